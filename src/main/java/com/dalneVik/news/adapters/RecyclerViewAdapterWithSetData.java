/*
 * Keeps the adapter's rows in its own list, which setData fills and getItemCount and getItem read.
 */
package com.dalneVik.news.adapters;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerViewAdapterWithSetData<T, K extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<K> {
    protected ArrayList<T> allItems = new ArrayList<>();

    /**
     * Clears first, so null or an empty list leaves the adapter empty. Items are copied, so later
     * changes to the passed list do not reach the adapter.
     */
    public void setData(List<T> items) {
        allItems.clear();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                allItems.add(items.get(i));
            }
        }
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return allItems.isEmpty();
    }

    @Override
    public int getItemCount() {
        return allItems.size();
    }

    public T getItem(int position) {
        return allItems.get(position);
    }
}
