package com.dalneVik.main;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalneVik.news.NewsViewPagerAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

import java.util.Arrays;

public class MatchesTest extends AppTest {

    private RecyclerView openMatchesTab(MainActivity activity, int tab) {
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_matches);
        idle();
        ViewPager pager = activity.findViewById(R.id.pager);
        pager.setCurrentItem(tab);
        idle();
        return find(((NewsViewPagerAdapter) pager.getAdapter()).getItem(tab).getView(), RecyclerView.class).get(0);
    }

    @Test
    public void tableShowsTitleRowThenClubsWithTheClubHighlighted() {
        RecyclerView table = openMatchesTab(startMainActivity(), 2);
        waitUntil(() -> table.getChildCount() == 5);

        assertEquals(Arrays.asList("KLUB", "Dinamo", "Hajduk", "Rijeka"), rows(table, R.id.standing_club_name));
        assertEquals(Arrays.asList("BOD.", "31", "29", "24"), rows(table, R.id.standing_points));
        assertEquals(Color.parseColor("#fff8e0"), ((ColorDrawable) table.getChildAt(3).getBackground()).getColor());
        assertEquals(Color.WHITE, ((ColorDrawable) table.getChildAt(2).getBackground()).getColor());
    }
}
