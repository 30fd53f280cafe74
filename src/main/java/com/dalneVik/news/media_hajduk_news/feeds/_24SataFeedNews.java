package com.dalneVik.news.media_hajduk_news.feeds;

import android.os.Bundle;

import com.dalneVik.news.adapters.ArticleRecyclerAdapter;
import com.dalneVik.news.adapters.RecyclerViewAdapterWithSetData;
import com.dalneVik.news.loaders.AsyncArticleLoader;
import com.dalneVik.shared.AppCache;
import com.dalneVik.shared.ui.AbstractRecyclerViewWithSwipeToRefreshFragment;

/**
 * Article page loaded by AsyncArticleLoader into an ArticleRecyclerAdapter.
 */
public class _24SataFeedNews extends AbstractRecyclerViewWithSwipeToRefreshFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void refresh() {
        new AsyncArticleLoader((ArticleRecyclerAdapter) mAdapter, this).execute("https://www.24sata.hr/tagovi/hajduk-196", "_24sata");
    }

    @Override
    public int provideAppCacheKey() {
        // _24SATA is this page's cache key. It is unique among the feed pages in this package, so no
        // other page may return it.
        return AppCache._24SATA;
    }

    @Override
    public RecyclerViewAdapterWithSetData provideAdapter() {
        return new ArticleRecyclerAdapter(getActivity());
    }

}
