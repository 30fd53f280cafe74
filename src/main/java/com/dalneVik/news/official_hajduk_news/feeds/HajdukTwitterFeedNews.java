/*
 * Shows a Twitter account's timeline in the base swipe-to-refresh fragment. refresh starts an
 * AsyncTwitterLoader on the user-timeline endpoint, and the overridden showList stores each
 * delivered list in the cache under provideAppCacheKey's key. It then displays that list through
 * the TwitterRecyclerAdapter built by provideAdapter.
 */
package com.dalneVik.news.official_hajduk_news.feeds;

import android.os.Bundle;
import android.view.View;

import com.dalneVik.main.R;
import com.dalneVik.news.adapters.RecyclerViewAdapterWithSetData;
import com.dalneVik.news.adapters.TwitterRecyclerAdapter;
import com.dalneVik.news.loaders.AsyncTwitterLoader;
import com.dalneVik.shared.AppCache;
import com.dalneVik.shared.ui.AbstractRecyclerViewWithSwipeToRefreshFragment;

import java.util.List;

public class HajdukTwitterFeedNews extends AbstractRecyclerViewWithSwipeToRefreshFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public void refresh() {
        // count=50 requests up to 50 tweets, and the cast requires mAdapter to be a
        // TwitterRecyclerAdapter.
        new AsyncTwitterLoader((TwitterRecyclerAdapter) mAdapter, this)
                .execute("https://api.twitter.com/1.1/statuses/user_timeline.json?screen_name=hajduk&count=50");
    }

    @Override
    public void showList(List list) {
        // Every delivered list overwrites the HAJDUK_TWITTER cache entry before it is shown.
        AppCache.addOrUpdateListItemCache(provideAppCacheKey(), list);

        swipeRefreshLayout.setRefreshing(false);
        mAdapter.setData(list);

        // Both list views are shown and the empty text and progress bar are hidden even when the
        // list has no items.
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);

        emptyTextView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public int provideAppCacheKey() {
        return AppCache.HAJDUK_TWITTER;
    }

    @Override
    public RecyclerViewAdapterWithSetData provideAdapter() {
        return new TwitterRecyclerAdapter(getActivity(), getActivity().getSupportFragmentManager(), R.drawable.ic_launcher2);
    }
}
