/*
 * RSS news page for the shared swipe-to-refresh list. provideAdapter makes the list adapter, and
 * refresh passes a feed URL and a short tag string to AsyncFeedLoader, which is given that same
 * adapter.
 */
package com.dalneVik.news.media_hajduk_news.feeds;

import android.os.Bundle;

import com.dalneVik.news.adapters.RSSItemRecyclerAdapter;
import com.dalneVik.news.adapters.RecyclerViewAdapterWithSetData;
import com.dalneVik.news.loaders.AsyncFeedLoader;
import com.dalneVik.shared.AppCache;
import com.dalneVik.shared.ui.AbstractRecyclerViewWithSwipeToRefreshFragment;

/**
 * RSS-backed news page. Its cache key, DALMATINSKI_PORTAL, differs from every other feed page in this package.
 */
public class DalmatinskiPortalFeedNews extends AbstractRecyclerViewWithSwipeToRefreshFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tells the framework this fragment takes part in the options menu, so its menu callbacks
        // get called.
        setHasOptionsMenu(true);
    }

    @Override
    public int provideAppCacheKey() {
        return AppCache.DALMATINSKI_PORTAL;
    }

    @Override
    public RecyclerViewAdapterWithSetData provideAdapter() {
        return new RSSItemRecyclerAdapter(getActivity());
    }

    @Override
    public void refresh() {
        // Relies on mAdapter being an RSSItemRecyclerAdapter; otherwise the cast throws
        // ClassCastException.
        new AsyncFeedLoader((RSSItemRecyclerAdapter) mAdapter, this).execute("https://dalmatinskiportal.hr/sadrzaj/rss/hajduk.xml", "dalmacija");
    }
}
