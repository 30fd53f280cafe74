/*
 * Article page on the shared swipe-to-refresh fragment: provideAdapter supplies an
 * ArticleRecyclerAdapter, provideAppCacheKey supplies the SPLITSKI_DNEVNIK key, and refresh runs
 * AsyncArticleLoader on a URL with a short tag string.
 */
package com.dalneVik.news.media_hajduk_news.feeds;

import android.os.Bundle;

import com.dalneVik.news.adapters.ArticleRecyclerAdapter;
import com.dalneVik.news.adapters.RecyclerViewAdapterWithSetData;
import com.dalneVik.news.loaders.AsyncArticleLoader;
import com.dalneVik.shared.AppCache;
import com.dalneVik.shared.ui.AbstractRecyclerViewWithSwipeToRefreshFragment;

public class SplitskiDnevnikFeedNews extends AbstractRecyclerViewWithSwipeToRefreshFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void refresh() {
        // A fresh AsyncArticleLoader is built on each refresh and handed this fragment and the
        // current adapter. That adapter must be an ArticleRecyclerAdapter for the cast to pass.
        new AsyncArticleLoader((ArticleRecyclerAdapter) mAdapter, this).execute("https://splitskidnevnik.rtl.hr/hajduk/", "splitski_dnevnik");
    }

    @Override
    public int provideAppCacheKey() {
        return AppCache.SPLITSKI_DNEVNIK;
    }

    @Override
    public RecyclerViewAdapterWithSetData provideAdapter() {
        return new ArticleRecyclerAdapter(getActivity());
    }

}
