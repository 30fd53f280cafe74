/*
 * Holds an ordered list of news sources, each with a show flag, in the shape Gson reads and writes
 * for AppCache. Items are matched by source name alone. getMedia renames two older saved names to
 * their current ones, so lists saved before a rename still match the current constants and can be
 * removed or found by AppCache.
 */
package com.dalneVik.shared;

import java.util.Arrays;
import java.util.List;

public class MediaConfigurationModel {
    /**
     * Default order with every source shown. Arrays.asList gives a fixed-size list, so add or
     * remove on this instance throws UnsupportedOperationException, while set and setShow still
     * work.
     */
    private List<MediaItemConfigurationModel> mediaOrderConfiguration =
            Arrays.asList(new MediaItemConfigurationModel(MediaItemConfigurationModel.HAJDUK_HR, true),
                    new MediaItemConfigurationModel(MediaItemConfigurationModel.HAJDUK_TWITTER, true),
                    new MediaItemConfigurationModel(MediaItemConfigurationModel.NAS_HAJDUK_HR, true),
                    new MediaItemConfigurationModel(MediaItemConfigurationModel.NAS_HAJDUK_TWITTER, true),
                    new MediaItemConfigurationModel(MediaItemConfigurationModel.NOGOMET_PLUS, true),
                    new MediaItemConfigurationModel(MediaItemConfigurationModel.SLOBODNA_DALMACIJA, true),
                    new MediaItemConfigurationModel(MediaItemConfigurationModel.TELESPORT, true),
                    new MediaItemConfigurationModel(MediaItemConfigurationModel.DALMATINSKI_PORTAL, true),
                    new MediaItemConfigurationModel(MediaItemConfigurationModel.NACIONAL, true),
                    new MediaItemConfigurationModel(MediaItemConfigurationModel.SPLITSKI_DNEVNIK, true),
                    new MediaItemConfigurationModel(MediaItemConfigurationModel.NETHR, true),
                    new MediaItemConfigurationModel(MediaItemConfigurationModel._24SATA, true),
                    new MediaItemConfigurationModel(MediaItemConfigurationModel.VECERNJI, true),
                    new MediaItemConfigurationModel(MediaItemConfigurationModel.SPORTSKE_NOVOSTI, true),
                    new MediaItemConfigurationModel(MediaItemConfigurationModel.INDEX, true),
                    new MediaItemConfigurationModel(MediaItemConfigurationModel.TRAFIKA, true),
                    new MediaItemConfigurationModel(MediaItemConfigurationModel.DALMACIJA_DANAS, true));

    public List<MediaItemConfigurationModel> getMediaOrderConfiguration() {
        return mediaOrderConfiguration;
    }

    /**
     * Replaces the list by reference, without copying it.
     */
    public void setMediaOrderConfiguration(List<MediaItemConfigurationModel> mediaOrderConfiguration) {
        this.mediaOrderConfiguration = mediaOrderConfiguration;
    }

    public static class MediaItemConfigurationModel {
        public static final String _24SATA = "24 sata";
        public static final String DALMATINSKI_PORTAL = "Dalmatinski portal";
        public static final String HAJDUK_HR = "hajduk.hr";
        public static final String HAJDUK_TWITTER = "@hajduk twitter";
        public static final String INDEX = "Index.hr";
        public static final String NACIONAL = "Nacional";
        public static final String NAS_HAJDUK_HR = "nashajduk.hr";
        public static final String NAS_HAJDUK_TWITTER = "@nas_hajduk twitter";
        public static final String NETHR = "Net.hr";
        public static final String NOGOMET_PLUS = "Nogomet plus";
        public static final String SLOBODNA_DALMACIJA = "Slobodna Dalmacija";
        public static final String SPLITSKI_DNEVNIK = "Splitski dnevnik";
        public static final String SPORTSKE_NOVOSTI = "Sportske novosti/Jutarnji List";
        /**
         * Older saved names that getMedia turns into SPORTSKE_NOVOSTI and VECERNJI.
         */
        public static final String SPORTSKE_NOVOSTI_OLD_NAME = "Sportske/Jutarnji";
        public static final String TELESPORT = "Telesport";
        public static final String TRAFIKA = "Trafika";
        public static final String DALMACIJA_DANAS = "Dalmacija danas";
        public static final String VECERNJI = "Večernji list";
        public static final String VECERNJI_OLD_NAME = "Večernji";

        /**
         * Expected to be non-null, since getMedia and equals call methods on it.
         */
        private String media;
        private boolean show;

        public MediaItemConfigurationModel(String media, boolean show) {
            this.media = media;
            this.show = show;
        }

        /**
         * Renames the field in place, so the first call on an item read with an old name rewrites
         * it, and any JSON written from the item afterwards carries the new name. For example,
         * "Večernji" becomes "Večernji list". Other names come back unchanged.
         */
        public String getMedia() {
            if (media.equals(SPORTSKE_NOVOSTI_OLD_NAME)) {
                media = SPORTSKE_NOVOSTI;
            } else if (media.equals(VECERNJI_OLD_NAME)) {
                media = VECERNJI;
            }
            return media;
        }

        public void setMedia(String media) {
            this.media = media;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        /**
         * Compares only names, so ("Trafika", false) equals ("Trafika", true). The other item's
         * name goes through getMedia while this item's field is used as held, so an old name
         * matches only when it is on the other side.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof MediaItemConfigurationModel) {
                return this.media.equals(((MediaItemConfigurationModel) obj).getMedia());
            } else {
                return false;
            }
        }
    }
}
