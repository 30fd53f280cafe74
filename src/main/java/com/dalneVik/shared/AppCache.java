/*
 * Keeps app data in two places: a static in-memory map of lists keyed by int, and JSON or boolean
 * values stored through Remember under fixed string keys. The media configuration is read as JSON,
 * or built from a serialized default when nothing is stored. Six sources are then removed from it
 * and five are made sure to be present before callers see it. Storing a configuration raises a
 * flag that isMediaFilterUpdated reports once and then clears. Remember must be initialised, as
 * HajdukApp.onCreate does, before any persisted getter or setter runs.
 */
package com.dalneVik.shared;

import com.google.gson.Gson;
import com.dalneVik.shared.api.models.MembersCountModel;
import com.tumblr.remember.Remember;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Class to cache data
 */
public class AppCache {
    /**
     * Held only in memory for the life of the process. Lists are stored and returned by reference,
     * so a caller that changes a returned list changes the cached one.
     */
    static HashMap<Integer, List> listItemCache = new HashMap<Integer, List>();
    /**
     * getMediaConfiguration serializes this and parses the JSON back, so the removals there act on
     * a new object rather than on this default.
     */
    static MediaConfigurationModel defaultMediaConfiguration = new MediaConfigurationModel();
    /**
     * Set by storeMediaConfiguration and cleared by isMediaFilterUpdated. It is never persisted,
     * so it starts false each time the process starts.
     */
    static boolean mediaFilterUpdated = false;

    /**
     * Returns null for a type that was never added.
     */
    public static List getListItemCache(int event_type) {
        return listItemCache.get(event_type);
    }

    /**
     * Replaces any list already held for the same type.
     */
    public static void addOrUpdateListItemCache(int event_type, List value) {
        listItemCache.put(event_type, value);
    }

    /**
     * Distinct int codes from 0 to 21 with no repeats. They are ints, unlike the string names in
     * MediaItemConfigurationModel, so the two sets cannot be compared directly.
     */
    public static final int _24SATA = 0;
    public static final int DALMATINSKI_PORTAL = 1;
    public static final int HAJDUK_TV = 2;
    public static final int HAJDUK_TWITTER = 3;
    public static final int INDEX = 4;
    public static final int NAS_HAJDUK = 5;
    public static final int NAS_HAJDUK_TWITTER = 6;
    public static final int NAS_HAJDUK_YOUTUBE = 7;
    public static final int NETHR = 8;
    public static final int NOGOMETNI_PLUS = 9;
    public static final int SLOBODNA_DALMACIJA = 10;
    public static final int SPORTSKE_NOVOSTI = 11;
    public static final int TELESPORT = 12;
    public static final int VECERNJI = 13;

    public static final int STANDINGS = 14;
    public static final int FIXTURES = 15;
    public static final int RESULTS = 16;
    public static final int SPLITSKI_DNEVNIK = 17;
    public static final int NACIONAL = 18;
    public static final int HAJDUK_HR = 19;
    public static final int TRAFIKA = 20;
    public static final int DALMACIJA_DANAS = 21;

