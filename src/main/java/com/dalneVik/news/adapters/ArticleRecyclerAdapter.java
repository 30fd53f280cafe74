/*
 * Binds ArticleItem objects to the shared news row using their title and image URL. A tap posts a
 * URLClickedEvent with the article URL to the default EventBus.
 */
package com.dalneVik.news.adapters;

import android.content.Context;

import com.dalneVik.events.URLClickedEvent;
import com.dalneVik.news.models.ArticleItem;

import org.greenrobot.eventbus.EventBus;

public class ArticleRecyclerAdapter extends NewsRecyclerViewAdapter<ArticleItem> {

    public ArticleRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(NewsItemVH holder, int position) {
        ArticleItem currentItem = getItem(position);
        bindViewHolder(holder, currentItem.title, currentItem.imageUrl, position);
    }

    @Override
    protected void openArticle(ArticleItem item) {
        EventBus.getDefault().post(new URLClickedEvent(item.articleUrl));
    }
}
