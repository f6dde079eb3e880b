/*
 * Robolectric tests for the select-list pop-up and its adapter. The first test opens the pop-up
 * through SelectListUtil for a checked RadioButton with rows a, b and c. It taps row 1 and expects
 * the callback to get "1b", the pop-up to close and the button to be unchecked, then reopens the
 * pop-up and expects a click on its content view to close it. The second test runs
 * SelectListAdapter's insert and remove calls and reads the rows back as text.
 */
package com.lf.app.dklaboratory.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lf.app.dklaboratory.R;
import com.lf.app.dklaboratory.ui.SelectListWindow;
import com.lf.app.dklaboratory.ui.adapter.SelectListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SelectListTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final String[] chosen = new String[1];

    private static String shown(RecyclerView list) {
        // Robolectric lays nothing out by itself, so this measure and layout pass makes the
        // RecyclerView create its row views as children.
        list.measure(480, 800);
        list.layout(0, 0, 480, 800);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's root view must be a TextView; texts are joined with no separator, so
            // "abc" means rows a, b and c in that order.
            texts.append(((TextView) list.getChildAt(i)).getText());
        }
        return texts.toString();
    }

    private PopupWindow show(RadioButton rb) {
        // Checked first so that the test can see the closing pop-up uncheck it.
        rb.setChecked(true);
        SelectListUtil.newInstance(activity).showWindow(rb, rb, Arrays.asList("a", "b", "c"), new SelectListWindow.SelectListCallback() {
            @Override
            public void select(int position, String address) {
                chosen[0] = position + address;
            }
        });
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    @Test
    public void tapOnARowClosesAndCallsBack() {
        RadioButton rb = new RadioButton(activity);
        activity.setContentView(rb);
        PopupWindow popup = show(rb);
        RecyclerView list = popup.getContentView().findViewById(R.id.recyclerView);
        assertEquals("abc", shown(list));
        list.getChildAt(1).performClick();
        assertEquals("1b", chosen[0]);
        assertFalse(popup.isShowing());
        assertFalse(rb.isChecked());

        popup = show(rb);
        popup.getContentView().performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void adapterOperationsShowInTheList() {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // With no item animator, removed rows leave the list at once instead of lingering as
        // animating children that shown would still read.
        list.setItemAnimator(null);
        SelectListAdapter adapter = new SelectListAdapter(activity);
        list.setAdapter(adapter);
        adapter.loadData(Arrays.asList("b", "c"));
        adapter.insertFirst("a");
        adapter.insertLast("d");
        adapter.insertData(1, Arrays.asList("x", "y"));
        assertEquals("axybcd", shown(list));
        // The indices name positions before the call: removing 4, 1 and 2 from a,x,y,b,c,d drops
        // c, x and y and leaves a,b,d. Removing them one after another would drop b instead. The
        // calls below then give a,b, then b, then b,e, then b.
        adapter.removeData(new int[]{4, 1, 2});
        adapter.removeData("d");
        adapter.removeFirst();
        adapter.insertData(1, "e");
        adapter.removeLast();
        assertEquals("b", shown(list));
        assertEquals("b", adapter.getItem(0));
    }
}
