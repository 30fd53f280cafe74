/*
 * News page built on the swipe-to-refresh list fragment. It pairs an RSSItemRecyclerAdapter with
 * AsyncFeedLoader and returns the NOGOMETNI_PLUS AppCache key.
 */
package com.dalneVik.news.media_hajduk_news.feeds;

import android.os.Bundle;

import com.dalneVik.news.adapters.RSSItemRecyclerAdapter;
import com.dalneVik.news.adapters.RecyclerViewAdapterWithSetData;
import com.dalneVik.news.loaders.AsyncFeedLoader;
import com.dalneVik.shared.AppCache;
import com.dalneVik.shared.ui.AbstractRecyclerViewWithSwipeToRefreshFragment;

public class NogometniPlusFeedNews extends AbstractRecyclerViewWithSwipeToRefreshFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lets this fragment add to the options menu; without it the framework skips the
        // fragment's menu callbacks.
        setHasOptionsMenu(true);
    }

    @Override
    public int provideAppCacheKey() {
        return AppCache.NOGOMETNI_PLUS;
    }

    @Override
    public RecyclerViewAdapterWithSetData provideAdapter() {
        return new RSSItemRecyclerAdapter(getActivity());
    }

    @Override
    public void refresh() {
        // The cast fails with ClassCastException unless mAdapter is an RSSItemRecyclerAdapter.
        new AsyncFeedLoader((RSSItemRecyclerAdapter) mAdapter, this).execute("https://www.nogometplus.net/category/nh-app/feed/", "nogometniplus");
    }
}
