/*
 * Keeps the search history in a SQLite table of auto-numbered rows, reached through the PoetryDB
 * helper. getInstance gives one process-wide object built on the application context, so no screen
 * context is kept alive. Reads sort by descending id, so the order of insertion is also the order
 * of recency. The table does not block duplicate names, so calling hasData or deleteItemData
 * before insertData is what keeps each term stored once.
 */
package com.bigdata.disck.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bigdata.disck.model.SearchHistoryEntry;

import java.util.ArrayList;

/**
 * 搜索历史，存于 PoetryDB 的 search_history 表，最新的在前
 */
public class SearchHistoryInfo {

    private static final String TABLE_NAME = "search_history";
    private static final String ID = "id";
    private static final String NAME = "name";

    private static SearchHistoryInfo sInstance = null;

    private PoetryDB mPoetryDatabase = null;

    /**
     * The constructor is public, so only objects taken from getInstance share one instance.
     */
    public SearchHistoryInfo(Context context) {
        mPoetryDatabase = PoetryDB.getInstance(context);
    }

    /**
     * Synchronized so that two threads cannot both see null and each build an object.
     */
    public static final synchronized SearchHistoryInfo getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SearchHistoryInfo(context.getApplicationContext());
        }
        return sInstance;
    }

    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" + ID
                + " INTEGER PRIMARY KEY AUTOINCREMENT, " + NAME + " TEXT NOT NULL);");
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops the table on any version change, so all saved history is lost on upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    public ArrayList<SearchHistoryEntry> getHistoryDataList() {
        ArrayList<SearchHistoryEntry> list = new ArrayList<>();
        Cursor cursor = mPoetryDatabase.getReadableDatabase().query(TABLE_NAME,
                new String[]{NAME}, null, null, null, null, ID + " DESC");
        try {
            while (cursor.moveToNext()) {
                SearchHistoryEntry entry = new SearchHistoryEntry();
                entry.setName(cursor.getString(0));
                list.add(entry);
            }
        } finally {
            // Closed in finally so that a failing read does not leak the cursor.
            cursor.close();
        }
        return list;
    }

    public boolean hasData(String name) {
        Cursor cursor = mPoetryDatabase.getReadableDatabase().query(TABLE_NAME,
                new String[]{ID}, NAME + " = ?", new String[]{name}, null, null, null);
        try {
            // True when at least one row matches; under SQLite's default collation the match is
            // exact and case-sensitive.
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    public void insertData(String name) {
        ContentValues values = new ContentValues();
        values.put(NAME, name);
        // NAME is NOT NULL, so the table rejects a null name and no row is added.
        mPoetryDatabase.getWritableDatabase().insert(TABLE_NAME, null, values);
    }

    public void deleteItemData(String name) {
        // Removes every row with that name, so any duplicates are removed together.
        mPoetryDatabase.getWritableDatabase().delete(TABLE_NAME, NAME + " = ?", new String[]{name});
    }

    /**
     * 清空搜索历史
     */
    public void deletePlaylist() {
        // A null where clause deletes all rows; the AUTOINCREMENT counter is not reset, so new ids
        // keep rising and newest-first order still holds.
        mPoetryDatabase.getWritableDatabase().delete(TABLE_NAME, null, null);
    }
}
