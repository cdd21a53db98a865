/*
 * Persists two lists as Gson JSON strings in two separate private SharedPreferences files: a
 * recently-listened list of DetailsArticleEntry objects and a current playlist of DetailsVoices
 * objects. Each list has a set method that serializes it and writes it in the background with
 * apply(). Its get method reads the string back and deserializes it, returning null when nothing
 * has been stored. Its clear method empties only that list's own file, and because each file holds
 * a single key, clearing wipes just that list.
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

public class ListenRecentlyUtils {
    private static final String PREFERENCE_LISTEN_RECENTLY_NAME = "details_listen_recently_Entries";
    private static final String PREFERENCE_LISTEN_RECENTLY_KEY = "listen_recently";

    private static final String PREFERENCE_PRESENT_PLAY_ARTICLE_KEY = "present_play_listen_recently_";
    private static final String PREFERENCE_LISTEN_RECENTLY_PLAYLIST_NAME = "details_listen_recently_PlayList";

    /**
     * The file name passed here is "listen_recently", and the list itself is stored under the key
     * "details_listen_recently_Entries" inside that file.
     */
    private static SharedPreferences getUserPreference(Context context) {
        return context.getSharedPreferences(PREFERENCE_LISTEN_RECENTLY_KEY, context.MODE_PRIVATE);
    }

    private static SharedPreferences getPresentPlayPreference(Context context) {
        return context.getSharedPreferences(PREFERENCE_PRESENT_PLAY_ARTICLE_KEY, context.MODE_PRIVATE);
    }

    public static void setArticleList(Context applicationContext, List<DetailsArticleEntry> detailsArticleEntries) {
        SharedPreferences preferences = getUserPreference(applicationContext);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(detailsArticleEntries);
        editor.putString(PREFERENCE_LISTEN_RECENTLY_NAME, json);
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // getDetailsArticle call right after already sees the new list.
        editor.apply();
    }

    public static List<DetailsArticleEntry> getDetailsArticle(Context applicationContext) {

        List<DetailsArticleEntry> detailsArticleEntries = null;
        SharedPreferences preferences = getUserPreference(applicationContext);
        String json = preferences.getString(PREFERENCE_LISTEN_RECENTLY_NAME, null);
        if (json != null) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds DetailsArticleEntry objects rather than generic maps.
            Type listType = new TypeToken<List<DetailsArticleEntry>>() {
            }.getType();
            detailsArticleEntries = new ArrayList<DetailsArticleEntry>();
            detailsArticleEntries = gson.fromJson(json, listType);
        }
        // Null when the key has never been written or after clearArticle.
        return detailsArticleEntries;
    }

    public static void clearArticle(Context applicationContext) {
        SharedPreferences preferences = getUserPreference(applicationContext);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear().apply();
    }

    /**
     * Removes whichever key the caller passes from the recently-listened file; passing
     * "details_listen_recently_Entries" drops the stored list, and any other key leaves it
     * untouched.
     */
    public static void removeArticle(Context applicationContext, String s) {
        SharedPreferences preferences = getUserPreference(applicationContext);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(s).apply();
    }

    public static void setPresentPlayArticle(Context applicationContext, List<DetailsVoices> detailsArticleEntries) {
        SharedPreferences preferences = getPresentPlayPreference(applicationContext);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(detailsArticleEntries);
        editor.putString(PREFERENCE_LISTEN_RECENTLY_PLAYLIST_NAME, json);
        editor.apply();
    }

    public static List<DetailsVoices> getPresentPlayArticle(Context applicationContext) {
        List<DetailsVoices> detailsArticleEntries = null;
        SharedPreferences preferences = getPresentPlayPreference(applicationContext);
        String json = preferences.getString(PREFERENCE_LISTEN_RECENTLY_PLAYLIST_NAME, null);
        if (json != null) {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<DetailsVoices>>() {
            }.getType();
            detailsArticleEntries = new ArrayList<DetailsVoices>();
            detailsArticleEntries = gson.fromJson(json, listType);
        }
        return detailsArticleEntries;

    }

    /**
     * Empties only the playlist file, leaving the recently-listened list intact.
     */
    public static void clearPresentPlayArticle(Context applicationContext) {
        SharedPreferences preferences = getPresentPlayPreference(applicationContext);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear().apply();
    }
}
