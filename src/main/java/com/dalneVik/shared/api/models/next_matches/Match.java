/*
 * Holds one match record from JSON in the next_matches package, and several text fields are paired
 * with an _eng variant under a separate key, such as datum and datum_eng. All values, dates
 * included, are plain Strings that Gson sets without parsing, so formats are whatever the feed
 * sends, and absent keys leave fields null. Getters and setters read and write single fields with
 * no checks.
 */
package com.dalneVik.shared.api.models.next_matches;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Match {

    /**
     * The id is a String as well, so two ids compare as text, not as numbers.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("protivnik")
    @Expose
    private String protivnik;
    /**
     * The date stays text, so comparing or sorting matches by it needs parsing first. The two date
     * fields are independent and are never checked against each other.
     */
    @SerializedName("datum")
    @Expose
    private String datum;
    @SerializedName("datum_eng")
    @Expose
    private String datumEng;
    @SerializedName("natjecanje")
    @Expose
    private String natjecanje;
    @SerializedName("opis")
    @Expose
    private String opis;
    @SerializedName("opis_eng")
    @Expose
    private String opisEng;
    @SerializedName("dg")
    @Expose
    private String dg;
    @SerializedName("mjesto")
    @Expose
    private String mjesto;
    /**
     * Each _eng field is tied to its base field only by naming. Nothing keeps them in step, so a
     * setter changes one language's value alone.
     */
    @SerializedName("stadion")
    @Expose
    private String stadion;
    @SerializedName("stadion_eng")
    @Expose
    private String stadionEng;
    @SerializedName("natjecanje_eng")
    @Expose
    private String natjecanjeEng;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProtivnik() {
        return protivnik;
    }

    public void setProtivnik(String protivnik) {
        this.protivnik = protivnik;
    }

    public String getDatum() {
        return datum;
    }

    public void setDatum(String datum) {
        this.datum = datum;
    }

    public String getDatumEng() {
        return datumEng;
    }

    public void setDatumEng(String datumEng) {
        this.datumEng = datumEng;
    }

    public String getNatjecanje() {
        return natjecanje;
    }

    public void setNatjecanje(String natjecanje) {
        this.natjecanje = natjecanje;
    }

    public String getOpis() {
        return opis;
    }

    public void setOpis(String opis) {
        this.opis = opis;
    }

    public String getOpisEng() {
        return opisEng;
    }

    public void setOpisEng(String opisEng) {
        this.opisEng = opisEng;
    }

    public String getDg() {
        return dg;
    }

    public void setDg(String dg) {
        this.dg = dg;
    }

    public String getMjesto() {
        return mjesto;
    }

    public void setMjesto(String mjesto) {
        this.mjesto = mjesto;
    }

    public String getStadion() {
        return stadion;
    }

    public void setStadion(String stadion) {
        this.stadion = stadion;
    }

    public String getStadionEng() {
        return stadionEng;
    }

    public void setStadionEng(String stadionEng) {
        this.stadionEng = stadionEng;
    }

    public String getNatjecanjeEng() {
        return natjecanjeEng;
    }

    public void setNatjecanjeEng(String natjecanjeEng) {
        this.natjecanjeEng = natjecanjeEng;
    }

}
