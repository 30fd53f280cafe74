/*
 * Holds one entry of the list that HajdukHrResponse decodes under the poredak key, with each JSON
 * key bound to a field through SerializedName. Every value is kept as a String, so numeric-looking
 * values are neither checked nor converted when Gson reads them, and a key missing from the JSON
 * leaves its field null. The setters replace single fields and keep no invariant between them.
 */
package com.dalneVik.shared.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Standing {
    @SerializedName("klub")
    @Expose
    private String klub;
    @SerializedName("mjesto")
    @Expose
    private String mjesto;
    /**
     * The JSON key is bound as spelled in the annotation. Renaming the field is harmless, but
     * changing the SerializedName value stops this value from being decoded.
     */
    @SerializedName("jeli_hadjuk")
    @Expose
    private String jeliHadjuk;
    @SerializedName("utakmica")
    @Expose
    private String utakmica;
    @SerializedName("pobjeda")
    @Expose
    private String pobjeda;
    @SerializedName("remija")
    @Expose
    private String remija;
    @SerializedName("izgubljenih")
    @Expose
    private String izgubljenih;
    @SerializedName("gol_za")
    @Expose
    private String golZa;
    @SerializedName("gol_protiv")
    @Expose
    private String golProtiv;
    /**
     * Stored as read rather than computed from golZa and golProtiv, so the three values can
     * disagree if the JSON does.
     */
    @SerializedName("gol_razlika")
    @Expose
    private String golRazlika;
    @SerializedName("bodova")
    @Expose
    private String bodova;

    public String getJeliHadjuk() {
        return jeliHadjuk;
    }

    public void setJeliHadjuk(String jeliHadjuk) {
        this.jeliHadjuk = jeliHadjuk;
    }

    public String getMjesto() {
        return mjesto;
    }

    public void setMjesto(String mjesto) {
        this.mjesto = mjesto;
    }

    public String getKlub() {
        return klub;
    }

    public void setKlub(String klub) {
        this.klub = klub;
    }

    public String getUtakmica() {
        return utakmica;
    }

    public void setUtakmica(String utakmica) {
        this.utakmica = utakmica;
    }

    public String getPobjeda() {
        return pobjeda;
    }

    public void setPobjeda(String pobjeda) {
        this.pobjeda = pobjeda;
    }

    public String getRemija() {
        return remija;
    }

    public void setRemija(String remija) {
        this.remija = remija;
    }

    public String getIzgubljenih() {
        return izgubljenih;
    }

    public void setIzgubljenih(String izgubljenih) {
        this.izgubljenih = izgubljenih;
    }

    public String getGolZa() {
        return golZa;
    }

    public void setGolZa(String golZa) {
        this.golZa = golZa;
    }

    public String getGolProtiv() {
        return golProtiv;
    }

    public void setGolProtiv(String golProtiv) {
        this.golProtiv = golProtiv;
    }

    public String getGolRazlika() {
        return golRazlika;
    }

    public void setGolRazlika(String golRazlika) {
        this.golRazlika = golRazlika;
    }

    public String getBodova() {
        return bodova;
    }

    public void setBodova(String bodova) {
        this.bodova = bodova;
    }

}
