/*
 * Exercises the official, media and fan-site news sections through MainActivity: tab titles, feed
 * and page rows, image requests, link taps, pull-to-refresh, the media filter's effect on the
 * tabs, and the list kept when a source later fails. Its static helpers open a section, find the
 * pager page in view, wait for a loaded list and read the shown web page, and MainActivityTest and
 * MatchesTest reuse them. Tests swap sources with serve() partway through, so each expectation
 * depends on what is served when a load starts.
 */
package com.dalneVik.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.dalneVik.news.media_hajduk_news.MediaDalneVikFragment;
import com.dalneVik.news.media_hajduk_news.MediaFilterActivity;
import com.dalneVik.shared.ui.FragmentWebview;
import com.dalneVik.shared.ui.NestedWebView;
import com.dalneVik.shared.ui.UniversalFragmentActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewsTest extends AppTest {

    static void openSection(MainActivity activity, int item) {
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(item);
        idle();
    }

    /** The page that the pager shows once the tab is chosen. */
    static View page(MainActivity activity, int tab) {
        ViewPager pager = activity.findViewById(R.id.pager);
        // Passing false skips the scroll animation, so one idle leaves the pager at its final
        // offset.
        pager.setCurrentItem(tab, false);
        idle();
        // The pager keeps neighbouring pages laid out side by side. The page in view is the child
        // whose left edge equals the scroll offset, so with page width w, tab 2 is the child at
        // left 2w when scrollX is 2w.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    static RecyclerView loadedList(MainActivity activity, int tab) {
        RecyclerView list = page(activity, tab).findViewById(R.id.recycler_view);
        // Waits for at least one row rather than for a count; callers then read every shown row.
        waitUntil(() -> list.getChildCount() > 0);
        return list;
    }

    static List<String> tabs(MainActivity activity) {
        TabLayout tabLayout = activity.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            titles.add(tabLayout.getTabAt(i).getText().toString());
        }
        return titles;
    }

    static String shownWebPage(MainActivity activity) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Fails the test unless the container holds the web page fragment, then reads the URL last
        // loaded into its web view.
        assertTrue(shown instanceof FragmentWebview);
        return shadowOf((NestedWebView) shown.getView().findViewById(R.id.nested_web_view)).getLastLoadedUrl();
    }

    static String imageAsked(RecyclerView list, int row) {
        // Glide stores its request in the icon's tag, and the regex cuts the model out of the
        // request's text, which is expected to contain "[model=URL,". If no request was made, the
        // tag is null and the call throws NullPointerException.
        Object request = list.getChildAt(row).findViewById(R.id.icon).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        return request.toString().replaceAll(".*\\[model=([^,]*),.*", "$1");
    }

    @Test
    public void officialNewsShowsTheClubSiteAndTweetsWithClickableLinks() {
        MainActivity activity = startMainActivity();
        // The official section starts with two tabs, and the first is a web view loading the
        // club's site.
        assertEquals(Arrays.asList("hajduk.hr", "Twitter @hajduk"), tabs(activity));
        NestedWebView site = find(activity.findViewById(R.id.pager), NestedWebView.class).get(0);
        assertEquals("http://hajduk.hr", shadowOf(site).getLastLoadedUrl());

        RecyclerView tweets = loadedList(activity, 1);
        assertEquals(Arrays.asList("Pobjeda na Poljudu! https://t.co/poljud", "Trening u 10 sati"), rows(tweets, R.id.firstLine));
        TextView tweet = tweets.getChildAt(0).findViewById(R.id.firstLine);
        Spanned text = (Spanned) tweet.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The tweet text keeps the URL, and the first clickable span must cover exactly that URL.
        assertEquals("https://t.co/poljud", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());

        // Clicking the span must open the URL as a web page above the section.
        links[0].onClick(tweet);
        idle();
        assertEquals("https://t.co/poljud", shownWebPage(activity));
    }

    @Test
    public void mediaNewsHasATabPerShownOutletWithFeedsAndPages() {
        MainActivity activity = startMainActivity();
        openSection(activity, R.id.nav_media);
        // Eleven media tabs appear in their default order before any filter is applied.
        assertEquals(Arrays.asList("hajduk.hr", "nashajduk.hr", "Nogomet plus", "Slobodna Dalmacija", "Telesport",
                "Dalmatinski portal", "Nacional", "Večernji list", "Index.hr", "Trafika", "Dalmacija danas"), tabs(activity));

        // Tab 2 is loaded before tab 0, so each tab's list loads independently of which tab was
        // opened first.
        RecyclerView feed = loadedList(activity, 2);
        assertEquals(Arrays.asList("Analiza utakmice", "Ocjene igrača"), rows(feed, R.id.firstLine));
        assertEquals("https://www.nogometplus.net/slike/prva%20slika.jpg", imageAsked(feed, 0));
        assertEquals("https://www.nogometplus.net/slike/2.jpg", imageAsked(feed, 1));

        RecyclerView page = loadedList(activity, 0);
        assertEquals(Arrays.asList("Hajduk slavio u derbiju", "Najava utakmice"), rows(page, R.id.firstLine));
        assertEquals("https://hajduk.hr/slike/201.jpg", imageAsked(page, 0));
        page.getChildAt(0).performClick();
        idle();
        assertEquals("https://hajduk.hr/vijest/201", shownWebPage(activity));
    }

    @Test
    public void aRefreshedRowWithoutAnImageDropsTheOldOneAndATapDuringTheChangeOpensNothing() throws Exception {
        MainActivity activity = startMainActivity();
        openSection(activity, R.id.nav_media);
        RecyclerView feed = loadedList(activity, 2);
        // Clicking right after notifyDataSetChanged, before the list lays out again, hits a row
        // whose position is pending. The tap must open nothing, so the media section stays shown.
        feed.getAdapter().notifyDataSetChanged();
        feed.getChildAt(0).performClick();
        idle();
        assertEquals(MediaDalneVikFragment.class, MainActivityTest.section(activity));

        serve("www.nogometplus.net/category/nh-app/feed/index.html", "<?xml version=\"1.0\"?><rss version=\"2.0\"><channel>"
                + "<title>n</title><link>https://www.nogometplus.net/</link><description>n</description>"
                + "<item><title>Bez slike</title><link>https://www.nogometplus.net/3</link></item></channel></rss>");
        // SwipeRefreshLayout has no getter for its listener, so the listener is read by reflection
        // from the feed's parent, the swipe layout.
        SwipeRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(feed.getParent(), "mListener");
        pull.onRefresh();
        waitUntil(() -> rows(feed, R.id.firstLine).equals(Arrays.asList("Bez slike")));
        // After the refresh, the row's item has no image, so its icon must hold no Glide request
        // left over from the earlier image.
        assertNull(feed.getChildAt(0).findViewById(R.id.icon).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    @Test
    public void fanSiteNewsListsItsFeedInItsSectionAndOnItsOwnPage() {
        MainActivity activity = startMainActivity();
        openSection(activity, R.id.nav_nas_hajduk);
        // The fan-site section has a single tab, and the same feed is then checked on its own page
        // in UniversalFragmentActivity.
        assertEquals(Arrays.asList("nashajduk.hr"), tabs(activity));
        assertEquals(Arrays.asList("Skupština udruge", "Koreografija za derbi"), rows(loadedList(activity, 0), R.id.firstLine));

        UniversalFragmentActivity page = start(Robolectric.buildActivity(UniversalFragmentActivity.class,
                new Intent().putExtra(UniversalFragmentActivity.FRAGMENT, UniversalFragmentActivity.NAS_HAJDUK_FRAGMENT)));
        RecyclerView list = find(page.findViewById(R.id.fragment_container), RecyclerView.class).get(0);
        waitUntil(() -> list.getChildCount() > 0);
        assertEquals(Arrays.asList("Skupština udruge", "Koreografija za derbi"), rows(list, R.id.firstLine));
    }

    @Test
    public void mediaFilterChangesTheMediaTabsAtOnceAndForLater() {
        MainActivity activity = startMainActivity();
        openSection(activity, R.id.nav_media);
        shadowOf(activity).clickMenuItem(R.id.action_media_filter);
        Intent filterIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaFilterActivity.class.getName(), filterIntent.getComponent().getClassName());
        // The main activity is paused and stopped as if it had gone behind the filter activity,
        // and is restarted afterwards, when it must rebuild its tabs.
        main().pause().stop();

        MediaFilterActivity filter = start(Robolectric.buildActivity(MediaFilterActivity.class, filterIntent));
        RecyclerView media = filter.findViewById(R.id.media_recycler_view);
        assertEquals("Nogomet plus", ((TextView) media.getChildAt(2).findViewById(R.id.media_name)).getText().toString());
        ((CheckBox) media.getChildAt(2).findViewById(R.id.media_show_checkbox)).performClick();
        ItemTouchHelper.Callback drag = filter.new SimpleItemTouchHelperCallback((MediaFilterActivity.ItemTouchHelperAdapter) media.getAdapter());
        drag.onMove(media, media.findViewHolderForAdapterPosition(1), media.findViewHolderForAdapterPosition(0));
        filter.finish();
        main().restart().resume();
        idle();

        // Ten tabs: the first two swapped and the hidden outlet gone.
        List<String> expected = Arrays.asList("nashajduk.hr", "hajduk.hr", "Slobodna Dalmacija", "Telesport",
                "Dalmatinski portal", "Nacional", "Večernji list", "Index.hr", "Trafika", "Dalmacija danas");
        assertEquals(expected, tabs(activity));
        // The first tab now loads the fan-site feed, so the pages follow the new order and not
        // just the titles.
        assertEquals(Arrays.asList("Skupština udruge", "Koreografija za derbi"), rows(loadedList(activity, 0), R.id.firstLine));

        // A freshly started activity shows the same order, so the filter outlives the running
        // activity.
        MainActivity restarted = startMainActivity();
        openSection(restarted, R.id.nav_media);
        assertEquals(expected, tabs(restarted));
    }

    @Test
    public void aFailedSourceShowsTheEmptyStateRetriesOnPullAndALoadedListComesFromTheCache() throws Exception {
        // The fan-site feed is deleted before start, so the first load fails and the empty state
        // shows.
        serve("nashajduk.hr/kategorija/novosti/feed/index.html", null);
        MainActivity activity = startMainActivity();
        openSection(activity, R.id.nav_nas_hajduk);
        View page = page(activity, 0);
        TextView empty = page.findViewById(R.id.empty_text_view);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("Nemate pristup Internetu", empty.getText().toString());
        SwipeRefreshLayout swipe = page.findViewById(R.id.swipe_refresh_layout);
        SwipeRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(swipe, "mListener");
        // Calling the listener directly does not set the spinner, so it is set by hand. When it
        // turns off, the retry has finished, and with the feed still missing the list stays empty.
        swipe.setRefreshing(true);
        pull.onRefresh();
        waitUntil(() -> !swipe.isRefreshing());
        assertEquals(View.VISIBLE, empty.getVisibility());

        serve("nashajduk.hr/kategorija/novosti/feed/index.html", "<?xml version=\"1.0\"?><rss version=\"2.0\"><channel>"
                + "<title>n</title><link>https://nashajduk.hr/</link><description>n</description>"
                + "<item><title>Nova vijest</title><link>https://nashajduk.hr/1</link></item></channel></rss>");
        // With one item served, the retry must show that row and hide the empty text.
        pull.onRefresh();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals(View.GONE, empty.getVisibility());

        // The feed is removed again and the section reopened. The row must then come from what was
        // kept, and after a sleep and idle the failing reload must not replace it.
        serve("nashajduk.hr/kategorija/novosti/feed/index.html", null);
        openSection(activity, R.id.nav_official);
        openSection(activity, R.id.nav_nas_hajduk);
        RecyclerView cached = loadedList(activity, 0);
        assertEquals(Arrays.asList("Nova vijest"), rows(cached, R.id.firstLine));
        Thread.sleep(300);
        idle();
        assertEquals(Arrays.asList("Nova vijest"), rows(cached, R.id.firstLine));
    }
}