    public static MediaConfigurationModel getMediaConfiguration() {
        // With nothing stored under MEDIA_CONF, the default is turned into JSON and parsed
        // straight back, so both paths go through the same Gson read.
        MediaConfigurationModel mediaConfiguration = new Gson().fromJson(Remember.getString(MEDIA_CONF, new Gson().toJson(defaultMediaConfiguration, MediaConfigurationModel.class)), MediaConfigurationModel.class);
        // Removal matches by media name only, because equals ignores the show flag, and each
        // stored item's name passes through getMedia first. For example, a saved
        // "Sportske/Jutarnji" entry is renamed to SPORTSKE_NOVOSTI and so is removed here. Only
        // the first match of each name is removed.
        mediaConfiguration.getMediaOrderConfiguration().remove(new MediaConfigurationModel.MediaItemConfigurationModel(MediaConfigurationModel.MediaItemConfigurationModel.NETHR, true));
        mediaConfiguration.getMediaOrderConfiguration().remove(new MediaConfigurationModel.MediaItemConfigurationModel(MediaConfigurationModel.MediaItemConfigurationModel.SPORTSKE_NOVOSTI, true));
        mediaConfiguration.getMediaOrderConfiguration().remove(new MediaConfigurationModel.MediaItemConfigurationModel(MediaConfigurationModel.MediaItemConfigurationModel.SPLITSKI_DNEVNIK, true));
        mediaConfiguration.getMediaOrderConfiguration().remove(new MediaConfigurationModel.MediaItemConfigurationModel(MediaConfigurationModel.MediaItemConfigurationModel.NAS_HAJDUK_TWITTER, true));
        mediaConfiguration.getMediaOrderConfiguration().remove(new MediaConfigurationModel.MediaItemConfigurationModel(MediaConfigurationModel.MediaItemConfigurationModel._24SATA, true));
        mediaConfiguration.getMediaOrderConfiguration().remove(new MediaConfigurationModel.MediaItemConfigurationModel(MediaConfigurationModel.MediaItemConfigurationModel.HAJDUK_TWITTER, true));
        // Each missing source is appended at the end in this order, so a saved list gains
        // NACIONAL, HAJDUK_HR, NAS_HAJDUK_HR, TRAFIKA and DALMACIJA_DANAS after the user's own
        // entries. Sources already present keep their place and show flag.
        if (!mediaConfiguration.getMediaOrderConfiguration().contains(new MediaConfigurationModel.MediaItemConfigurationModel(MediaConfigurationModel.MediaItemConfigurationModel.NACIONAL, true))) {
            mediaConfiguration.getMediaOrderConfiguration().add(new MediaConfigurationModel.MediaItemConfigurationModel(MediaConfigurationModel.MediaItemConfigurationModel.NACIONAL, true));
        }
        if (!mediaConfiguration.getMediaOrderConfiguration().contains(new MediaConfigurationModel.MediaItemConfigurationModel(MediaConfigurationModel.MediaItemConfigurationModel.HAJDUK_HR, true))) {
            mediaConfiguration.getMediaOrderConfiguration().add(new MediaConfigurationModel.MediaItemConfigurationModel(MediaConfigurationModel.MediaItemConfigurationModel.HAJDUK_HR, true));
        }
        if (!mediaConfiguration.getMediaOrderConfiguration().contains(new MediaConfigurationModel.MediaItemConfigurationModel(MediaConfigurationModel.MediaItemConfigurationModel.NAS_HAJDUK_HR, true))) {
            mediaConfiguration.getMediaOrderConfiguration().add(new MediaConfigurationModel.MediaItemConfigurationModel(MediaConfigurationModel.MediaItemConfigurationModel.NAS_HAJDUK_HR, true));
        }
        if (!mediaConfiguration.getMediaOrderConfiguration().contains(new MediaConfigurationModel.MediaItemConfigurationModel(MediaConfigurationModel.MediaItemConfigurationModel.TRAFIKA, true))) {
            mediaConfiguration.getMediaOrderConfiguration().add(new MediaConfigurationModel.MediaItemConfigurationModel(MediaConfigurationModel.MediaItemConfigurationModel.TRAFIKA, true));
        }
        if (!mediaConfiguration.getMediaOrderConfiguration().contains(new MediaConfigurationModel.MediaItemConfigurationModel(MediaConfigurationModel.MediaItemConfigurationModel.DALMACIJA_DANAS, true))) {
            mediaConfiguration.getMediaOrderConfiguration().add(new MediaConfigurationModel.MediaItemConfigurationModel(MediaConfigurationModel.MediaItemConfigurationModel.DALMACIJA_DANAS, true));
        }
        // The cleaned list is not written back, so each call repeats the fix-up on the stored
        // JSON.
        return mediaConfiguration;
    }

    public static void storeMediaConfiguration(MediaConfigurationModel mediaConfigurationModel) {
        Remember.putString(MEDIA_CONF, new Gson().toJson(mediaConfigurationModel, MediaConfigurationModel.class));
        // Lets the next isMediaFilterUpdated call report the change.
        mediaFilterUpdated = true;
    }

    public static final String MEDIA_CONF = "media_conf";


    /**
     * Reads and clears the flag: after one store, the first call returns true and every later call
     * returns false until the next store.
     */
    public static boolean isMediaFilterUpdated() {
        if (mediaFilterUpdated) {
            mediaFilterUpdated = false;
            return true;
        }
        return false;
    }


    public static final String MEMBERS_COUNT = "members_count";

    public static void storeMembersCountModel(MembersCountModel membersCountModel) {
        Remember.putString(MEMBERS_COUNT, new Gson().toJson(membersCountModel, MembersCountModel.class));
    }

    /**
     * With nothing saved, returns an empty model (empty list, empty string) instead of null.
     */
    public static MembersCountModel getMembersCountModel() {
        String gsonString = Remember.getString(MEMBERS_COUNT, null);
        if (gsonString == null)
            return new MembersCountModel(new ArrayList(), "");
        else
            return new Gson().fromJson(gsonString, MembersCountModel.class);
    }

    public static final String SCAN_TUTORIAL_SHOWN = "scan_tutorial_shown";

    public static void setScanTutorialShown(boolean shown) {
        Remember.putBoolean(SCAN_TUTORIAL_SHOWN, shown);
    }

    /**
     * Each flag below reads false until its setter has stored a value.
     */
    public static boolean getScanTutorialShown() {
        return Remember.getBoolean(SCAN_TUTORIAL_SHOWN, false);
    }

    public static final String CAMERA_PERMISSION_ASKED_BEFORE = "camera_permission_asked_before";

    public static void setCameraPermissionAskedBefore(boolean shown) {
        Remember.putBoolean(CAMERA_PERMISSION_ASKED_BEFORE, shown);
    }

    public static boolean getCameraPermissionAskedBefore() {
        return Remember.getBoolean(CAMERA_PERMISSION_ASKED_BEFORE, false);
    }

    public static final String SCAN_HIGHLIGHT_SHOWN = "scan_highlight_shown";

    public static void setScanHighlightShown(boolean shown) {
        Remember.putBoolean(SCAN_HIGHLIGHT_SHOWN, shown);
    }

    public static boolean getScanHighlightShown() {
        return Remember.getBoolean(SCAN_HIGHLIGHT_SHOWN, false);
    }

}
