/*
 * Swipe-to-refresh article page that uses ArticleRecyclerAdapter for the list, the TELESPORT
 * AppCache key, and AsyncArticleLoader for refreshes.
 */
package com.dalneVik.news.media_hajduk_news.feeds;

import android.os.Bundle;

import com.dalneVik.news.adapters.ArticleRecyclerAdapter;
import com.dalneVik.news.adapters.RecyclerViewAdapterWithSetData;
import com.dalneVik.news.loaders.AsyncArticleLoader;
import com.dalneVik.shared.AppCache;
import com.dalneVik.shared.ui.AbstractRecyclerViewWithSwipeToRefreshFragment;

public class TelesportFeedNews extends AbstractRecyclerViewWithSwipeToRefreshFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers the fragment for the options menu so the framework calls its menu callbacks.
        setHasOptionsMenu(true);
    }

    @Override
    public void refresh() {
        // Needs mAdapter to be an ArticleRecyclerAdapter, as provideAdapter makes it, or the cast
        // throws ClassCastException.
        new AsyncArticleLoader((ArticleRecyclerAdapter) mAdapter, this).execute("http://telesport.telegram.hr/?s=hajduk", "telesport");
    }

    @Override
    public int provideAppCacheKey() {
        return AppCache.TELESPORT;
    }

    @Override
    public RecyclerViewAdapterWithSetData provideAdapter() {
        return new ArticleRecyclerAdapter(getActivity());
    }

}
