package com.neusoft.sdk.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SDK's cache database, written and read by DBOperate: one userInfo row per session (ID is
 * NeuDispatcher.indexID), its page and event records in recordInfo (PID), its error and location
 * rows, and the signed-in account.
 */
public class DBHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "neusoft_stat_sdk.db";
	private static final int DB_VERSION = 1;

	public DBHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table if not exists userInfo (ID integer, msg text)");
		db.execSQL("create table if not exists recordInfo (PID integer, msg text)");
		db.execSQL("create table if not exists errorInfo (ID integer, name text, reason text)");
		db.execSQL("create table if not exists locationInfo (ID integer, Loc text, Country text, Province text, City text)");
		db.execSQL("create table if not exists accountList (ID integer, name text)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		onCreate(db);
	}
}
