/*
 * Closes a cursor first and then its database, skipping nulls and logging close failures instead
 * of throwing them, so one failed close never stops the other.
 */
package com.lanvolia.bihu.dao;

import static com.lanvolia.bihu.config.Constants.INFO;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

public class DBRelease {
	
	
	/***
	 * 释放游标 和 关闭数据库链接
	 */
	public void releaseDatabaseAndCursor(SQLiteDatabase database, Cursor cursor){
		this.releaseCursor(cursor);
		this.releaseDatabase(database);
	}
	
	
	/***
	 * 释放指定数据库链接
	 */
	private void releaseDatabase(SQLiteDatabase database) {
		try {
			if (database != null) {
				database.close();
			}
		} catch (SQLiteException e) {
			Log.i(INFO, e.toString());
		}
	}
	
	/***
	 * 释放指定游标
	 */
	private void releaseCursor(Cursor cursor) {
		// Any exception from closing the cursor is caught, whereas releaseDatabase catches only
		// SQLiteException.
		try {
			if (cursor != null) {
				cursor.close();
			}
		} catch (Exception e) {
			Log.i(INFO, e.toString());
		}
	}
}
