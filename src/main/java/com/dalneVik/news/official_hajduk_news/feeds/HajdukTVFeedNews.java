/*
 * Lists recent videos of one YouTube channel in the base swipe-to-refresh fragment. refresh starts
 * an AsyncArticleLoader with a YouTube Data API search URL, provideAdapter builds the
 * ArticleRecyclerAdapter that refresh casts mAdapter to, and onActivityCreated sets the
 * empty-state text. A static helper reports whether a package is installed.
 */
package com.dalneVik.news.official_hajduk_news.feeds;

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

/**
 * Recent videos from one YouTube channel, cached under HAJDUK_TV. It uses the base showList.
 */
public class HajdukTVFeedNews extends AbstractRecyclerViewWithSwipeToRefreshFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Hands the base fragment the message for its empty state.
        setEmptyText("Nemate pristup Internetu");

        setHasOptionsMenu(true);
    }

    @Override
    public int provideAppCacheKey() {
        // Each feed needs its own cache key; HAJDUK_TV is this feed's.
        return AppCache.HAJDUK_TV;
    }

    @Override
    public void refresh() {
        // The query asks for the snippet and id parts of up to 20 results sorted by date, newest
        // first.
        new AsyncArticleLoader((ArticleRecyclerAdapter) mAdapter, this)
            .execute("https://www.googleapis.com/youtube/v3/search?key=YOUR_YOUTUBE_API_KEY&channelId=UCN7oOG6iLGDXXhyxBKcbq7A&part=snippet,id&order=date&maxResults=20", "hajdukTV");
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
            // Reaching this line means getPackageInfo found the package, while a missing one
            // throws NameNotFoundException and yields false.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e1) {
            installed = false;
        }
        return installed;
    }
}
