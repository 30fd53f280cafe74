/*
 * Parses an RSS or Atom feed with the ROME library off the main thread and hands its entries to a
 * swipe-to-refresh list fragment. doInBackground returns the entries for the URL in its first
 * argument, or null on any failure. onPostExecute shows the list when it has at least one entry
 * and shows the empty state otherwise.
 */
package com.dalneVik.news.loaders;

import android.os.AsyncTask;

import com.dalneVik.news.adapters.RSSItemRecyclerAdapter;
import com.dalneVik.shared.ui.AbstractRecyclerViewWithSwipeToRefreshFragment;
import com.rometools.rome.feed.synd.SyndEntry;
import com.rometools.rome.feed.synd.SyndFeed;
import com.rometools.rome.io.SyndFeedInput;
import com.rometools.rome.io.XmlReader;

import java.net.URL;
import java.util.List;

public class AsyncFeedLoader extends AsyncTask<String, Integer, List<SyndEntry>> {
    AbstractRecyclerViewWithSwipeToRefreshFragment mFragment;
    RSSItemRecyclerAdapter mAdapter;

    public AsyncFeedLoader(RSSItemRecyclerAdapter adapter, AbstractRecyclerViewWithSwipeToRefreshFragment fragment) {
        mAdapter = adapter;
        mFragment = fragment;
    }

    @Override
    protected List<SyndEntry> doInBackground(String... s) {
        try {
            String urlString = s[0];
            URL feedUrl = new URL(urlString);

            SyndFeedInput input = new SyndFeedInput();
            // XmlReader opens the URL itself and detects the character encoding before
            // SyndFeedInput parses the feed.
            SyndFeed feed = input.build(new XmlReader(feedUrl));

            return feed.getEntries();
        } catch (Exception e) {
            // Every exception is logged here, including a malformed URL, a network error or a
            // parse error, and the method then returns null.
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
    }

    @Override
    protected void onPostExecute(List<SyndEntry> s) {
        if (s == null || s.size() == 0) {
            mFragment.showEmptyState();
        }else {
            mFragment.showList(s);
        }
    }
}
