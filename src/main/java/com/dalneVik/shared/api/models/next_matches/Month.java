/*
 * Gson model of one month of upcoming matches: the "misec" name and its "utakmice" list, each left
 * null when its key is absent.
 */
package com.dalneVik.shared.api.models.next_matches;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Month {
    @SerializedName("misec")
    @Expose
    private String monthName;

    @SerializedName("utakmice")
    @Expose
    private List<Match> matches = null;

    public String getMonthName() {
        return monthName;
    }

    public List<Match> getMatches() {
        return matches;
    }
}
