/*
 * Sets up shared storage and the API once, at process start.
 */
package com.dalneVik.shared;

import android.app.Application;

import com.dalneVik.shared.api.API;
import com.tumblr.remember.Remember;

public class HajdukApp extends Application {

    private static final String SHARED_PREFS = "shared_prefs";

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any AppCache storage call.
        Remember.init(getApplicationContext(), SHARED_PREFS);
        API.initAPI();
    }
}
