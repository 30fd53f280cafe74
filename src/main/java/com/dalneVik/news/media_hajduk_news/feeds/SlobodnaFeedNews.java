/*
 * Feed page that plugs an RSS item adapter, the SLOBODNA_DALMACIJA AppCache key and an
 * AsyncFeedLoader-based refresh into the shared swipe-to-refresh list fragment.
 */
package com.dalneVik.news.media_hajduk_news.feeds;

import android.os.Bundle;

import com.dalneVik.news.adapters.RSSItemRecyclerAdapter;
import com.dalneVik.news.adapters.RecyclerViewAdapterWithSetData;
import com.dalneVik.news.loaders.AsyncFeedLoader;
import com.dalneVik.shared.AppCache;
import com.dalneVik.shared.ui.AbstractRecyclerViewWithSwipeToRefreshFragment;

public class SlobodnaFeedNews extends AbstractRecyclerViewWithSwipeToRefreshFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public int provideAppCacheKey() {
        return AppCache.SLOBODNA_DALMACIJA;
    }

    @Override
    public RecyclerViewAdapterWithSetData provideAdapter() {
        return new RSSItemRecyclerAdapter(getActivity());
    }

    @Override
    public void refresh() {
        // Each call creates a new loader given the current adapter and this fragment. The cast
        // holds only while provideAdapter returns an RSSItemRecyclerAdapter; otherwise it throws
        // ClassCastException.
        new AsyncFeedLoader((RSSItemRecyclerAdapter) mAdapter, this).execute("https://slobodnadalmacija.hr/feed/category/275", "slobodna");
    }
}
