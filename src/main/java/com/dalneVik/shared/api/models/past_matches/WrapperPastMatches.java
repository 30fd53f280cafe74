/*
 * Gson model for the "sve_utakmice" object, holding the "miseci" array as Month objects; the list
 * stays null when that key is absent.
 */
package com.dalneVik.shared.api.models.past_matches;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WrapperPastMatches {

    @SerializedName("miseci")
    @Expose
    private List<Month> miseci = null;

    public List<Month> getMiseci() {
        return miseci;
    }

    public void setMiseci(List<Month> miseci) {
        this.miseci = miseci;
    }

}
