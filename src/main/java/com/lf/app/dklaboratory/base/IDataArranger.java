/*
 * Contract for positional edits on an ordered collection: insert or remove at either end, at an
 * index, by value, or at several positions at once.
 */
package com.lf.app.dklaboratory.base;

import java.util.List;

public interface IDataArranger<T> {

    void insertFirst(T t);
    
    void insertLast(T t);

    T getItem(int index);

    void removeFirst();

    void removeLast();

    void removeData(T t);

    void removeData(int[] positions);

    void removeData(int position);

    void insertData(int position, T t);

    void insertData(int position, List<T> list);
}
