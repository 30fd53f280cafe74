/*
 * Gson-bound model for one "miseci" entry: the "misec" and "misec_eng" texts plus the "utakmice"
 * array mapped to PastMatch objects, all behind plain getters and setters.
 */
package com.dalneVik.shared.api.models.past_matches;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Month {

    @SerializedName("misec")
    @Expose
    private String misec;
    @SerializedName("misec_eng")
    @Expose
    private String misecEng;
    /**
     * Stays null, not empty, when the JSON has no "utakmice" key, so callers must check before
     * iterating.
     */
    @SerializedName("utakmice")
    @Expose
    private List<PastMatch> utakmice = null;

    public String getMisec() {
        return misec;
    }

    public void setMisec(String misec) {
        this.misec = misec;
    }

    public String getMisecEng() {
        return misecEng;
    }

    public void setMisecEng(String misecEng) {
        this.misecEng = misecEng;
    }

    public List<PastMatch> getUtakmice() {
        return utakmice;
    }

    public void setUtakmice(List<PastMatch> utakmice) {
        this.utakmice = utakmice;
    }

}
