/*
 * Gives the base swipe-to-refresh list fragment a Twitter timeline. provideAdapter builds a
 * TwitterRecyclerAdapter, provideAppCacheKey names its cache slot, and refresh starts an
 * AsyncTwitterLoader on the account's user-timeline endpoint.
 */
package com.dalneVik.news.nas_hajduk_news.feeds;

import android.os.Bundle;

import com.dalneVik.main.R;
import com.dalneVik.news.adapters.RecyclerViewAdapterWithSetData;
import com.dalneVik.news.adapters.TwitterRecyclerAdapter;
import com.dalneVik.news.loaders.AsyncTwitterLoader;
import com.dalneVik.shared.AppCache;
import com.dalneVik.shared.ui.AbstractRecyclerViewWithSwipeToRefreshFragment;

/**
 * Timeline of the nas_hajduk Twitter account, cached under NAS_HAJDUK_TWITTER.
 */
public class NasHajdukTwitterFeedNews extends AbstractRecyclerViewWithSwipeToRefreshFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public void refresh() {
        // count=50 asks the timeline endpoint for up to 50 tweets, and the cast requires mAdapter
        // to be the TwitterRecyclerAdapter that provideAdapter returns.
        new AsyncTwitterLoader((TwitterRecyclerAdapter) mAdapter, this)
                .execute("https://api.twitter.com/1.1/statuses/user_timeline.json?screen_name=nas_hajduk&count=50");
    }

    @Override
    public int provideAppCacheKey() {
        return AppCache.NAS_HAJDUK_TWITTER;
    }

    @Override
    public RecyclerViewAdapterWithSetData provideAdapter() {
        // Needs an attached activity, since getActivity() is dereferenced here.
        return new TwitterRecyclerAdapter(getActivity(), getActivity().getSupportFragmentManager(), R.drawable.ic_launcher);
    }
}
