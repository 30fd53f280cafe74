/*
 * Fetches a JSON array of tweets over HTTP off the main thread, sending a bearer token header with
 * the request. Each tweet becomes a Tweet holding its text and the links found in its entities,
 * and the list goes to a swipe-to-refresh fragment. A JSON or network failure stops parsing and
 * returns the tweets built so far. onPostExecute shows the empty state when none were built.
 */
package com.dalneVik.news.loaders;

import android.os.AsyncTask;

import com.dalneVik.news.adapters.TwitterRecyclerAdapter;
import com.dalneVik.news.models.Tweet;
import com.dalneVik.shared.ui.AbstractRecyclerViewWithSwipeToRefreshFragment;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncTwitterLoader extends AsyncTask<String, Integer, ArrayList<Tweet>> {
    AbstractRecyclerViewWithSwipeToRefreshFragment mFragment;
    TwitterRecyclerAdapter mAdapter;

    public AsyncTwitterLoader(TwitterRecyclerAdapter adapter, AbstractRecyclerViewWithSwipeToRefreshFragment fragment) {
        mAdapter = adapter;
        mFragment = fragment;
    }

    @Override
    protected ArrayList<Tweet> doInBackground(String... strings) {
        String urlString = strings[0];
        ArrayList<Tweet> tweets = new ArrayList<>();

        OkHttpClient client = new OkHttpClient();
        Request req = new Request.Builder().url(urlString)
                .addHeader("Authorization", "Bearer " +
                        "YOUR_TWITTER_BEARER_TOKEN")
                .build();

        try {
            Response res = client.newCall(req).execute();
            String responseString = res.body().string();

            // The body must be a top-level JSON array; an object here throws JSONException, and
            // the list comes back empty.
            JSONArray jArray = new JSONArray(responseString);

            for (int i = 0; i < jArray.length(); ++i) {
                JSONObject jTweets = jArray.getJSONObject(i);

                Tweet newTweet = new Tweet();

                newTweet.tweet = jTweets.getString("text");

                JSONObject entities = jTweets.getJSONObject("entities");
                // entities.urls is required: getJSONArray throws if it is missing, which ends
                // parsing with only the earlier tweets kept.
                JSONArray urls = entities.getJSONArray("urls");

                for (int j = 0; j < urls.length(); ++j) {
                    String url = urls.getJSONObject(j).getString("url");

                    newTweet.urls.add(url);
                }

                // media is optional. optJSONArray returns null when it is absent, and the loop
                // condition checks for that before reading. Media links are appended after the
                // entity urls.
                JSONArray media = entities.optJSONArray("media");
                for (int j = 0; media != null && j < media.length(); ++j) {
                    String url = media.getJSONObject(j).getString("url");

                    newTweet.urls.add(url);
                }

                tweets.add(newTweet);
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }

        return tweets;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {

    }

    @Override
    protected void onPostExecute(ArrayList<Tweet> s) {
        if (s == null || s.size() == 0) {
            mFragment.showEmptyState();
        }else {
            mFragment.showList(s);
        }
    }
}
