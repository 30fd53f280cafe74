/*
 * Lists recent videos of one YouTube channel in the base swipe-to-refresh fragment. refresh starts
 * an AsyncArticleLoader with a YouTube Data API search URL, and the overridden showList stores
 * each delivered list in the cache under this feed's key and then displays it. The
 * ArticleRecyclerAdapter from provideAdapter is the type refresh casts mAdapter to. A static
 * helper reports whether a package is installed.
 */
package com.dalneVik.news.nas_hajduk_news.feeds;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.dalneVik.news.adapters.ArticleRecyclerAdapter;
import com.dalneVik.news.adapters.RecyclerViewAdapterWithSetData;
import com.dalneVik.news.loaders.AsyncArticleLoader;
import com.dalneVik.shared.AppCache;
import com.dalneVik.shared.ui.AbstractRecyclerViewWithSwipeToRefreshFragment;

import java.util.List;

/**
 * Recent videos from one YouTube channel, cached under NAS_HAJDUK_YOUTUBE.
 */
public class NasHajdukYoutubeFeedNews extends AbstractRecyclerViewWithSwipeToRefreshFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public int provideAppCacheKey() {
        return AppCache.NAS_HAJDUK_YOUTUBE;
    }

    @Override
    public void refresh() {
        // The query asks for the snippet and id parts of up to 20 results, newest first.
        new AsyncArticleLoader((ArticleRecyclerAdapter) mAdapter, this)
            .execute("https://www.googleapis.com/youtube/v3/search?key=YOUR_YOUTUBE_API_KEY&channelId=UCMfFlF6-th93nzadLArZkXw&part=snippet,id&order=date&maxResults=20", "hajdukTV");
    }

    @Override
    public void showList(List list) {
        // Every delivered list overwrites the NAS_HAJDUK_YOUTUBE cache entry before it is shown.
        AppCache.addOrUpdateListItemCache(provideAppCacheKey(), list);

        swipeRefreshLayout.setRefreshing(false);
        mAdapter.setData(list);

        // The list is shown and the empty text and progress bar are hidden even when the list has
        // no items.
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);

        emptyTextView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    public void onListItemClick(ListView l, View v, int position, long id) {
    }

    @Override
    public RecyclerViewAdapterWithSetData provideAdapter() {
        return new ArticleRecyclerAdapter(getActivity());
    }

    public static boolean isAppInstalled(String packageName,Context context) {
        PackageManager pm= context.getPackageManager();
        boolean installed=false;
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which the catch turns into false.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e1) {
            installed = false;
        }
        return installed;
    }
}
