/*
 * Adapter for a list of strings built on BaseRecyclerAdapter. Each row is inflated from
 * item_select_list into a holder that adds nothing, and binding sets the string as the row's text.
 */
package com.lf.app.dklaboratory.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lf.app.dklaboratory.R;
import com.lf.app.dklaboratory.base.BaseRecyclerAdapter;

public class SelectListAdapter extends BaseRecyclerAdapter<String> {
    private Context mContext;

    public SelectListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The anonymous subclass exists because ViewHolder is abstract. Passing parent with false
        // gives the parent's layout params without attaching; RecyclerView attaches the row
        // itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_list, parent, false)) {
        };
    }

    /**
     * Casts the row root to TextView; a layout with any other root would throw ClassCastException
     * here.
     */
    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, String item) {
        ((TextView) holder.itemView).setText(item);
    }
}
