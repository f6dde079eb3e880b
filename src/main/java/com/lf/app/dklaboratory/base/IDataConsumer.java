/*
 * Contract for a component that accepts a list of items of type T or any of its subtypes to load.
 */
package com.lf.app.dklaboratory.base;

import java.util.List;

public interface IDataConsumer<T> {

    void loadData(List<? extends T> data);

}
