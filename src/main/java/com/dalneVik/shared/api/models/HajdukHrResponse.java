/*
 * Holds whichever of three payloads Gson finds in a response. Fields whose keys are absent from
 * the JSON stay null, so each getter can return null depending on which endpoint was called.
 */
package com.dalneVik.shared.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalneVik.shared.api.models.next_matches.Fixtures;
import com.dalneVik.shared.api.models.past_matches.PastMatches;

import java.util.List;

public class HajdukHrResponse {
    @SerializedName("poredak")
    @Expose
    private List<Standing> standings = null;

    @SerializedName("sve_utakmice")
    @Expose
    private List<PastMatches> pastMatches;

    @SerializedName("raspored")
    @Expose
    private Fixtures fixtures;

    /**
     * Returns only the fourth list element, so a list shorter than four throws
     * IndexOutOfBoundsException, and a response without the sve_utakmice key throws
     * NullPointerException.
     */
    public PastMatches getPastMatches() {
        return pastMatches.get(3);
    }

    public void setPastMatches(List<PastMatches> pastMatches) {
        this.pastMatches = pastMatches;
    }

    public List<Standing> getStandings() {
        return standings;
    }

    public void setStandings(List<Standing> standings) {
        this.standings = standings;
    }

    public Fixtures getFixtures(){
        return fixtures;
    }

    public void setFixtures(Fixtures fixtures) {
        this.fixtures = fixtures;
    }
}
