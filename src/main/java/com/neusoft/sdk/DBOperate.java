/*
 * Stores JSON records in a local SQLite database through DBHelper and reads them back wrapped in
 * one object under "Data". Rows in the userInfo, recordInfo, errorInfo, locationInfo and
 * accountList tables are keyed by NeuDispatcher's indexID at the time of saving. Each method makes
 * a new DBHelper, keeps it, the database and cursors in shared static fields, and closes them in
 * finally. getAllCache records which IDs it returned and whether it stopped at its cap, and
 * deleteAllCache and deleteOldCache read that record, so they act on what the last getAllCache
 * call returned.
 */
package com.neusoft.sdk;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.neusoft.sdk.util.DBHelper;
import com.neusoft.sdk.util.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DBOperate {

	/**
	 * Database and helper handles shared by all methods; each call overwrites them and closes them
	 * before returning, except where getAllCache reuses a database that is still open.
	 */
	private static SQLiteDatabase db = null;
	private static DBHelper dbHelper = null;

	/**
	 * Static cursors shared across methods; getUsername uses its own local cursor instead.
	 */
	private static Cursor cur = null;
	private static Cursor cur2 = null;

	/**
	 * Number of entries the last getAllCache call put in its result.
	 */
	private static int m_icount = 0;
	/**
	 * Upper bound on the entries one getAllCache call returns.
	 */
	private static int max_icount = 5;
	/**
	 * True when the last getAllCache call stopped at the entry or size cap, which makes the delete
	 * methods remove only the IDs it returned.
	 */
	private static boolean isMaxCount = false;
	/**
	 * IDs, as strings and in result order, of the entries the last getAllCache call returned.
	 */
	private static ArrayList<String> m_arrayList = new ArrayList<String>();

	/**
	 * "S" records go to userInfo and "D" records go to recordInfo; any other type, null included,
	 * saves nothing.
	 */
	public static void saveJsonData(Context mContext,
			ArrayList<JSONObject> arr, String type) {
		if ("S".equals(type)) {
			saveStaticDate(mContext, arr);
		}
		if ("D".equals(type)) {
			saveDynamicDate(mContext, arr);
		}
	}

	private static void saveStaticDate(Context mContext,
			ArrayList<JSONObject> arr) {
		dbHelper = new DBHelper(mContext);
		try {
			db = dbHelper.getWritableDatabase();
			for (int i = 0; i < arr.size(); i++) {
				JSONObject msg_content = arr.get(i);
				// When indexID equals 1, setIndexID is called first, and the ID stored is read
				// after that call.
				if (NeuDispatcher.getInstance().indexID == 1)
					NeuDispatcher.getInstance().setIndexID();

				Utils.logger("d", "DBOperate:saveStaticDate() indexID: "
						+ NeuDispatcher.getInstance().indexID);
				// Each insert runs outside a transaction, so if a later entry throws, rows already
				// inserted stay in the table.
				db.execSQL(
						"insert into userInfo values(?,?)",
						new String[] { NeuDispatcher.getInstance().indexID+ "", Utils.nvl(msg_content.toString()) });
			}
		} catch (Exception e) {
			Utils.logger("e", "save StaticDate error !", e);
		} finally {
			if (db != null)
				db.close();
			if (dbHelper != null)
				dbHelper.close();
		}
	}

	public static void saveLocationInfo(Context mContext,
			ArrayList<JSONObject> arr) {
		dbHelper = new DBHelper(mContext);
		try {
			db = dbHelper.getWritableDatabase();
			for (int i = 0; i < arr.size(); i++) {
				JSONObject msg_content = arr.get(i);

				Utils.logger("d",
						"DBOperate:saveLocationInfo indexID: "
								+ NeuDispatcher.getInstance().indexID);
				// getString throws on a missing key, so one incomplete entry ends the loop and the
				// entries after it are not saved.
				db.execSQL(
						"insert into locationInfo values(?,?,?,?,?)",
						new String[] { NeuDispatcher.getInstance().indexID + "",
								Utils.nvl(msg_content.getString("Loc")),
								Utils.nvl(msg_content.getString("Country")),
								Utils.nvl(msg_content.getString("Province")),
								Utils.nvl(msg_content.getString("City")) });
			}
		} catch (Exception e) {
			Utils.logger("e", "save saveLocationInfo error !", e);
		} finally {
			if (db != null)
				db.close();
			if (dbHelper != null)
				dbHelper.close();
		}
	}

	public static void saveErrorInfo(Context mContext,
			ArrayList<JSONObject> arr) {
		dbHelper = new DBHelper(mContext);
		try {
			db = dbHelper.getWritableDatabase();
			for (int i = 0; i < arr.size(); i++) {
				JSONObject msg_content = arr.get(i);
				// The log line also calls getString, so a missing name or reason throws before
				// this entry's insert runs.
				Utils.logger("d", "DBOperate:saveErrorInfo indexID: "
						+ NeuDispatcher.getInstance().indexID + "\n name:"
						+ msg_content.getString("name") + "\n reason:"
						+ msg_content.getString("reason"));
				db.execSQL(
						"insert into errorInfo values(?,?,?)",
						new String[] { NeuDispatcher.getInstance().indexID+ "",
								Utils.nvl(msg_content.getString("name")),
								Utils.nvl(msg_content.getString("reason")) });
			}
		} catch (Exception e) {
			Utils.logger("e", "save ErrorInfo error !", e);
		} finally {
			if (db != null)
				db.close();
			if (dbHelper != null)
				dbHelper.close();
		}
	}

	private static void saveDynamicDate(Context mContext,
			ArrayList<JSONObject> arr) {
		dbHelper = new DBHelper(mContext);
		try {
			db = dbHelper.getWritableDatabase();
			for (int i = 0; i < arr.size(); i++) {
				JSONObject msg_content = arr.get(i);

				Utils.logger("d", "DBOperate:saveDynamicDate() indexID: "
						+ NeuDispatcher.getInstance().indexID);
				db.execSQL("insert into recordInfo values(?,?)", new String[] {
						NeuDispatcher.getInstance().indexID + "",
						Utils.nvl(msg_content.toString()) });
			}
		} catch (Exception e) {
			Utils.logger("e", "save DynamicDate error !", e);
		} finally {
			if (db != null)
				db.close();
			if (dbHelper != null)
				dbHelper.close();
		}
	}

	/**
	 * 修改数据库中对应ID的用户名
	 * 
	 * @param username
	 * @param mContext
	 * 
	 */
	public static void saveUsername(Context mContext, String username) {
		dbHelper = new DBHelper(mContext);
		try {
			db = dbHelper.getWritableDatabase();
			// Clearing the table before inserting leaves accountList with a single row, holding
			// the current ID and username.
			db.execSQL("delete from accountList");
			db.execSQL("insert into accountList values(?,?)", new String[] {
					NeuDispatcher.getInstance().indexID + "", username });
			if (db != null)
				db.close();

			db = dbHelper.getReadableDatabase();
			String selectUserID = NeuDispatcher.getInstance().indexID + "";
			// Looks up the saved userInfo record for the current ID; if several rows match, the
			// last one is used.
			cur = db.rawQuery("select * from userInfo where ID=?",
					new String[] { selectUserID });
			if (cur.getCount() > 0) {
				cur.moveToLast();
				JSONObject userJsonObj = new JSONObject(
						cur.getString(cur.getColumnIndex("msg")));
				userJsonObj.put("username", username);

				if (db != null)
					db.close();
				db = dbHelper.getWritableDatabase();
				Utils.logger("d", "DBOperate:saveStaticDate() indexID: "
						+ NeuDispatcher.getInstance().indexID);
				// The update rewrites every userInfo row with this ID. If none existed, only
				// accountList was changed.
				db.execSQL(
						"update userInfo set msg = ? where ID = ?",
						new String[] { Utils.nvl(userJsonObj.toString()),NeuDispatcher.getInstance().indexID + "" });
			}
		} catch (Exception e) {
			Utils.logger("e", "saveUsername error !", e);
		} finally {
			if (cur != null)
				cur.close();
			if (db != null)
				db.close();
			if (dbHelper != null)
				dbHelper.close();
		}
	}

	/**
	 * 获取用户
	 * 
	 * @param context
	 * @return
	 */
	public static String getUsername(Context context) {
		String username = "";
		dbHelper = new DBHelper(context);
		// This local cursor hides the static cur, so reading the username does not close or
		// replace the shared cursor.
		Cursor cur = null;
		try {
			db = dbHelper.getWritableDatabase();
			cur = db.rawQuery("select name from accountList", null);
			if (null != cur && cur.getCount() > 0) {
				// Uses the last row; the method returns "" when the table is empty or any step
				// throws.
				cur.moveToLast();
				username = cur.getString(cur.getColumnIndex("name"));
			}
		} catch (Exception e) {
			Utils.logger("e", "saveUsername error !", e);
		} finally {
			if (cur != null) {
				cur.close();
			}
			if (db != null) {
				db.close();
			}

			if (dbHelper != null) {
				dbHelper.close();
			}
		}
		return username;
	}

	public static void deleteOldCache(Context mContext,
			ArrayList<JSONObject> arr) {
		dbHelper = new DBHelper(mContext);
		try {
			db = dbHelper.getReadableDatabase();
			cur = db.rawQuery("select * from userInfo ", new String[] {});
			cur.getCount();
			// After getAllCache stopped at its cap, only the IDs it returned are removed; for
			// example, 5 returned IDs out of 7 leave the other 2 in place.
			if (isMaxCount) {
				for (int i = 0; i < m_icount; i++) {
					String userIDString = m_arrayList.get(i);
					// This branch deletes from userInfo, recordInfo and errorInfo only, so
					// locationInfo rows for these IDs remain.
					db.execSQL("delete from userInfo where ID ==?", new String[] { userIDString });
					db.execSQL("delete from recordInfo where PID ==?", new String[] { userIDString });
					db.execSQL("delete from errorInfo where ID ==?", new String[] { userIDString });
				}
			} else {
				db = dbHelper.getWritableDatabase();
				// Removes every row that does not belong to the current indexID from these three
				// tables.
				db.execSQL("delete from userInfo where ID !=?", new String[] { "" + NeuDispatcher.getInstance().indexID });
				db.execSQL("delete from recordInfo where PID !=?", new String[] { "" + NeuDispatcher.getInstance().indexID });
				db.execSQL("delete from errorInfo where ID !=?", new String[] { "" + NeuDispatcher.getInstance().indexID });
				// If the current ID already has recordInfo rows, all four tables are emptied, the
				// current ID's rows included; with no records, its userInfo row is kept.
				cur2 = db.rawQuery("select * from recordInfo where PID=?", new String[] { NeuDispatcher.getInstance().indexID + "" });
				int count_index_info = cur2.getCount();
				if (count_index_info != 0) {
					db.execSQL("delete from userInfo");
					db.execSQL("delete from recordInfo");
					db.execSQL("delete from errorInfo");
					db.execSQL("delete from locationInfo");
				}
			}
		} catch (Exception e) {
			Utils.logger("e", "save deleteOldCache error !", e);
		} finally {
			if (cur != null) {
				cur.close();
			}
			if (cur2 != null) {
				cur2.close();
			}
			if (db != null)
				db.close();
			if (dbHelper != null)
				dbHelper.close();
		}
	}

	/**
	 *
	 * 将数据按照原结构读出
	 *
	 * @param mContext
	 *
	 */
	public static ArrayList<JSONObject> getAllCache(Context mContext,
			ArrayList<JSONObject> arr) {
		Cursor curLoc = null;
		JSONObject returnjsonObject = new JSONObject();
		JSONArray jsonArray = new JSONArray();
		JSONArray ReturnJsonArray = new JSONArray();
		dbHelper = new DBHelper(mContext);
		try {
			// Reuses the static database if another call left it open; otherwise it opens a
			// readable one.
			if (db == null || !db.isOpen()) {
				db = dbHelper.getReadableDatabase();
			}
			// Resets the batch record that the delete methods read later.
			m_icount = 0;
			m_arrayList.clear();
			if (null != cur) {
				cur.close();
			}
			cur = db.rawQuery("select * from userInfo ", new String[] {});
			String loctionLoc = "";
			String locationCountory = "";
			String locationProvince = "";
			String locationCity = "";
			while (cur.moveToNext()) {
				// Column 0 holds the ID, since saveStaticDate inserts the ID as the first value.
				int userIDString = cur.getInt(0);
				JSONArray jsonArray_Operate = new JSONArray();
				if (cur2 != null) {
					cur2.close();
				}
				cur2 = db.rawQuery(
						"select * from recordInfo where PID=?",
						new String[] { userIDString + "" });
				int count_index_info = cur2.getCount();
				// The current ID's row is skipped while it has no recordInfo rows, and it is not
				// added to m_arrayList, so a batch delete does not remove it.
				if (userIDString == NeuDispatcher.getInstance().indexID
						&& count_index_info == 0)
					continue;
				JSONObject jsonObject = new JSONObject(
						cur.getString(cur.getColumnIndex("msg")));

				if (cur2 != null) {
					cur2.close();
				}
				cur2 = db.rawQuery("select name,reason from errorInfo where ID=?", new String[] { userIDString + "" });
				// When an errorInfo row exists, the entry gets exception_name and exception_reason
				// from the first match and no Operate array; otherwise Operate lists every
				// recordInfo msg for the ID.
				if (cur2.moveToNext()) {
					jsonObject.put("exception_name",
							cur2.getString(cur2.getColumnIndex("name")));
					jsonObject.put("exception_reason",
							cur2.getString(cur2.getColumnIndex("reason")));
				} else {
					cur2.close();
					cur2 = db.rawQuery(
							"select * from recordInfo where PID=?",
							new String[] { userIDString + "" });
					while (cur2.moveToNext()) {
						jsonArray_Operate.put(new JSONObject(
								cur2.getString(cur2.getColumnIndex("msg"))));
					}
					jsonObject.put("Operate", jsonArray_Operate);
				}
				if (curLoc != null) {
					curLoc.close();
				}
				// Reset for each user so an ID with no location gets empty strings and does not
				// keep the previous ID's values; when several rows match, the last one wins.
				loctionLoc = locationCountory = locationProvince = locationCity = "";
				curLoc = db.rawQuery("select Loc,Country,Province,City from locationInfo where ID=?", new String[] { userIDString + "" });
				while (curLoc.moveToNext()) {
					loctionLoc = curLoc.getString(curLoc.getColumnIndex("Loc"));
					locationCountory = curLoc.getString(curLoc.getColumnIndex("Country"));
					locationProvince = curLoc.getString(curLoc.getColumnIndex("Province"));
					locationCity = curLoc.getString(curLoc.getColumnIndex("City"));
				}
				jsonObject.put("Loc", loctionLoc);
				jsonObject.put("Country", locationCountory);
				jsonObject.put("Province", locationProvince);
				jsonObject.put("City", locationCity);
				jsonArray.put(jsonObject);
				m_icount++;
				m_arrayList.add(""+userIDString);
				// Length in characters of the whole array serialized so far.
				int icount = jsonArray.toString().length();
				// isMaxCount changes only when an entry is appended, so a call that appends
				// nothing keeps the previous value.
				isMaxCount = false;
				// The check runs after appending, so at most 5 entries are returned, and the last
				// one can push the size past 1,000,000. With 7 rows, the loop stops after the 5th
				// and sets isMaxCount; with 3 rows it ends normally and leaves isMaxCount false.
				if (m_icount >= max_icount || icount >= 1000000) {
					isMaxCount = true;
					break;
				}

			}
			returnjsonObject.put("Data", jsonArray);
		} catch (Exception e) {
			Utils.logger("e", "save getAllCache error !", e);
		} finally {
			if (curLoc != null) {
				curLoc.close();
			}
			if (cur2 != null) {
				cur2.close();
			}
			if (cur != null) {
				cur.close();
			}

			if (db != null)
				db.close();
			if (dbHelper != null)
				dbHelper.close();
		}

		// The wrapper object is appended even after an exception, and in that case it may lack the
		// "Data" key.
		arr.add(returnjsonObject);
		return arr;
	}

	/**
	 * 通过ID将指定数据按照原结构读出并加入一条指定操作记录
	 * 
	 * @param mContext
	 * @param sEvent
	 * @return ArrayList<JSONObject>
	 */
	public static ArrayList<JSONObject> getEventDate(Context mContext,
			ArrayList<JSONObject> arr, String sEvent) {
		Cursor curLoc = null;
		JSONObject returnjsonObject = new JSONObject();
		JSONArray jsonArray = new JSONArray();
		JSONArray ReturnJsonArray = new JSONArray();
		dbHelper = new DBHelper(mContext);
		try {
			db = dbHelper.getReadableDatabase();
			// Only rows for the current indexID are read.
			int userIDString = NeuDispatcher.getInstance().indexID;
			cur = db.rawQuery("select * from userInfo where ID=?",
					new String[] { userIDString + "" });
			String loctionLoc = "";
			String locationCountory = "";
			String locationProvince = "";
			String locationCity = "";
			while (cur.moveToNext()) {
				JSONArray jsonArray_Operate = new JSONArray();
				JSONObject jsonObject = new JSONObject(
						cur.getString(cur.getColumnIndex("msg")));

				// Operate holds the single sEvent string rather than the stored recordInfo
				// records.
				jsonArray_Operate.put(sEvent);
				jsonObject.put("Operate", jsonArray_Operate);
				if (curLoc != null) {
					curLoc.close();
				}

				curLoc = db.rawQuery("select name from accountList", null);
				if (curLoc != null) {
					curLoc.close();
				}
				// The location variables are not reset between rows; the last matching
				// locationInfo row is used, and "" when none match.
				curLoc = db.rawQuery("select Loc,Country,Province,City from locationInfo where ID=?", new String[] { userIDString + "" });
				while (curLoc.moveToNext()) {
					loctionLoc = curLoc.getString(curLoc.getColumnIndex("Loc"));
					locationCountory = curLoc.getString(curLoc.getColumnIndex("Country"));
					locationProvince = curLoc.getString(curLoc.getColumnIndex("Province"));
					locationCity = curLoc.getString(curLoc.getColumnIndex("City"));
				}
				jsonObject.put("Loc", loctionLoc);
				jsonObject.put("Country", locationCountory);
				jsonObject.put("Province", locationProvince);
				jsonObject.put("City", locationCity);
				jsonArray.put(jsonObject);

			}
			returnjsonObject.put("Data", jsonArray);
		} catch (Exception e) {
			Utils.logger("e", "save getEventDate error !", e);
		} finally {
			if (curLoc != null) {
				curLoc.close();
			}
			if (cur2 != null) {
				cur2.close();
			}
			if (cur != null) {
				cur.close();
			}

			if (db != null)
				db.close();
			if (dbHelper != null)
				dbHelper.close();
		}
		arr.add(returnjsonObject);
		return arr;
	}

	/**
	 * 
	 * 删除全部缓存数据
	 * 
	 * @param mContext
	 * 
	 */
	public static void deleteAllCache(Context mContext,
			ArrayList<JSONObject> arr) {
		dbHelper = new DBHelper(mContext);
		try {
			db = dbHelper.getReadableDatabase();
			cur = db.rawQuery("select * from userInfo ", new String[] {});
			cur.getCount();
			// Same batch rule as deleteOldCache: only the IDs from the last capped getAllCache
			// call are removed.
			if (isMaxCount) {
				for (int i = 0; i < m_icount; i++) {
					String userIDString = m_arrayList.get(i);
					db.execSQL("delete from userInfo where ID ==?", new String[] { userIDString });
					db.execSQL("delete from recordInfo where PID ==?", new String[] { userIDString });
					db.execSQL("delete from errorInfo where ID ==?", new String[] { userIDString });
				}
			} else {
				// When the last getAllCache call was not capped, all four tables are emptied.
				db = dbHelper.getWritableDatabase();
				db.execSQL("delete from userInfo");
				db.execSQL("delete from recordInfo");
				db.execSQL("delete from errorInfo");
				db.execSQL("delete from locationInfo");
			}
		} catch (Exception e) {
			Utils.logger("e", "save deleteOldCache error !", e);
		} finally {
			if (cur != null)
				cur.close();
			if (db != null)
				db.close();
			if (dbHelper != null)
				dbHelper.close();
		}
	}
}
