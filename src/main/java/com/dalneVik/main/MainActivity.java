/*
 * Hosts one section fragment at a time in fragment_container, chosen from the bottom navigation,
 * along with the toolbar title and the tab strip that sections wire to their own pagers. Choosing
 * a section first empties the back stack, so Back from a section leaves the activity. Link clicks
 * arrive as URLClickedEvent over EventBus while the activity is started, and they stack a web page
 * above the section. Back first walks that page's history through the web view the page registers
 * with setCurrentWebView.
 */
package com.dalneVik.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.dalneVik.events.URLClickedEvent;
import com.dalneVik.matches.MatchesTabFragment;
import com.dalneVik.members.MemberBaseListFragment;
import com.dalneVik.news.media_hajduk_news.MediaDalneVikFragment;
import com.dalneVik.news.media_hajduk_news.MediaFilterActivity;
import com.dalneVik.news.nas_hajduk_news.NasDalneVikFragment;
import com.dalneVik.news.official_hajduk_news.OfficialDalneVikFragment;
import com.dalneVik.shared.AppCache;
import com.dalneVik.shared.ui.FragmentWebview;
import com.dalneVik.shared.ui.NestedWebView;
import com.dalneVik.shared.ui.UniversalFragmentActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The start: a toolbar, the tab strip of the shown section, the section itself and a bottom
 * navigation to every section. Links open over the section in FragmentWebview.
 */
public class MainActivity extends AppCompatActivity {

    Toolbar toolbar;
    TabLayout tabLayout;
    /**
     * The web view that Back steps back through before it leaves the page.
     */
    NestedWebView currentWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        tabLayout = findViewById(R.id.tab_layout);

        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                showSection(item);
                return true;
            }
        });
        // After recreation the fragment manager restores the shown section itself, so only a first
        // start builds the section for the navigation's selected item.
        if (savedInstanceState == null) {
            showSection(navigation.getMenu().findItem(navigation.getSelectedItemId()));
        }
    }

    private void showSection(MenuItem item) {
        Fragment section;
        if (item.getItemId() == R.id.nav_media) {
            section = MediaDalneVikFragment.newInstance();
        } else if (item.getItemId() == R.id.nav_nas_hajduk) {
            section = NasDalneVikFragment.newInstance();
        } else if (item.getItemId() == R.id.nav_matches) {
            section = MatchesTabFragment.newInstance();
        } else if (item.getItemId() == R.id.nav_members) {
            section = new MemberBaseListFragment();
        } else {
            section = OfficialDalneVikFragment.newInstance();
        }
        setTitle(item.getTitle());
        // The subtitle only ever carries the members count, and the old web view belongs to a page
        // that is about to be popped, so both are cleared before the switch.
        toolbar.setSubtitle(null);
        currentWebView = null;
        // Popping the whole back stack inclusively drops every opened web page, so Back cannot
        // bring one back over the new section.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, section)
                .commit();
    }

    /**
     * Wires the tab strip to a section's pager; null hides the strip.
     */
    public void setupTabLayoutWithViewPager(ViewPager viewPager) {
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setVisibility(viewPager == null ? View.GONE : View.VISIBLE);
    }

    public void setCurrentWebView(NestedWebView webView) {
        currentWebView = webView;
    }

    /**
     * Shows the stored total of members under the title.
     */
    public void refreshMembersCount() {
        toolbar.setSubtitle(AppCache.getMembersCountModel().countAll());
    }

    @Subscribe
    public void onURLClicked(URLClickedEvent event) {
        // The web page replaces the section and is added to the back stack, so a Back past the
        // page's history pops back to the section that was shown before.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, FragmentWebview.newInstance(event.url))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onBackPressed() {
        // While the page has history, each Back goes one step back in it. Once the history is
        // exhausted, the reference is dropped because that page is being popped, and the default
        // handling pops the back stack or finishes the activity.
        if (currentWebView != null && currentWebView.canGoBack()) {
            currentWebView.goBack();
        } else {
            currentWebView = null;
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop, so links posted while the activity is
        // stopped reach no handler here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The media filter and the about page open as separate activities. The about page is
        // chosen by the FRAGMENT extra, and any other item goes to the superclass.
        if (item.getItemId() == R.id.action_media_filter) {
            startActivity(new Intent(this, MediaFilterActivity.class));
            return true;
        } else if (item.getItemId() == R.id.action_about) {
            startActivity(new Intent(this, UniversalFragmentActivity.class)
                    .putExtra(UniversalFragmentActivity.FRAGMENT, UniversalFragmentActivity.ABOUT_FRAGMENT));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
