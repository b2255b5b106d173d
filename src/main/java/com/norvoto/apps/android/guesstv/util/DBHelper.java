/*
 * Builds and seeds the local database the first time it is created. onCreate makes three tables
 * and inserts one game_position row. It then loads data_info rows from data_info.txt, one JSON
 * object per line, and game_info rows from data0.txt through data(N-1).txt, where N is FILECOUNT
 * in the CONFIG resource bundle. readFileContent picks the line parser from its type argument, and
 * the file index becomes the level of each game row.
 */
package com.norvoto.apps.android.guesstv.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ResourceBundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DBHelper extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "guess.db";

	private static final int DATABASE_VERSION = 1;

	private AssetManager assets = null;

	public DBHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		assets = context.getAssets();
	}

	/**
	 * SQLiteOpenHelper calls this only when guess.db does not exist yet, so the seeding runs once
	 * per install.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

		db.execSQL("CREATE TABLE data_info ( id varchar, title varchar,year varchar,rating varchar,ratings_count varchar,directors varchar,casts varchar)");
		db.execSQL("CREATE TABLE game_info (id varchar,answer varchar,level varchar,res varchar)");
		db.execSQL("CREATE TABLE game_position (position varchar,level varchar)");

		String sql = " insert into game_position (position,level ) values (?,?) ";
		try {
			db.beginTransaction();
			// DBManager's saveGamePosition overwrites this single row (position 0, level 0), and
			// its getters read it back.
			db.execSQL(sql, new Object[] { 0, 0 });
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
		initDataInfo(db);
	}

	/**
	 * Empty; with the version fixed at 1 it is not called, and raising DATABASE_VERSION would
	 * leave the existing tables unchanged.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	public void initDataInfo(SQLiteDatabase db) {
		// data_info.txt
		readFileContent(db, "data_info.txt", "UTF-8", "0", -1);
		initGameData(db);
	}

	public void readFileContent(SQLiteDatabase db, String fileName,
			String encoding, String type, int fileIndex) {
		InputStream inputStream;
		try {
			inputStream = this.assets.open(fileName);
			BufferedReader bufferedReader = new BufferedReader(
					new InputStreamReader(inputStream, encoding));
			// Type "0" parses lines as JSON movie records; any other value parses tab-separated
			// game lines tagged with fileIndex. Blank lines are skipped in both cases.
			if ("0".equals(type)) {
				String str;
				while ((str = bufferedReader.readLine()) != null) {
					if (!"".equals(str.trim()))
						jsonToSql(str.trim(), db);
				}
			} else {
				String str;
				while ((str = bufferedReader.readLine()) != null) {
					if (!"".equals(str.trim()))
						gameToSql(str.trim(), db, fileIndex);
				}
			}
			bufferedReader.close();
			inputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void jsonToSql(String json, SQLiteDatabase db) throws JSONException {
		JSONObject resObj = new JSONObject(json);
		String title = resObj.getString("title");
		String year = resObj.getString("year");
		String id = resObj.getString("id");
		JSONObject ratingObj = resObj.getJSONObject("rating");
		// The stored rating is the nested rating.average value, while ratings_count is read from
		// the top level.
		String average = ratingObj.getString("average");
		String ratings_count = resObj.getString("ratings_count");
		JSONArray castsObj = resObj.getJSONArray("casts");
		String castStr = "";
		int i;
		for (i = 0; i < castsObj.length(); i++) {
			JSONObject casts = castsObj.getJSONObject(i);
			// Names are joined with a trailing comma: casts "A" and "B" give "A,B,", and an empty
			// array gives "".
			castStr += casts.getString("name") + ",";
		}
		JSONArray directorsObj = resObj.getJSONArray("directors");
		String directorStr = "";
		for (i = 0; i < directorsObj.length(); i++) {
			JSONObject directors = directorsObj.getJSONObject(i);
			directorStr += directors.getString("name") + ",";
		}
		String sql = " insert into data_info(id , title ,year ,rating ,ratings_count ,directors ,casts ) values (?,?,?,?,?,?,?) ";
		try {
			db.beginTransaction();
			db.execSQL(sql, new String[] { id, title, year, average,
					ratings_count, directorStr, castStr });
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	public void initGameData(SQLiteDatabase db) {

		ResourceBundle resourceBundle = ResourceBundle.getBundle("CONFIG");
		int fileCount = Integer.parseInt(resourceBundle
				.getString("FILECOUNT"));

		for (int i = 0; i < fileCount; i++) {
			// With FILECOUNT 3 this reads data0.txt, data1.txt and data2.txt, giving levels "0",
			// "1" and "2".
			String dataFile = "data" + i + ".txt";
			readFileContent(db, dataFile, "UTF-8", "1", i);
		}
	}

	/**
	 * 将游戏数据插入表中。
	 * 
	 * @param str
	 * @param db
	 * @param fileIndex
	 */
	private void gameToSql(String str, SQLiteDatabase db, int fileIndex) {
		String[] arrStr = str.split("\t");
		String sql = " insert into game_info (id ,answer ,level,res ) values (?,?,?,?) ";
		try {
			db.beginTransaction();

			// Field 0 is the id and field 1 the answer; res starts as an empty string until
			// DBManager records a result.
			db.execSQL(sql, new String[] { arrStr[0], arrStr[1],
					String.valueOf(fileIndex), "" });
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}
}
