/*
 * Adapter base that keeps rows in mData. Subclasses inflate holders and bind one item in
 * onBindItem, while this class counts rows, wires row clicks and implements the consumer and
 * arranger operations. Every change updates mData first and then sends the matching notify call,
 * so RecyclerView positions stay in step with the list. loadData triggers a full refresh; inserts
 * and removals use per-item or range notifications.
 */
package com.lf.app.dklaboratory.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 有序数据集的列表适配器，改动数据时通知RecyclerView
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements IDataConsumer<T>, IDataArranger<T> {

    protected List<T> mData = new ArrayList<>();
    /**
     * May stay null or be set later; it is checked on each click, not at bind time.
     */
    private OnItemViewClickListener onItemViewClickListener;

    public interface OnItemViewClickListener {
        void onViewClick(View view, int position);
    }

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    protected abstract void onBindItem(RecyclerView.ViewHolder holder, T item);

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        onBindItem(holder, mData.get(position));
        // A new listener is set on every bind and reads getAdapterPosition() when tapped, not the
        // bound position. After rows above are inserted or removed, the reported index is the
        // current one; it can be RecyclerView.NO_POSITION while the row is being removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemViewClickListener != null) {
                    onItemViewClickListener.onViewClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void loadData(List<? extends T> data) {
        // The items are copied into mData, so later changes to the caller's list do not reach the
        // adapter.
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void insertFirst(T t) {
        insertData(0, t);
    }

    @Override
    public void insertLast(T t) {
        // Appends at index size(); with 3 items the new one goes to index 3.
        insertData(mData.size(), t);
    }

    @Override
    public T getItem(int index) {
        return mData.get(index);
    }

    @Override
    public void removeFirst() {
        removeData(0);
    }

    @Override
    public void removeLast() {
        // On an empty list this asks for index -1, which ArrayList rejects with
        // IndexOutOfBoundsException.
        removeData(mData.size() - 1);
    }

    @Override
    public void removeData(T t) {
        // indexOf matches with equals and finds only the first equal item; an item not in the list
        // is ignored.
        int position = mData.indexOf(t);
        if (position >= 0) {
            removeData(position);
        }
    }

    // 从后往前删除，前面的位置不受影响
    @Override
    public void removeData(int[] positions) {
        // The array is cloned so the caller's order is untouched. For {3, 1}, index 3 is removed
        // before 1; removing 1 first would have shifted the old index 3 to 2. A duplicated index
        // is removed twice and takes out two different rows.
        int[] sorted = positions.clone();
        Arrays.sort(sorted);
        for (int i = sorted.length - 1; i >= 0; i--) {
            removeData(sorted[i]);
        }
    }

    @Override
    public void removeData(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void insertData(int position, T t) {
        mData.add(position, t);
        notifyItemInserted(position);
    }

    @Override
    public void insertData(int position, List<T> list) {
        mData.addAll(position, list);
        // The whole block starts at position and spans list.size() rows.
        notifyItemRangeInserted(position, list.size());
    }
}
