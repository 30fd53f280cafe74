/*
 * Checks the results, fixtures and table tabs and the members section against the served JSON: row
 * order, month headers, colours, the toolbar's members subtitle, and the empty state when a source
 * is missing or unreadable. Lists load in the background, so each test waits until the expected
 * row count is shown before reading rows. serve() with null deletes a source for the rest of the
 * test, and AppTest puts it back afterwards.
 */
package com.dalneVik.main;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dalneVik.shared.AppCache;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class MatchesTest extends AppTest {

    /**
     * Switches section through the bottom navigation, then picks the tab with NewsTest.page, which
     * returns the page actually in view; the list is that page's recycler_view.
     */
    private RecyclerView openMatchesTab(MainActivity activity, int tab) {
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_matches);
        idle();
        return NewsTest.page(activity, tab).findViewById(R.id.recycler_view);
    }

    /** Each shown row's header text, or else its main text. */
    private static List<String> lines(RecyclerView list, int mainTextId) {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView header = list.getChildAt(i).findViewById(R.id.fixtures_section_header_month);
            // Month headers and match rows share one list. A row counts as a header when it holds
            // the month header view; otherwise its text comes from mainTextId, so results read
            // "Rujan." followed by that month's matches.
            lines.add((header != null ? header : (TextView) list.getChildAt(i).findViewById(mainTextId)).getText().toString());
        }
        return lines;
    }

    private static int colour(View view) {
        // Assumes the background is a plain ColorDrawable; any other drawable throws
        // ClassCastException and fails the test.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void resultsShowNewestMonthFirstWithResultColoursAndOpenTheMatchReport() {
        MainActivity activity = startMainActivity();
        RecyclerView results = openMatchesTab(activity, 0);
        // Five rows: two month headers and three matches.
        waitUntil(() -> results.getChildCount() == 5);

        assertEquals(Arrays.asList("Rujan.", "Hajduk - Dinamo", "Kolovoz.", "Slaven - Hajduk", "Hajduk - Lokomotiva"),
                lines(results, R.id.result_teams));
        assertEquals(Arrays.asList("0:1", "1:1", "2:0"), rows(results, R.id.result_end_result));
        // The two headers, rows 0 and 2, carry different colours. The scores 0:1, 1:1 and 2:0 of
        // the club's matches expect red, grey and green result backgrounds.
        assertEquals(activity.getColor(R.color.holo_red_dark), colour(results.getChildAt(0)));
        assertEquals(activity.getColor(R.color.blue_accent), colour(results.getChildAt(2)));
        assertEquals(activity.getColor(R.color.holo_red_dark), colour(results.getChildAt(1).findViewById(R.id.result_end_result)));
        assertEquals(activity.getColor(android.R.color.darker_gray), colour(results.getChildAt(3).findViewById(R.id.result_end_result)));
        assertEquals(activity.getColor(R.color.holo_green_dark), colour(results.getChildAt(4).findViewById(R.id.result_end_result)));

        // Row 1 is the first match; tapping it must open that match's report as a web page.
        results.getChildAt(1).performClick();
        idle();
        assertEquals("https://hajduk.hr/vijest/103", NewsTest.shownWebPage(activity));
    }

    @Test
    public void fixturesShowMonthsWithHomeAndAwayBadges() {
        MainActivity activity = startMainActivity();
        RecyclerView fixtures = openMatchesTab(activity, 1);
        // Five rows: two month headers and three fixtures.
        waitUntil(() -> fixtures.getChildCount() == 5);

        assertEquals(Arrays.asList("Studeni", "Hajduk - Rijeka", "Osijek - Hajduk", "Prosinac", "Hajduk - Gorica"),
                lines(fixtures, R.id.fixture_teams));
        assertEquals(Arrays.asList("Split 23.11. 18:00", "Osijek 30.11. 17:00", "Split 7.12. 15:00"), rows(fixtures, R.id.fixture_place_and_time));
        // A home fixture is expected to show "Doma" on green and an away fixture "Vani" on grey;
        // row 3 is the second month header.
        assertEquals(Arrays.asList("Doma", "Vani", "Doma"), rows(fixtures, R.id.fixture_home_away_badge));
        assertEquals(activity.getColor(R.color.holo_green_dark), colour(fixtures.getChildAt(1).findViewById(R.id.fixture_home_away_badge)));
        assertEquals(activity.getColor(android.R.color.darker_gray), colour(fixtures.getChildAt(2).findViewById(R.id.fixture_home_away_badge)));
        assertEquals(activity.getColor(R.color.blue_accent), colour(fixtures.getChildAt(3)));
    }

    @Test
    public void membersShowTheTotalAndBasesLargestFirstAndAreKeptForWhenTheServiceFails() throws Exception {
        MainActivity activity = startMainActivity();
        NewsTest.openSection(activity, R.id.nav_members);
        RecyclerView list = find(activity.findViewById(R.id.fragment_container), RecyclerView.class).get(0);
        // Four rows: the total first, then three bases largest first; the total 4750 equals 3400 +
        // 1200 + 150.
        waitUntil(() -> list.getChildCount() == 4);
        assertEquals(Arrays.asList("Ukupni broj članova", "Zagreb", "Split", "Beč"), rows(list, R.id.member_base));
        assertEquals(Arrays.asList("4750", "3400", "1200", "150"), rows(list, R.id.member_count));
        // The stored refresh date must be today's date in yyyy-MM-dd form.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), AppCache.getMembersCountModel().getLastRefreshDate());

        // Deleting the members source makes the next start's load fail, so any numbers shown after
        // it must come from what AppCache kept.
        serve("your-database-id.europe-west1.firebasedatabase.app/membersCountDPH.json", null);
        MainActivity next = startMainActivity();
        NewsTest.openSection(next, R.id.nav_members);
        // The subtitle is read right after the section opens, before any background load has had a
        // chance to finish.
        assertEquals("4750", ((Toolbar) next.findViewById(R.id.toolbar)).getSubtitle().toString());
        RecyclerView stored = find(next.findViewById(R.id.fragment_container), RecyclerView.class).get(0);
        // The sleep and idle give the failing load time to finish, so the check shows that it
        // leaves the stored rows in place.
        Thread.sleep(300);
        idle();
        assertEquals(Arrays.asList("4750", "3400", "1200", "150"), rows(stored, R.id.member_count));
    }

    @Test
    public void failedMatchSourcesShowTheEmptyState() throws Exception {
        // Two sources are missing and one serves a body that is not JSON; each of the three tabs
        // must end with the same no-internet text.
        serve("hajduk.hr/json/ova_sezona/sve_utakmice.json", null);
        serve("hajduk.hr/json/ova_sezona/raspored.json", "nedostupno");
        serve("hajduk.hr/json/ova_sezona/prvenstvo_poredak.json", null);
        MainActivity activity = startMainActivity();
        NewsTest.openSection(activity, R.id.nav_matches);
        for (int tab = 0; tab < 3; tab++) {
            TextView empty = NewsTest.page(activity, tab).findViewById(R.id.empty_text_view);
            waitUntil(() -> empty.getVisibility() == View.VISIBLE);
            assertEquals("Nemate pristup Internetu", empty.getText().toString());
        }
    }

    @Test
    public void tableShowsTitleRowThenClubsWithTheClubHighlighted() {
        RecyclerView table = openMatchesTab(startMainActivity(), 2);
        // Five rows: the title row and four clubs, of which only three are read here.
        waitUntil(() -> table.getChildCount() == 5);

        assertEquals(Arrays.asList("KLUB", "Dinamo", "Hajduk", "Rijeka"), rows(table, R.id.standing_club_name));
        assertEquals(Arrays.asList("BOD.", "31", "29", "24"), rows(table, R.id.standing_points));
        // Row 3, the club's own row, is expected on a pale highlight, while other club rows stay
        // white.
        assertEquals(Color.parseColor("#fff8e0"), colour(table.getChildAt(3)));
        assertEquals(Color.WHITE, colour(table.getChildAt(2)));
    }
}
