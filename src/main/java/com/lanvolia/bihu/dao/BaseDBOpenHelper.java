package com.lanvolia.bihu.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the app's local database for BaseDBConnect. No table is created yet: nothing in the app
 * stores rows so far, and a table gets added here (with a version step in onUpgrade) when a DAO
 * first needs one.
 */
public class BaseDBOpenHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "base.db";
    private static final int DB_VERSION = 1;

    public BaseDBOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
