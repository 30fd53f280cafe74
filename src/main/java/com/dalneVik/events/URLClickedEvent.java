package com.dalneVik.events;

/**
 * Posted by a list row or link; MainActivity opens the URL in its web view.
 */
public class URLClickedEvent {
    public final String url;

    public URLClickedEvent(String url) {
        this.url = url;
    }
}
