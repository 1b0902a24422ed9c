/*
 * Runs caller code against an SQLiteDatabase, with the result type T inferred at the call site.
 */
package com.lanvolia.bihu.delegate;

import android.database.sqlite.SQLiteDatabase;

public interface DaoCallback {
    <T> T dataCallback(SQLiteDatabase dataBase);
}
