/*
 * Gson model for one item of a Month's "utakmice" array: each JSON key maps through
 * @SerializedName onto a String field with a getter and setter, so values arrive as text and
 * nothing is parsed, validated or derived here. The @Expose marks only take effect when the Gson
 * instance is built with excludeFieldsWithoutExposeAnnotation; without that, every field is read
 * anyway. Any key missing from the JSON leaves its field null.
 */
package com.dalneVik.shared.api.models.past_matches;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PastMatch {

    /**
     * Many keys come in pairs where one carries an "_eng" suffix, such as "url_vj" and
     * "url_eng_vj"; each side has its own field, and nothing here falls back from one to the other
     * when one is absent.
     */
    @SerializedName("url_vj")
    @Expose
    private String urlVj;
    @SerializedName("url_eng_vj")
    @Expose
    private String urlEngVj;
    @SerializedName("klub_domacin")
    @Expose
    private String klubDomacin;
    @SerializedName("klub_gost")
    @Expose
    private String klubGost;
    /**
     * Because the field is a String, Gson's string adapter also accepts a JSON number or boolean
     * here, turning 2 into "2"; a JSON object or array for this or any other field makes parsing
     * fail with JsonSyntaxException.
     */
    @SerializedName("rezultat")
    @Expose
    private String rezultat;
    @SerializedName("status_utakmice")
    @Expose
    private String statusUtakmice;
    /**
     * Kept apart from "rezultat" and "status_penali"; the model neither combines these fields nor
     * checks that they agree.
     */
    @SerializedName("rezultat_penali")
    @Expose
    private String rezultatPenali;
    @SerializedName("status_penali")
    @Expose
    private String statusPenali;
    @SerializedName("status_ponistena")
    @Expose
    private String statusPonistena;
    @SerializedName("napomena_bb")
    @Expose
    private String napomenaBb;
    /**
     * Dates stay as the raw text sent, with no parsing or time zone, so sorting or comparing them
     * needs a conversion outside this class.
     */
    @SerializedName("datum_utakmice")
    @Expose
    private String datumUtakmice;
    @SerializedName("datum_utakmice_eng")
    @Expose
    private String datumUtakmiceEng;
    /**
     * The id is a String, so two matches must be compared with equals, and a numeric id in the
     * JSON such as 105 is read as "105".
     */
    @SerializedName("id_utakmice")
    @Expose
    private String idUtakmice;
    @SerializedName("tip_utakmice")
    @Expose
    private String tipUtakmice;
    @SerializedName("tip_utakmice_eng")
    @Expose
    private String tipUtakmiceEng;
    @SerializedName("dan")
    @Expose
    private String dan;
    @SerializedName("dan_eng")
    @Expose
    private String danEng;
    @SerializedName("strijelci")
    @Expose
    private String strijelci;
    /**
     * A count sent as a number or as formatted text is held as text either way; any arithmetic
     * needs an explicit parse, which fails on a value such as "12.000".
     */
    @SerializedName("broj_gledatelja")
    @Expose
    private String brojGledatelja;
    @SerializedName("broj_gledatelja_eng")
    @Expose
    private String brojGledateljaEng;
    @SerializedName("prosjek_godina")
    @Expose
    private String prosjekGodina;
    /**
     * Card counts are text as well; an absent key gives null rather than "0".
     */
    @SerializedName("zuti_kartoni")
    @Expose
    private String zutiKartoni;
    @SerializedName("crveni_kartoni")
    @Expose
    private String crveniKartoni;
    @SerializedName("sudac_prezime")
    @Expose
    private String sudacPrezime;

    /**
     * Each accessor reads or writes its field directly, with no copying, trimming or default, so a
     * getter returns null for any key the JSON lacked.
     */
    public String getUrlVj() {
        return urlVj;
    }

    public void setUrlVj(String urlVj) {
        this.urlVj = urlVj;
    }

    public String getUrlEngVj() {
        return urlEngVj;
    }

    public void setUrlEngVj(String urlEngVj) {
        this.urlEngVj = urlEngVj;
    }

    public String getKlubDomacin() {
        return klubDomacin;
    }

    public void setKlubDomacin(String klubDomacin) {
        this.klubDomacin = klubDomacin;
    }

    public String getKlubGost() {
        return klubGost;
    }

    public void setKlubGost(String klubGost) {
        this.klubGost = klubGost;
    }

    public String getRezultat() {
        return rezultat;
    }

    public void setRezultat(String rezultat) {
        this.rezultat = rezultat;
    }

    public String getStatusUtakmice() {
        return statusUtakmice;
    }

    public void setStatusUtakmice(String statusUtakmice) {
        this.statusUtakmice = statusUtakmice;
    }

    public String getRezultatPenali() {
        return rezultatPenali;
    }

    public void setRezultatPenali(String rezultatPenali) {
        this.rezultatPenali = rezultatPenali;
    }

    public String getStatusPenali() {
        return statusPenali;
    }

    public void setStatusPenali(String statusPenali) {
        this.statusPenali = statusPenali;
    }

    public String getStatusPonistena() {
        return statusPonistena;
    }

    public void setStatusPonistena(String statusPonistena) {
        this.statusPonistena = statusPonistena;
    }

    public String getNapomenaBb() {
        return napomenaBb;
    }

    public void setNapomenaBb(String napomenaBb) {
        this.napomenaBb = napomenaBb;
    }

    public String getDatumUtakmice() {
        return datumUtakmice;
    }

    public void setDatumUtakmice(String datumUtakmice) {
        this.datumUtakmice = datumUtakmice;
    }

    public String getDatumUtakmiceEng() {
        return datumUtakmiceEng;
    }

    public void setDatumUtakmiceEng(String datumUtakmiceEng) {
        this.datumUtakmiceEng = datumUtakmiceEng;
    }

    public String getIdUtakmice() {
        return idUtakmice;
    }

    public void setIdUtakmice(String idUtakmice) {
        this.idUtakmice = idUtakmice;
    }

    public String getTipUtakmice() {
        return tipUtakmice;
    }

    public void setTipUtakmice(String tipUtakmice) {
        this.tipUtakmice = tipUtakmice;
    }

    public String getTipUtakmiceEng() {
        return tipUtakmiceEng;
    }

    public void setTipUtakmiceEng(String tipUtakmiceEng) {
        this.tipUtakmiceEng = tipUtakmiceEng;
    }

    public String getDan() {
        return dan;
    }

    public void setDan(String dan) {
        this.dan = dan;
    }

    public String getDanEng() {
        return danEng;
    }

    public void setDanEng(String danEng) {
        this.danEng = danEng;
    }

    public String getStrijelci() {
        return strijelci;
    }

    public void setStrijelci(String strijelci) {
        this.strijelci = strijelci;
    }

    public String getBrojGledatelja() {
        return brojGledatelja;
    }

    public void setBrojGledatelja(String brojGledatelja) {
        this.brojGledatelja = brojGledatelja;
    }

    public String getBrojGledateljaEng() {
        return brojGledateljaEng;
    }

    public void setBrojGledateljaEng(String brojGledateljaEng) {
        this.brojGledateljaEng = brojGledateljaEng;
    }

    public String getProsjekGodina() {
        return prosjekGodina;
    }

    public void setProsjekGodina(String prosjekGodina) {
        this.prosjekGodina = prosjekGodina;
    }

    public String getZutiKartoni() {
        return zutiKartoni;
    }

    public void setZutiKartoni(String zutiKartoni) {
        this.zutiKartoni = zutiKartoni;
    }

    public String getCrveniKartoni() {
        return crveniKartoni;
    }

    public void setCrveniKartoni(String crveniKartoni) {
        this.crveniKartoni = crveniKartoni;
    }

    public String getSudacPrezime() {
        return sudacPrezime;
    }

    /**
     * Setters store whatever they are given, null included, with no check against the other
     * fields.
     */
    public void setSudacPrezime(String sudacPrezime) {
        this.sudacPrezime = sudacPrezime;
    }

}
