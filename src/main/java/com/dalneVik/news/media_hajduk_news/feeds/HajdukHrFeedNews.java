/*
 * Article list page. It supplies an ArticleRecyclerAdapter and an AppCache key to the shared
 * swipe-to-refresh fragment, and its refresh hands a URL and a short tag string to
 * AsyncArticleLoader.
 */
package com.dalneVik.news.media_hajduk_news.feeds;

import android.os.Bundle;

import com.dalneVik.news.adapters.ArticleRecyclerAdapter;
import com.dalneVik.news.adapters.RecyclerViewAdapterWithSetData;
import com.dalneVik.news.loaders.AsyncArticleLoader;
import com.dalneVik.shared.AppCache;
import com.dalneVik.shared.ui.AbstractRecyclerViewWithSwipeToRefreshFragment;

public class HajdukHrFeedNews extends AbstractRecyclerViewWithSwipeToRefreshFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void refresh() {
        // The cast assumes mAdapter is the ArticleRecyclerAdapter from provideAdapter; pairing a
        // different adapter type would throw ClassCastException here.
        new AsyncArticleLoader((ArticleRecyclerAdapter) mAdapter, this).execute("https://hajduk.hr", "hajduk_hr");
    }

    @Override
    public int provideAppCacheKey() {
        return AppCache.HAJDUK_HR;
    }

    @Override
    public RecyclerViewAdapterWithSetData provideAdapter() {
        return new ArticleRecyclerAdapter(getActivity());
    }
}
