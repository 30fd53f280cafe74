/*
 * Sets a toolbar as the action bar with an up arrow that finishes the activity, then places the
 * fragment for the requested screen into R.id.fragment_container.
 */
package com.dalneVik.shared.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalneVik.about.FragmentAbout;
import com.dalneVik.main.R;
import com.dalneVik.news.nas_hajduk_news.feeds.NasHajdukFeedNews;

/**
 * Hosts a single fragment chosen by the FRAGMENT intent extra.
 */
public class UniversalFragmentActivity extends AppCompatActivity {

    public static final String MATCH_ID = "MATCH_ID";
    public static final int MATCH_EVENTS_FRAGMENT = 0;
    public static final int ABOUT_FRAGMENT = 1;
    public static final int NAS_HAJDUK_FRAGMENT = 2;

    public static final String FRAGMENT = "FRAGMENT";

    Toolbar toolbar;
    int selectedFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_universal_fragment);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Values 1 and 2 each add their own fragment; any other value, including the -1 returned
        // when the extra is missing, leaves the container empty.
        selectedFragment = getIntent().getIntExtra(FRAGMENT, -1);


        // The replace runs on every onCreate, recreation included, so a fresh fragment takes the
        // place of any restored one; the tag names it in the fragment manager.
        if (selectedFragment == ABOUT_FRAGMENT) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new FragmentAbout(), "about_fragment")
                    .commit();
        }else if (selectedFragment == NAS_HAJDUK_FRAGMENT){
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new NasHajdukFeedNews(), "nas_hajduk_fragment")
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // finish() ends the screen, but the event still goes on to super rather than being
            // reported as handled here.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }





}
