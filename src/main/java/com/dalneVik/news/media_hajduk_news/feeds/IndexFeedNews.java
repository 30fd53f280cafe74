/*
 * Swipe-to-refresh article page whose three overrides give the base fragment its list adapter, its
 * AppCache key and its reload action through AsyncArticleLoader.
 */
package com.dalneVik.news.media_hajduk_news.feeds;

import android.os.Bundle;

import com.dalneVik.news.adapters.ArticleRecyclerAdapter;
import com.dalneVik.news.adapters.RecyclerViewAdapterWithSetData;
import com.dalneVik.news.loaders.AsyncArticleLoader;
import com.dalneVik.shared.AppCache;
import com.dalneVik.shared.ui.AbstractRecyclerViewWithSwipeToRefreshFragment;

public class IndexFeedNews extends AbstractRecyclerViewWithSwipeToRefreshFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Opts the fragment into the options menu so the framework calls its menu callbacks.
        setHasOptionsMenu(true);
    }

    @Override
    public void refresh() {
        // Needs mAdapter to be an ArticleRecyclerAdapter, or the cast fails with
        // ClassCastException.
        new AsyncArticleLoader((ArticleRecyclerAdapter) mAdapter, this).execute("https://www.index.hr/tag/26155/nk-hajduk.aspx", "index");
    }

    @Override
    public int provideAppCacheKey() {
        return AppCache.INDEX;
    }

    @Override
    public RecyclerViewAdapterWithSetData provideAdapter() {
        return new ArticleRecyclerAdapter(getActivity());
    }

}
