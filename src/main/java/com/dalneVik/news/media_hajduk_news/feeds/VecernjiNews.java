/*
 * Article page plugged into the shared swipe-to-refresh fragment, with ArticleRecyclerAdapter as
 * its list adapter, VECERNJI as its AppCache key and AsyncArticleLoader behind refresh.
 */
package com.dalneVik.news.media_hajduk_news.feeds;

import android.os.Bundle;

import com.dalneVik.news.adapters.ArticleRecyclerAdapter;
import com.dalneVik.news.adapters.RecyclerViewAdapterWithSetData;
import com.dalneVik.news.loaders.AsyncArticleLoader;
import com.dalneVik.shared.AppCache;
import com.dalneVik.shared.ui.AbstractRecyclerViewWithSwipeToRefreshFragment;

public class VecernjiNews extends AbstractRecyclerViewWithSwipeToRefreshFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Opts this fragment into options-menu callbacks.
        setHasOptionsMenu(true);
    }

    @Override
    public void refresh() {
        // Depends on provideAdapter's type: the cast succeeds only for an ArticleRecyclerAdapter
        // and otherwise throws ClassCastException.
        new AsyncArticleLoader((ArticleRecyclerAdapter) mAdapter, this).execute("https://www.vecernji.hr/tag/hajduk-162144", "vecernji");
    }

    @Override
    public int provideAppCacheKey() {
        return AppCache.VECERNJI;
    }

    @Override
    public RecyclerViewAdapterWithSetData provideAdapter() {
        return new ArticleRecyclerAdapter(getActivity());
    }

}
