/*
 * Persists three lists as Gson JSON strings, each under one key in its own private
 * SharedPreferences file: a special-column audio list of DetailsVoices, an article list of
 * DetailsArticleEntry, and a current playlist of DetailsVoices. Every group has a setter that
 * serializes and saves with apply(), and a getter that returns null if nothing was saved and
 * otherwise deserializes through a TypeToken. Each group also has a clear method that wipes only
 * its own file. The file and key names differ from those in ListenRecentlyUtils, so the two
 * classes never read each other's data even though their method names match.
 */
package com.bigdata.disck.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.DetailsVoices;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PreferenceUtils {
    private static final String SPECIAL_NAME = "specialName";
    private static final String SPECIALCOLUMNAUDIO_KEY = "present_play_special";

    /**
     * Special-column audio lives in the file "present_play_special" under the key "specialName".
     */
    private static SharedPreferences getPresentSpecialPreference(Context context) {
        return context.getSharedPreferences(SPECIALCOLUMNAUDIO_KEY, context.MODE_PRIVATE);
    }

    public static void setSpecialVoicesList(Context applicationContext, List<DetailsVoices> detailsVoices) {
        SharedPreferences preferences = getPresentSpecialPreference(applicationContext);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        // Gson turns a null list into the literal text "null", which getSpecialVoicesList later
        // reads back as a null list.
        String json = gson.toJson(detailsVoices);
        editor.putString(SPECIAL_NAME, json);
        editor.apply();
    }

    public static List<DetailsVoices> getSpecialVoicesList(Context applicationContext) {
        List<DetailsVoices> detailsVoices = null;
        SharedPreferences preferences = getPresentSpecialPreference(applicationContext);
        String json = preferences.getString(SPECIAL_NAME, null);
        if (json != null) {
            Gson gson = new Gson();
            // The TypeToken captures List<DetailsVoices> so each element comes back as a
            // DetailsVoices object.
            Type listType = new TypeToken<List<DetailsVoices>>() {
            }.getType();
            detailsVoices = new ArrayList<DetailsVoices>();
            detailsVoices = gson.fromJson(json, listType);
        }
        // Null if the list was never saved or the file was cleared, so callers must check before
        // iterating.
        return detailsVoices;

    }

    public static void clearSpecialVoicesList(Context applicationContext) {
        SharedPreferences preferences = getPresentSpecialPreference(applicationContext);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear().apply();
    }

    private static final String PREFERENCE_ARTICLE_KEY = "article";
    private static final String PREFERENCE_ARTICLE_NAME = "detailsArticleEntries";

    /**
     * Articles use the file "article" with the key "detailsArticleEntries", separate from the two
     * DetailsVoices stores.
     */
    private static SharedPreferences getUserPreference(Context context) {
        return context.getSharedPreferences(PREFERENCE_ARTICLE_KEY, context.MODE_PRIVATE);
    }

    public static void setArticleList(Context applicationContext, List<DetailsArticleEntry> detailsArticleEntries) {
        SharedPreferences preferences = getUserPreference(applicationContext);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(detailsArticleEntries);
        editor.putString(PREFERENCE_ARTICLE_NAME, json);
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // following getDetailsArticle already sees this list.
        editor.apply();
    }

    public static List<DetailsArticleEntry> getDetailsArticle(Context applicationContext) {

        List<DetailsArticleEntry> detailsArticleEntries = null;
        SharedPreferences preferences = getUserPreference(applicationContext);
        String json = preferences.getString(PREFERENCE_ARTICLE_NAME, null);
        if (json != null) {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<DetailsArticleEntry>>() {
            }.getType();
            detailsArticleEntries = new ArrayList<DetailsArticleEntry>();
            detailsArticleEntries = gson.fromJson(json, listType);
        }
        return detailsArticleEntries;
    }

    public static void clearArticle(Context applicationContext) {
        SharedPreferences preferences = getUserPreference(applicationContext);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear().apply();
    }

    /**
     * Removes the key the caller names from the article file; only "detailsArticleEntries" holds
     * data written by this class.
     */
    public static void removeArticle(Context applicationContext, String s) {
        SharedPreferences preferences = getUserPreference(applicationContext);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(s).apply();
    }

    private static final String PREFERENCE_PRESENT_PLAY_ARTICLE_KEY = "present_play_article";
    private static final String PREFERENCE_PLAYLIST_NAME = "detailsArticlePlayList";

    /**
     * The current playlist has its own file, "present_play_article", so clearPresentPlayArticle
     * cannot erase the article list or the special-column audio.
     */
    private static SharedPreferences getPresentPlayPreference(Context context) {
        return context.getSharedPreferences(PREFERENCE_PRESENT_PLAY_ARTICLE_KEY, context.MODE_PRIVATE);
    }

    public static void setPresentPlayArticle(Context applicationContext, List<DetailsVoices> detailsArticleEntries) {
        SharedPreferences preferences = getPresentPlayPreference(applicationContext);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(detailsArticleEntries);
        editor.putString(PREFERENCE_PLAYLIST_NAME, json);
        editor.apply();
    }

    public static List<DetailsVoices> getPresentPlayArticle(Context applicationContext) {
        List<DetailsVoices> detailsArticleEntries = null;
        SharedPreferences preferences = getPresentPlayPreference(applicationContext);
        String json = preferences.getString(PREFERENCE_PLAYLIST_NAME, null);
        if (json != null) {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<DetailsVoices>>() {
            }.getType();
            detailsArticleEntries = new ArrayList<DetailsVoices>();
            detailsArticleEntries = gson.fromJson(json, listType);
        }
        // Null when no playlist was stored, the same contract as the other getters.
        return detailsArticleEntries;

    }

    /**
     * Calling clear() before apply() drops every key in this file, which here is just the
     * playlist.
     */
    public static void clearPresentPlayArticle(Context applicationContext) {
        SharedPreferences preferences = getPresentPlayPreference(applicationContext);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear().apply();
    }


}
