/*
 * Opens the SQLite file poetrydb.db at schema version 1 and passes table creation and upgrades to
 * SearchHistoryInfo, which receives the context this helper was built with. Callers normally use
 * getInstance, which builds one shared instance under a class-wide lock and returns it afterwards.
 */
package com.bigdata.disck.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PoetryDB extends SQLiteOpenHelper {

	public static final String DATABASENAME = "poetrydb.db";
	private final Context mContext;
	/**
	 * Raising this value makes SQLiteOpenHelper call onUpgrade on databases created at an older
	 * version.
	 */
	private static final int VERSION = 1;
	private static PoetryDB sInstance = null;

	/**
	 * Return a single global {@link PoetryDB} instance for all clients in the
	 * current process, creating one if it doesn't already exist.
	 */
	public static final synchronized PoetryDB getInstance(Context context) {
		if (sInstance == null) {
			// The application context keeps the process-wide instance from holding a short-lived
			// context such as an activity.
			sInstance = new PoetryDB(context.getApplicationContext());
		}
		return sInstance;
	}

	public PoetryDB(Context context) {
		super(context, DATABASENAME, null, VERSION);
		this.mContext = context;
	}

	public PoetryDB(Context context, String name, SQLiteDatabase.CursorFactory factory,
                    int version, Context mContext) {
		super(context, name, factory, version);
		this.mContext = mContext;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		SearchHistoryInfo.getInstance(mContext).onCreate(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		SearchHistoryInfo.getInstance(mContext).onUpgrade(db, oldVersion,
				newVersion);
	}

	/**
	 * Removes the whole poetrydb.db file through the given context and returns the platform's
	 * success flag.
	 */
	public boolean deleteDatabase(Context context) {
		return context.deleteDatabase(DATABASENAME);
	}
}
