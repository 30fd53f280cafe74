/*
 * Shows Rome RSS entries in the news row. The image URL comes from the entry's first enclosure,
 * with spaces encoded, or else from the first img tag in its HTML description parsed with Jsoup.
 * With neither, bindViewHolder clears the image. A tap posts the entry's link as a
 * URLClickedEvent.
 */
package com.dalneVik.news.adapters;

import android.content.Context;

import com.dalneVik.events.URLClickedEvent;
import com.rometools.rome.feed.synd.SyndEntry;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class RSSItemRecyclerAdapter extends NewsRecyclerViewAdapter<SyndEntry> {

    public RSSItemRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(NewsItemVH holder, int position) {
        String imageUrl = null;
        if (getItem(position).getEnclosures() != null && getItem(position).getEnclosures().size() > 0) {
            // Only spaces are escaped: "a b.jpg" becomes "a%20b.jpg"; other characters pass
            // through unchanged.
            imageUrl = getItem(position).getEnclosures().get(0).getUrl().replace(" ", "%20");
        }

        // Without an enclosure, fall back to the first image in the description
        if (imageUrl == null && getItem(position).getDescription() != null) {
            Document document = Jsoup.parse(getItem(position).getDescription().getValue());
            Element image = document.select("img").first();
            if (image != null) {
                imageUrl = image.attr("src");
            }
        }

        bindViewHolder(holder, getItem(position).getTitle(), imageUrl, position);
    }

    @Override
    protected void openArticle(SyndEntry item) {
        EventBus.getDefault().post(new URLClickedEvent(item.getLink()));
    }
}
