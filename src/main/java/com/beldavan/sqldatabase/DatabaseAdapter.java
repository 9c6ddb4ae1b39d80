/*
 * Wraps the game's SQLite file. A nested open helper creates the four tables on first use, open()
 * fetches a writable handle, and the query, insert and update methods all act on that handle.
 * open() must come before any other call, since db stays null until then. Queries return whole
 * tables as cursors ordered by _id, for the caller to read and close.
 */
package com.beldavan.sqldatabase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The game's local tables. Callers read the columns by index: player (_id, name, level, exp, rod,
 * feed), item (_id, name, count), rod and feed (_id, name, level, count).
 */
public class DatabaseAdapter {
	static final String DATABASE_NAME = "fishingcollection.db";
	static final int DATABASE_VERSION = 1;

	static final String TABLE_PLAYER = "player";
	static final String TABLE_ITEM = "item";
	static final String TABLE_ROD = "rod";
	static final String TABLE_FEED = "feed";

	private final DatabaseHelper dbHelper;
	private SQLiteDatabase db;

	public DatabaseAdapter(Context context) {
		dbHelper = new DatabaseHelper(context);
	}

	private static class DatabaseHelper extends SQLiteOpenHelper {
		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// Runs only when the file doesn't yet exist; the column order here is the index order
			// callers read.
			db.execSQL("CREATE TABLE " + TABLE_PLAYER + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ " name TEXT, level INTEGER, exp INTEGER, rod TEXT, feed TEXT)");
			db.execSQL("CREATE TABLE " + TABLE_ITEM + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ " name TEXT, count INTEGER)");
			db.execSQL("CREATE TABLE " + TABLE_ROD + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ " name TEXT, level INTEGER, count INTEGER)");
			db.execSQL("CREATE TABLE " + TABLE_FEED + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ " name TEXT, level INTEGER, count INTEGER)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	public DatabaseAdapter open() {
		// The first call creates the database file and runs onCreate.
		db = dbHelper.getWritableDatabase();
		return this;
	}

	/*---------- SELECT ----------*/

	public Cursor getPlayerParam() {
		// Null columns and selection return every column of every row.
		return db.query(TABLE_PLAYER, null, null, null, null, null, "_id");
	}

	public Cursor getItemParam() {
		return db.query(TABLE_ITEM, null, null, null, null, null, "_id");
	}

	public Cursor getRodParam() {
		return db.query(TABLE_ROD, null, null, null, null, null, "_id");
	}

	public Cursor getFeedParam() {
		return db.query(TABLE_FEED, null, null, null, null, null, "_id");
	}

	/*---------- INSERT ----------*/

	public void insertPlayerParam(String name, int level, int exp, String rod, String feed) {
		ContentValues values = new ContentValues();
		values.put("name", name);
		values.put("level", level);
		values.put("exp", exp);
		values.put("rod", rod);
		values.put("feed", feed);
		// No check for an existing name: inserting the same name twice gives two rows, and later
		// updates by name change both.
		db.insert(TABLE_PLAYER, null, values);
	}

	public void insertItemParam(String name, int count) {
		ContentValues values = new ContentValues();
		values.put("name", name);
		values.put("count", count);
		db.insert(TABLE_ITEM, null, values);
	}

	public void insertRodParam(String name, int level, int count) {
		// Rod and feed rows share the name, level and count columns, so one builder serves both.
		db.insert(TABLE_ROD, null, levelCountValues(name, level, count));
	}

	public void insertFeedParam(String name, int level, int count) {
		db.insert(TABLE_FEED, null, levelCountValues(name, level, count));
	}

	/*---------- UPDATE ----------*/

	/** There is one player row; both forms change it. */
	public void updatePlayerParam(String rod, String feed) {
		ContentValues values = new ContentValues();
		values.put("rod", rod);
		values.put("feed", feed);
		// A null where clause updates every row; with one player row that is the player, and with
		// none nothing changes.
		db.update(TABLE_PLAYER, values, null, null);
	}

	public void updatePlayerParam(String name, int level, int exp) {
		ContentValues values = new ContentValues();
		values.put("name", name);
		values.put("level", level);
		values.put("exp", exp);
		db.update(TABLE_PLAYER, values, null, null);
	}

	public void updateItemParam(String name, int count) {
		ContentValues values = new ContentValues();
		values.put("count", count);
		// Rows are matched by name; if none matches, nothing is written and no row is added, so
		// the item must be inserted first.
		db.update(TABLE_ITEM, values, "name = ?", new String[] { name });
	}

	public void updateRodParam(String name, int level, int count) {
		// The name is written back unchanged along with level and count.
		db.update(TABLE_ROD, levelCountValues(name, level, count), "name = ?", new String[] { name });
	}

	public void updateFeedParam(String name, int level, int count) {
		db.update(TABLE_FEED, levelCountValues(name, level, count), "name = ?", new String[] { name });
	}

	private static ContentValues levelCountValues(String name, int level, int count) {
		ContentValues values = new ContentValues();
		values.put("name", name);
		values.put("level", level);
		values.put("count", count);
		return values;
	}
}
