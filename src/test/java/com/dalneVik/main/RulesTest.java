/*
 * Checks rules of the app's cache, models and adapters by building small inputs and asserting the
 * exact output of each. The inputs are a stored media configuration, a members list, a
 * months-and-matches JSON, a standings table and a tweet text. The first test goes through
 * Remember, so the inherited AppTest setup has to leave Remember usable.
 */
package com.dalneVik.main;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.widget.TextView;

import com.dalneVik.matches.results.ResultsListItemViewModel;
import com.dalneVik.matches.standings.StandingsRecyclerViewAdapter;
import com.dalneVik.news.adapters.TwitterRecyclerAdapter;
import com.dalneVik.shared.AppCache;
import com.dalneVik.shared.MediaConfigurationModel;
import com.dalneVik.shared.api.models.MembersCountModel;
import com.dalneVik.shared.api.models.Standing;
import com.dalneVik.shared.api.models.past_matches.PastMatches;
import com.google.gson.Gson;
import com.tumblr.remember.Remember;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The rules the jobs rest on, where a fault would not show in the job tests.
 */
public class RulesTest extends AppTest {

    @Test
    public void storedMediaOrderDropsRetiredOutletsReadsOldNamesAndAppendsMissingOnes() {
        // The stored order has four outlets, and only two of them come back: "Večernji" is read as
        // "Večernji list" and "Nacional" is kept, each keeping its false flag. "Sportske/Jutarnji"
        // and "Net.hr" are dropped even though they were shown. hajduk.hr, nashajduk.hr, Trafika
        // and Dalmacija danas are appended after the kept ones with show set to true.
        Remember.putString(AppCache.MEDIA_CONF, "{\"mediaOrderConfiguration\": ["
                + "{\"media\": \"Sportske/Jutarnji\", \"show\": true}, {\"media\": \"Večernji\", \"show\": false},"
                + "{\"media\": \"Net.hr\", \"show\": true}, {\"media\": \"Nacional\", \"show\": false}]}");
        // Names and flags go into parallel lists so that order and visibility are each checked in
        // a single comparison.
        List<String> media = new ArrayList<>();
        List<Boolean> shown = new ArrayList<>();
        for (MediaConfigurationModel.MediaItemConfigurationModel item : AppCache.getMediaConfiguration().getMediaOrderConfiguration()) {
            media.add(item.getMedia());
            shown.add(item.isShow());
        }
        assertEquals(Arrays.asList("Večernji list", "Nacional", "hajduk.hr", "nashajduk.hr", "Trafika", "Dalmacija danas"), media);
        assertEquals(Arrays.asList(false, false, true, true, true, true), shown);
    }

    @Test
    public void membersTotalIsEmptyWithoutAListAndZeroForAnEmptyOne() {
        // A null list gives an empty string, not "0", so the absence of a list can be told apart
        // from a list with no members.
        assertEquals("", new MembersCountModel(null, "").countAll());
        assertEquals("0", new MembersCountModel(Collections.emptyList(), "").countAll());
    }

    @Test
    public void resultHeadersAlternateRedAndBlueFromTheNewestMonthAndMatchRowsAreWhite() {
        // Months a and b have no matches and c has one empty match object, so the mapping yields
        // three headers and one match row.
        PastMatches pastMatches = new Gson().fromJson("{\"sve_utakmice\": {\"miseci\": [{\"misec\": \"a\", \"utakmice\": []},"
                + "{\"misec\": \"b\", \"utakmice\": []}, {\"misec\": \"c\", \"utakmice\": [{}]}]}}", PastMatches.class);
        List<ResultsListItemViewModel> rows = ResultsListItemViewModel.map(pastMatches);
        // The last month in the JSON comes first. Its match row comes next (white), then the
        // header of b (blue) and the header of a (red). Headers keep alternating even for months
        // with no matches.
        assertEquals("c", rows.get(0).getMonth().getMisec());
        assertEquals(Arrays.asList(R.color.holo_red_dark, R.color.white, R.color.blue_accent, R.color.holo_red_dark),
                Arrays.asList(rows.get(0).getBackgroundColor(), rows.get(1).getBackgroundColor(),
                        rows.get(2).getBackgroundColor(), rows.get(3).getBackgroundColor()));
    }

    @Test
    public void tableKeepsItsHeaderAndTitleRowsAboveTheClubs() {
        StandingsRecyclerViewAdapter table = new StandingsRecyclerViewAdapter();
        // Before any data, the table already reports two rows.
        assertEquals(2, table.getItemCount());
        table.setData(Arrays.asList(new Standing()));
        assertEquals(3, table.getItemCount());
        // Only position 0 has type 1; the second fixed row shares type 0 with the club rows.
        assertEquals(Arrays.asList(1, 0, 0), Arrays.asList(table.getItemViewType(0), table.getItemViewType(1), table.getItemViewType(2)));
    }

    @Test
    public void clickifyMarksTheFirstOccurrenceOfEachLinkAndKeepsEarlierOnes() {
        TextView tweet = new TextView(RuntimeEnvironment.getApplication());
        // In "a x b x y", x sits at index 2 and again at 6, and y sits at 8.
        tweet.setText("a x b x y");
        TwitterRecyclerAdapter.ClickSpan.clickify(tweet, "x", null);
        TwitterRecyclerAdapter.ClickSpan.clickify(tweet, "y", null);
        // "z" does not occur in the text, so this call adds no span.
        TwitterRecyclerAdapter.ClickSpan.clickify(tweet, "z", null);
        Spanned text = (Spanned) tweet.getText();
        TwitterRecyclerAdapter.ClickSpan[] spans = text.getSpans(0, text.length(), TwitterRecyclerAdapter.ClickSpan.class);
        assertEquals(2, spans.length);
        // Only the first x gets a span, [2,3). The y span is [8,9), and the later calls leave the
        // earlier span in place.
        assertEquals(Arrays.asList(2, 3, 8, 9), Arrays.asList(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0]),
                text.getSpanStart(spans[1]), text.getSpanEnd(spans[1])));
    }
}
