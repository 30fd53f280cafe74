/*
 * Downloads one news listing off the main thread and turns it into ArticleItem rows for a
 * swipe-to-refresh list fragment. doInBackground takes the URL from its first argument and picks a
 * parser by substring match on that URL. A YouTube Data API URL is first read as JSON. Then,
 * unless that JSON step failed, the URL is fetched with Jsoup and scraped with CSS selectors
 * chosen for the matching news site. The list, possibly empty, goes to onPostExecute, which tells
 * the fragment to show either the rows or its empty state.
 */
package com.dalneVik.news.loaders;

import android.os.AsyncTask;

import com.dalneVik.news.adapters.ArticleRecyclerAdapter;
import com.dalneVik.news.models.ArticleItem;
import com.dalneVik.shared.ui.AbstractRecyclerViewWithSwipeToRefreshFragment;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class AsyncArticleLoader extends AsyncTask<String, Integer, ArrayList<ArticleItem>> {
    /**
     * Receives the result in onPostExecute, which AsyncTask runs on the UI thread.
     */
    AbstractRecyclerViewWithSwipeToRefreshFragment mFragment;
    ArticleRecyclerAdapter mAdapter;

    public AsyncArticleLoader(ArticleRecyclerAdapter adapter, AbstractRecyclerViewWithSwipeToRefreshFragment fragment) {
        mAdapter = adapter;
        mFragment = fragment;
    }

    @Override
    protected ArrayList<ArticleItem> doInBackground(String... strings) {
        String urlString = strings[0];
        ArrayList<ArticleItem> articles = new ArrayList<>();

        // A substring test, so any URL containing this path matches, whatever comes before or
        // after it.
        if (urlString.contains("www.googleapis.com/youtube/v3/")) {
            OkHttpClient client = new OkHttpClient();
            Request req = new Request.Builder()
                    .url(urlString)
                    .build();

            try {
                // execute() blocks until the response arrives, which is allowed because this runs
                // off the main thread.
                Response res = client.newCall(req).execute();
                String responseString = res.body().string();

                JSONObject jsonObject = new JSONObject(responseString);

                // Expects a top-level items array; getJSONArray throws JSONException if it is
                // absent, and the catch below then returns an empty list.
                JSONArray items = jsonObject.getJSONArray("items");

                for (int i = 0; i < items.length(); ++i) {
                    JSONObject item = items.getJSONObject(i);

                    ArticleItem articleItem = new ArticleItem();
                    articleItem.title = item.getJSONObject("snippet").getString("title");
                    articleItem.articleUrl = "https://www.youtube.com/watch?v=" +
                            item.getJSONObject("id").getString("videoId");
                    // Takes the medium thumbnail under snippet.thumbnails.
                    articleItem.imageUrl = item.getJSONObject("snippet").getJSONObject("thumbnails")
                            .getJSONObject("medium").getString("url");
                    articles.add(articleItem);
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Returning here skips the Jsoup step below when the JSON step fails.
                return articles;
            }
        }

        try {
            // Downloads and parses the page in one call; network errors surface as IOException and
            // are caught at the bottom, which returns the list as it stands.
            Document doc = Jsoup.connect(urlString).get();

            // Only the first branch whose substring occurs in the URL runs, so branch order
            // decides which parser a URL gets. A URL matching none of them yields an empty list
            // and the empty state.
            if (urlString.contains("index.hr")) {
                // The lead story comes from .first-news-holder and the rest from .grid-item.
                // get(0) needs at least one match per selector; an empty selection throws, and the
                // catch below then returns no articles.
                Elements imageLinks = doc.select(".first-news-holder img");
                Elements titles = doc.select(".first-news-holder .title");
                Elements urls = doc.select(".first-news-holder a");

                ArticleItem item = new ArticleItem();

                item.title = titles.get(0).text();
                item.articleUrl = "http://www.index.hr" + urls.get(0).attr("href");
                item.imageUrl = imageLinks.get(0).attr("src");

                articles.add(item);

                Elements items = doc.select(".grid-item");

                // Each grid item gives its own title, first link and first image.
                for (int i = 0; i < items.size(); ++i) {
                    item = new ArticleItem();
                    // Elements.text() joins the text of every match with spaces, and attr() reads
                    // the first match that has the attribute. With no match both give an empty
                    // string, so an item missing a part still becomes a row with blank fields
                    // rather than an error.
                    item.title = items.get(i).select(".title").text();
                    item.articleUrl = "http://www.index.hr" + items.get(i).select("a").attr("href");
                    item.imageUrl = items.get(i).select("img").attr("src");

                    articles.add(item);
                }
            } else if (urlString.contains("sportske.jutarnji.hr")) {
                Elements items = doc.select("article");

                for (int i = 0; i < items.size(); ++i) {
                    ArticleItem item = new ArticleItem();
                    item.title = items.get(i).select(".title a").text();
                    // The link is used as-is, with no host prefix, from the same anchor that gives
                    // the title.
                    item.articleUrl = items.get(i).select(".title a").attr("href");
                    item.imageUrl = items.get(i).select(".picture img").attr("src");

                    articles.add(item);
                }
            } else if (urlString.contains("www.vecernji.hr")) {
                Elements items = doc.select("article");

                for (int i = 0; i < items.size(); ++i) {
                    ArticleItem item = new ArticleItem();
                    item.title = items.get(i).select("h3").text();
                    item.articleUrl = "https://www.vecernji.hr" + items.get(i).select("a").attr("href");
                    // The image address comes from the data-src attribute, not src, and gets the
                    // same host prefix.
                    item.imageUrl = "https://www.vecernji.hr" + items.get(i).select("img").attr("data-src");

                    articles.add(item);
                }

            } else if (urlString.contains("http://telesport.telegram.hr")) {
                // Follows the same article and .title a scheme as the sportske.jutarnji.hr branch,
                // except that the image is the first img anywhere in the article.
                Elements items = doc.select("article");

                for (int i = 0; i < items.size(); ++i) {
                    ArticleItem item = new ArticleItem();
                    item.title = items.get(i).select(".title a").text();
                    item.articleUrl = items.get(i).select(".title a").attr("href");
                    item.imageUrl = items.get(i).select("img").attr("src");

                    articles.add(item);
                }
            } else if (urlString.contains("https://www.24sata.hr")) {
                Elements items = doc.select(".card");

                for (int i = 0; i < items.size(); ++i) {
                    ArticleItem item = new ArticleItem();
                    // The title comes from the link's title attribute rather than its text, and
                    // the href is used without a prefix.
                    item.title = items.get(i).select("a").attr("title");
                    item.articleUrl = items.get(i).select("a").attr("href");
                    item.imageUrl = items.get(i).select("img").attr("src");

                    articles.add(item);
                }
            } else if (urlString.contains("https://splitskidnevnik.rtl.hr/hajduk/")) {
                // Takes only the .item-content blocks inside .slika-lijevo.
                Elements items = doc.select(".slika-lijevo .item-content");

                for (int i = 0; i < items.size(); ++i) {
                    ArticleItem item = new ArticleItem();
                    item.title = items.get(i).select(".post_title a").attr("title");
                    item.articleUrl = items.get(i).select(".post_title a").attr("href");
                    item.imageUrl = items.get(i).select("img").attr("src");

                    articles.add(item);
                }
            } else if (urlString.contains("https://hajduk.hr")) {
                Elements items = doc.select(".vijesti li");

                for (int i = 0; i < items.size(); ++i) {
                    ArticleItem item = new ArticleItem();
                    item.title = items.get(i).select(".n").text();
                    item.articleUrl = "https://hajduk.hr/" + items.get(i).select("a").attr("href");
                    item.imageUrl = items.get(i).select("img").attr("src");

                    articles.add(item);
                }
            }

        } catch (IOException | IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        return articles;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
    }

    @Override
    protected void onPostExecute(ArrayList<ArticleItem> s) {
        // A null list and an empty list both lead to the empty state; any rows at all go to
        // showList.
        if (s == null || s.size() == 0) {
            mFragment.showEmptyState();
        }else {
            mFragment.showList(s);
        }
    }
}
