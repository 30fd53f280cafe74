/*
 * Article list page whose adapter, AppCache key and reload action are plugged into the shared
 * swipe-to-refresh fragment; reloads go through AsyncArticleLoader.
 */
package com.dalneVik.news.media_hajduk_news.feeds;

import android.os.Bundle;

import com.dalneVik.news.adapters.ArticleRecyclerAdapter;
import com.dalneVik.news.adapters.RecyclerViewAdapterWithSetData;
import com.dalneVik.news.loaders.AsyncArticleLoader;
import com.dalneVik.shared.AppCache;
import com.dalneVik.shared.ui.AbstractRecyclerViewWithSwipeToRefreshFragment;

public class SportskeFeedNews extends AbstractRecyclerViewWithSwipeToRefreshFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void refresh() {
        // The URL carries a percent-encoded space. The cast needs mAdapter to be an
        // ArticleRecyclerAdapter, the type provideAdapter returns, or ClassCastException follows.
        new AsyncArticleLoader((ArticleRecyclerAdapter) mAdapter, this).execute("https://sportske.jutarnji.hr/tags/SN%20Tags/HNK_Hajduk", "sportske");
    }

    @Override
    public int provideAppCacheKey() {
        return AppCache.SPORTSKE_NOVOSTI;
    }

    @Override
    public RecyclerViewAdapterWithSetData provideAdapter() {
        return new ArticleRecyclerAdapter(getActivity());
    }
}
