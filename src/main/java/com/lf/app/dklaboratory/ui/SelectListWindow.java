/*
 * Shows a list of strings in a popup built by BaseWindow from the inflated layout and reports the
 * tapped row's position and text to the caller's callback. The popup closes on a row tap or on a
 * tap on its root view.
 */
package com.lf.app.dklaboratory.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.lf.app.dklaboratory.R;
import com.lf.app.dklaboratory.base.BaseRecyclerAdapter;
import com.lf.app.dklaboratory.base.BaseWindow;
import com.lf.app.dklaboratory.ui.adapter.SelectListAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectListWindow extends BaseWindow implements BaseRecyclerAdapter.OnItemViewClickListener {
    private RecyclerView recyclerView;
    private Context mContext;
    private SelectListCallback callback;
    /**
     * Holds the same list that is passed to the adapter, so a clicked position indexes the row the
     * user saw.
     */
    private List<String> list=new ArrayList<>();
    private SelectListAdapter adapter;
    /**
     * The view is built in this constructor, so the list and callback must be supplied here; there
     * is no setter to change them later.
     */
    public SelectListWindow(Context context, List<String>lists, SelectListCallback callback) {
       mContext=context;
          this.callback=callback;
          list=lists;
          init();
    }

    private void init() {
        View view= LayoutInflater.from(mContext).inflate(R.layout.window_select_list,null);
        recyclerView=view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter=new SelectListAdapter(mContext));
        adapter.setOnItemViewClickListener(this);
        adapter.loadData(list);
        // Taps on the root view itself close the popup without reporting a selection.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              close();
            }
        });
        super.initPopupWindowMatch(view);
    }

    public interface  SelectListCallback{
        void select(int position,String address);
    }

    @Override
    public void onViewClick(View view, int position) {
        close();
        callback.select(position,list.get(position));

    }
}
