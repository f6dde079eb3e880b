/*
 * Stand-in for the picker library (not served): a dialog with 取消, 确定 and a wheel (NumberPicker)
 * per level; the second wheel shows the list of the first wheel's choice.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {
    private final Dialog dialog;
    private final NumberPicker wheel1, wheel2;
    private List<List<T>> options2Items;

    public OptionsPickerView(Context context, final OnOptionsSelectListener listener, int cancelColor, int submitColor) {
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout buttons = new LinearLayout(context);
        LinearLayout wheels = new LinearLayout(context);
        root.addView(buttons);
        root.addView(wheels);
        final Button cancel = new Button(context), submit = new Button(context);
        wheel1 = new NumberPicker(context);
        wheel2 = new NumberPicker(context);
        wheel2.setVisibility(View.GONE);
        LinearLayout.LayoutParams weight = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        buttons.addView(cancel, weight);
        buttons.addView(submit, weight);
        wheels.addView(wheel1, weight);
        wheels.addView(wheel2, weight);
        cancel.setText("取消");
        cancel.setTextColor(cancelColor);
        submit.setText("确定");
        submit.setTextColor(submitColor);
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == submit) {
                    listener.onOptionsSelect(wheel1.getValue(), options2Items != null ? wheel2.getValue() : 0, 0, v);
                }
                dialog.dismiss();
            }
        };
        cancel.setOnClickListener(onClick);
        submit.setOnClickListener(onClick);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (options2Items != null) {
                    setItems(wheel2, options2Items.get(newVal));
                }
            }
        });
        dialog.setContentView(root);
    }

    private static void setItems(NumberPicker wheel, List<?> items) {
        String[] values = new String[items.size()];
        for (int i = 0; i < values.length; i++) {
            // Items are shown through String.valueOf in this stub, whereas the picker library
            // shows getPickerViewText() for items that implement its IPickerViewData.
            values[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
    }

    public void setPicker(List<T> optionsItems) {
        setItems(wheel1, optionsItems);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        setItems(wheel1, options1Items);
        setItems(wheel2, options2Items.get(0));
        wheel2.setVisibility(View.VISIBLE);
    }

    public void show() {
        dialog.show();
    }
}
