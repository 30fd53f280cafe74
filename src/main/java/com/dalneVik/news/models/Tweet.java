package com.dalneVik.news.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one tweet's text; urls starts empty, not null.
 */
public class Tweet {

    public String tweet;

    /**
     * A 1-in, many-out mapping, where as there can be one tweet with multiple
     * embedded URLs in it:
     */
    public List<String> urls = new ArrayList<>();
}
