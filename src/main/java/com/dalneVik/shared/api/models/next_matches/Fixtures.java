package com.dalneVik.shared.api.models.next_matches;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "raspored" object: upcoming matches grouped by month, like the past matches' "miseci".
 */
public class Fixtures {
    @SerializedName("miseci")
    @Expose
    private List<Month> months = null;

    public List<Month> getMonths() {
        return months;
    }
}
