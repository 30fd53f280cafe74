/*
 * Drives MainActivity through the bottom navigation, the options menu, posted link events and the
 * web page's download listener. It checks which fragment fills fragment_container and whether the
 * tab strip shows. Each test starts a fresh activity through AppTest and runs the main looper with
 * idle() after every action, because fragment commits and posted work only take effect when the
 * looper runs.
 */
package com.dalneVik.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.dalneVik.about.FragmentAbout;
import com.dalneVik.events.URLClickedEvent;
import com.dalneVik.matches.MatchesTabFragment;
import com.dalneVik.members.MemberBaseListFragment;
import com.dalneVik.news.media_hajduk_news.MediaDalneVikFragment;
import com.dalneVik.news.nas_hajduk_news.NasDalneVikFragment;
import com.dalneVik.news.official_hajduk_news.OfficialDalneVikFragment;
import com.dalneVik.shared.ui.FragmentWebview;
import com.dalneVik.shared.ui.NestedWebView;
import com.dalneVik.shared.ui.UniversalFragmentActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;

import java.util.Arrays;

public class MainActivityTest extends AppTest {

    @Test
    public void startsWithOfficialNewsAndReachesEverySection() {
        MainActivity activity = startMainActivity();
        assertEquals(OfficialDalneVikFragment.class, section(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tab_layout).getVisibility());

        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        // The two arrays are paired by index. The official section is left out because it is the
        // start section and is checked above.
        int[] items = {R.id.nav_media, R.id.nav_nas_hajduk, R.id.nav_matches, R.id.nav_members};
        Class<?>[] sections = {MediaDalneVikFragment.class, NasDalneVikFragment.class,
                MatchesTabFragment.class, MemberBaseListFragment.class};
        for (int i = 0; i < items.length; i++) {
            navigation.setSelectedItemId(items[i]);
            idle();
            assertEquals(sections[i], section(activity));
        }
        // After the members section, which is visited last, the strip is expected to be hidden,
        // while the start section showed it.
        assertEquals(View.GONE, activity.findViewById(R.id.tab_layout).getVisibility());
    }

    @Test
    public void aboutPageOpensFromTheMenu() {
        MainActivity activity = startMainActivity();
        // Clicking the menu item only records the started intent; the about activity is then built
        // from that same intent, so the extra chosen in onOptionsItemSelected decides which
        // fragment it shows.
        shadowOf(activity).clickMenuItem(R.id.action_about);
        UniversalFragmentActivity about = start(Robolectric.buildActivity(UniversalFragmentActivity.class,
                shadowOf(activity).getNextStartedActivity()));
        assertTrue(about.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof FragmentAbout);
        // The text joins the app name and the build's version name through the about_text format.
        assertEquals("DalneVik, verzija 1.0", ((TextView) about.findViewById(R.id.about_text)).getText().toString());
    }

    @Test
    public void aLinkOpensInTheWebViewAndBackStepsThroughItsHistoryThenToTheSection() {
        MainActivity activity = startMainActivity();
        NewsTest.openSection(activity, R.id.nav_media);
        EventBus.getDefault().post(new URLClickedEvent("https://hajduk.hr/vijest/1"));
        idle();
        assertEquals("https://hajduk.hr/vijest/1", NewsTest.shownWebPage(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.tab_layout).getVisibility());
        NestedWebView web = activity.findViewById(R.id.nested_web_view);
        // Calling the web view client directly checks that a link followed inside the page is
        // loaded into the same web view.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://hajduk.hr/vijest/2");
        assertEquals("https://hajduk.hr/vijest/2", shadowOf(web).getLastLoadedUrl());
        // Two history entries make canGoBack true, so the first Back has to go back inside the
        // page rather than pop it.
        shadowOf(web).pushEntryToHistory("https://hajduk.hr/vijest/1");
        shadowOf(web).pushEntryToHistory("https://hajduk.hr/vijest/2");

        activity.onBackPressed();
        idle();
        // One goBack call, with the web page still in the container, shows that this Back was
        // spent on history.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertEquals(FragmentWebview.class, section(activity));

        // With the history stepped back, the second Back pops the web page and restores the media
        // section together with its tab strip.
        activity.onBackPressed();
        idle();
        assertEquals(MediaDalneVikFragment.class, section(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tab_layout).getVisibility());
    }

    @Test
    public void aDownloadAsksForStoragePermissionThenGoesToTheDownloadManager() {
        MainActivity activity = startMainActivity();
        EventBus.getDefault().post(new URLClickedEvent("https://hajduk.hr/vijest/1"));
        idle();
        NestedWebView web = activity.findViewById(R.id.nested_web_view);
        // The listener is called as the web view would call it for a download link. Before
        // permission is granted, the only effect is a request for storage permission, and nothing
        // is queued.
        shadowOf(web).getDownloadListener().onDownloadStart("https://hajduk.hr/dokumenti/raspored.pdf", "", "", "application/pdf", 100);
        idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(asked.requestedPermissions));
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(0, downloads.getRequestCount());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Granting the permission in the shadow application and then delivering the result mimics
        // the user's answer. The pending download is queued once, with its file name taken from
        // the URL's last path segment, raspored.pdf.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals("https://hajduk.hr/dokumenti/raspored.pdf", request.getUri().toString());
        assertEquals("raspored.pdf", request.getDestination().getLastPathSegment());

        shadowOf(web).getDownloadListener().onDownloadStart("https://hajduk.hr/?preuzmi=1", "", "", "", 100);
        shadowOf(web).getDownloadListener().onDownloadStart("blob:https://hajduk.hr/1", "", "", "", 100);
        // Of these two further calls only one more request is queued, and it is saved as
        // downloadfile.bin.
        assertEquals(2, downloads.getRequestCount());
        assertEquals("downloadfile.bin", shadowOf(downloads.getRequest(1)).getDestination().getLastPathSegment());
    }

    /**
     * Returns the class of whatever fragment fills fragment_container, and throws
     * NullPointerException if the container is empty.
     */
    static Class<?> section(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass();
    }
}
