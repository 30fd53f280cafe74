package com.dalneVik.news.media_hajduk_news;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Package-private, so only classes in this package can implement or call it.
 */
interface OnStartDragListener {

    /**
     * Called when a view is requesting a start of a drag.
     *
     * @param viewHolder The holder of the view to drag.
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);

}
