package com.dalneVik.news.models;

/**
 * Article for RecyclerView
 */
public class ArticleItem {
    /**
     * Article title
     */
    public String title;

    /**
     * Article url
     */
    public String articleUrl;

    /**
     * Image url
     */
    public String imageUrl;
}
