package com.dalneVik.main;

import static org.junit.Assert.assertEquals;
import android.view.View;

import com.dalneVik.matches.MatchesTabFragment;
import com.dalneVik.members.MemberBaseListFragment;
import com.dalneVik.news.media_hajduk_news.MediaDalneVikFragment;
import com.dalneVik.news.nas_hajduk_news.NasDalneVikFragment;
import com.dalneVik.news.official_hajduk_news.OfficialDalneVikFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    @Test
    public void startsWithOfficialNewsAndReachesEverySection() {
        MainActivity activity = startMainActivity();
        assertEquals(OfficialDalneVikFragment.class, section(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tab_layout).getVisibility());

        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        int[] items = {R.id.nav_media, R.id.nav_nas_hajduk, R.id.nav_matches, R.id.nav_members};
        Class<?>[] sections = {MediaDalneVikFragment.class, NasDalneVikFragment.class,
                MatchesTabFragment.class, MemberBaseListFragment.class};
        for (int i = 0; i < items.length; i++) {
            navigation.setSelectedItemId(items[i]);
            idle();
            assertEquals(sections[i], section(activity));
        }
        assertEquals(View.GONE, activity.findViewById(R.id.tab_layout).getVisibility());
    }

    private static Class<?> section(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass();
    }
}
