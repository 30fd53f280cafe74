/*
 * RSS-backed page for the shared swipe-to-refresh list. The adapter from provideAdapter is the one
 * refresh passes to AsyncFeedLoader, together with a feed URL and a tag string.
 */
package com.dalneVik.news.media_hajduk_news.feeds;

import android.os.Bundle;

import com.dalneVik.news.adapters.RSSItemRecyclerAdapter;
import com.dalneVik.news.adapters.RecyclerViewAdapterWithSetData;
import com.dalneVik.news.loaders.AsyncFeedLoader;
import com.dalneVik.shared.AppCache;
import com.dalneVik.shared.ui.AbstractRecyclerViewWithSwipeToRefreshFragment;

public class NacionalFeedNews extends AbstractRecyclerViewWithSwipeToRefreshFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public int provideAppCacheKey() {
        return AppCache.NACIONAL;
    }

    @Override
    public RecyclerViewAdapterWithSetData provideAdapter() {
        return new RSSItemRecyclerAdapter(getActivity());
    }

    @Override
    public void refresh() {
        // Adapter type and loader must match: AsyncFeedLoader takes an RSSItemRecyclerAdapter, so
        // mAdapter must be one or the cast throws ClassCastException.
        new AsyncFeedLoader((RSSItemRecyclerAdapter) mAdapter, this).execute("https://www.nacional.hr/tag/nhapp/feed/", "nacional");
    }
}
