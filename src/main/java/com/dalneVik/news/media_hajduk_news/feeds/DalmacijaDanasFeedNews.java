/*
 * Feed page that gives the shared swipe-to-refresh list fragment three things: an RSS item
 * adapter, its AppCache key, and a refresh that hands a feed URL plus a short tag string to
 * AsyncFeedLoader.
 */
package com.dalneVik.news.media_hajduk_news.feeds;

import android.os.Bundle;

import com.dalneVik.news.adapters.RSSItemRecyclerAdapter;
import com.dalneVik.news.adapters.RecyclerViewAdapterWithSetData;
import com.dalneVik.news.loaders.AsyncFeedLoader;
import com.dalneVik.shared.AppCache;
import com.dalneVik.shared.ui.AbstractRecyclerViewWithSwipeToRefreshFragment;

public class DalmacijaDanasFeedNews extends AbstractRecyclerViewWithSwipeToRefreshFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public int provideAppCacheKey() {
        return AppCache.DALMACIJA_DANAS;
    }

    @Override
    public RecyclerViewAdapterWithSetData provideAdapter() {
        return new RSSItemRecyclerAdapter(getActivity());
    }

    @Override
    public void refresh() {
        // The cast works only while mAdapter is the RSSItemRecyclerAdapter that provideAdapter
        // builds; changing either one alone makes refresh throw ClassCastException.
        new AsyncFeedLoader((RSSItemRecyclerAdapter) mAdapter, this).execute("https://www.dalmacijadanas.hr/rubrika/sport/hajduk/feed/", "dalmacijadanas");
    }
}
