/*
 * Gson root object for the past-matches JSON: its "sve_utakmice" object maps to
 * WrapperPastMatches, whose "miseci" list holds Month entries that in turn hold PastMatch items.
 */
package com.dalneVik.shared.api.models.past_matches;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PastMatches {

    @SerializedName("sve_utakmice")
    @Expose
    private WrapperPastMatches wrapperPastMatches;

    public WrapperPastMatches getWrapperPastMatches() {
        return wrapperPastMatches;
    }

    public void setWrapperPastMatches(WrapperPastMatches wrapperPastMatches) {
        this.wrapperPastMatches = wrapperPastMatches;
    }

}
