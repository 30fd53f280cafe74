/*
 * Supplies the base swipe-to-refresh list fragment with an RSS adapter, a cache key and a refresh
 * action that starts an AsyncFeedLoader on one feed, passing it the adapter and this fragment.
 */
package com.dalneVik.news.nas_hajduk_news.feeds;

import android.os.Bundle;

import com.dalneVik.news.adapters.RSSItemRecyclerAdapter;
import com.dalneVik.news.adapters.RecyclerViewAdapterWithSetData;
import com.dalneVik.news.loaders.AsyncFeedLoader;
import com.dalneVik.shared.AppCache;
import com.dalneVik.shared.ui.AbstractRecyclerViewWithSwipeToRefreshFragment;

/**
 * RSS list of nashajduk.hr news, cached under NAS_HAJDUK.
 */
public class NasHajdukFeedNews extends AbstractRecyclerViewWithSwipeToRefreshFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public void refresh() {
        // The cast throws unless mAdapter is an RSSItemRecyclerAdapter, the type provideAdapter
        // builds, so those two must change together.
        new AsyncFeedLoader((RSSItemRecyclerAdapter) mAdapter, this)
                .execute("https://nashajduk.hr/kategorija/novosti/feed/", "nashajduk");
    }

    @Override
    public int provideAppCacheKey() {
        return AppCache.NAS_HAJDUK;
    }

    @Override
    public RecyclerViewAdapterWithSetData provideAdapter() {
        return new RSSItemRecyclerAdapter(getActivity());
    }
}
