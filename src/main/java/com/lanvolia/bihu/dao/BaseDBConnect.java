/*
 * Runs a caller's database work inside one SQLite transaction, then closes the database and the
 * shared cursor field through DBRelease.
 */
package com.lanvolia.bihu.dao;

import static com.lanvolia.bihu.config.Constants.INFO;
import static com.lanvolia.bihu.config.Constants.READ;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lanvolia.bihu.delegate.DaoCallback;

public class BaseDBConnect {
	/*操作结束后释放的游标*/
	public Cursor cursor;
	/*数据库操作句柄*/
	private BaseDBOpenHelper dbOpenHelper;
	/*当前操作的表名*/
	public String table;
	private Context context;

	public BaseDBConnect(Context context){
		dbOpenHelper = new BaseDBOpenHelper(context);
	}

	/***
	 * 在事务中执行回调的数据库操作，结束后释放游标和数据库链接
	 */
	public <T> T dbDataAction(int actionCode, DaoCallback daoCallback){
		T t = null;
		SQLiteDatabase db;
		if(READ == actionCode){
			db = dbOpenHelper.getReadableDatabase();
		}else{
			db = dbOpenHelper.getWritableDatabase();
		}
		DBRelease dbRelease;
		try {
			// The transaction commits only if the callback returns normally; an exception skips
			// setTransactionSuccessful, so endTransaction rolls back, and the error is logged and
			// rethrown.
			db.beginTransaction();
			t = daoCallback.dataCallback(db);
			db.setTransactionSuccessful();
		} catch (Exception e) {
			Log.i(INFO, "数据库操作出错了！--->" + e.toString());
			throw e;
		} finally{
			// The database and whatever cursor the field holds are closed after every call, so
			// nothing from the callback can be read afterward.
			if (db.inTransaction()) {
				db.endTransaction();
			}
			dbRelease = new DBRelease();
			dbRelease.releaseDatabaseAndCursor(db, cursor);
		}
		return t;
	}

}
