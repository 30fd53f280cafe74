/*
 * RSS news page. It gives the shared swipe-to-refresh fragment an RSSItemRecyclerAdapter and the
 * TRAFIKA AppCache key, and refresh feeds a URL and a tag string to AsyncFeedLoader.
 */
package com.dalneVik.news.media_hajduk_news.feeds;

import android.os.Bundle;

import com.dalneVik.news.adapters.RSSItemRecyclerAdapter;
import com.dalneVik.news.adapters.RecyclerViewAdapterWithSetData;
import com.dalneVik.news.loaders.AsyncFeedLoader;
import com.dalneVik.shared.AppCache;
import com.dalneVik.shared.ui.AbstractRecyclerViewWithSwipeToRefreshFragment;

public class TrafikaFeedNews extends AbstractRecyclerViewWithSwipeToRefreshFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public int provideAppCacheKey() {
        return AppCache.TRAFIKA;
    }

    @Override
    public RecyclerViewAdapterWithSetData provideAdapter() {
        return new RSSItemRecyclerAdapter(getActivity());
    }

    @Override
    public void refresh() {
        // A new loader is created on each refresh with the current adapter. The cast requires that
        // adapter to be an RSSItemRecyclerAdapter; otherwise it throws ClassCastException.
        new AsyncFeedLoader((RSSItemRecyclerAdapter) mAdapter, this).execute("https://trafika.hr/kategorije/sport/hajduk/feed/", "trafika");
    }
}
