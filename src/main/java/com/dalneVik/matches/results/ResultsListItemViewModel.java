/*
 * Turns the past-matches response into one flat list of rows for the results adapter. map emits a
 * header row per month, with month set and match null, followed by one row per match in that
 * month, with match set and month null. The adapter relies on that split to choose the row type.
 * Both the month list and each month's match list are reversed in place, so the response objects
 * themselves are changed.
 */
package com.dalneVik.matches.results;

import com.dalneVik.main.R;
import com.dalneVik.shared.api.models.past_matches.Month;
import com.dalneVik.shared.api.models.past_matches.PastMatch;
import com.dalneVik.shared.api.models.past_matches.PastMatches;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ResultsListItemViewModel {

    /**
     * map sets exactly one of match or month on each item; the other stays null.
     */
    private PastMatch match = null;
    private Month month = null;
    /**
     * Holds a colour resource id, not a colour value; the adapter resolves it when binding.
     */
    private int backgroundColor;

    /**
     * Example: months [A, B, C] become C header (red), C's matches in reverse, B header (blue),
     * B's matches, A header (red), A's matches. Calling map twice on the same object would restore
     * the original order.
     */
    public static List<ResultsListItemViewModel> map(PastMatches pastMatches) {
        List<ResultsListItemViewModel> items = new ArrayList<>();

        Collections.reverse(pastMatches.getWrapperPastMatches().getMiseci());

        // Starting at -1 with the increment at the top of the loop gives the first month index 0,
        // which is red.
        int i = -1;
        for(Month month: pastMatches.getWrapperPastMatches().getMiseci()) {
            ++i;

            ResultsListItemViewModel sectionHeader = new ResultsListItemViewModel();
            sectionHeader.setMonth(month);
            sectionHeader.setBackgroundColor((i % 2 == 0) ? R.color.holo_red_dark : R.color.blue_accent);
            items.add(sectionHeader);

            Collections.reverse(month.getUtakmice());

            for (PastMatch pastMatch: month.getUtakmice()) {
                ResultsListItemViewModel item = new ResultsListItemViewModel();
                item.setMatch(pastMatch);
                item.setBackgroundColor(R.color.white);
                items.add(item);
            }

        }

        return items;
    }

    public PastMatch getMatch() {
        return match;
    }

    public void setMatch(PastMatch match) {
        this.match = match;
    }

    public Month getMonth() {
        return month;
    }

    public void setMonth(Month month) {
        this.month = month;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

}
