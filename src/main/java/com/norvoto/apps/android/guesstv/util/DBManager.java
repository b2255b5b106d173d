/*
 * Serves the game screens from the DBHelper database. The constructor opens a writable connection
 * once, which triggers the first-run seeding, and every query and update reuses that connection
 * until closeDB. Game rows are read in full or by level and are marked with a result by id. Movie
 * details are fetched by id, and the single game_position row holds the saved position and level.
 */
package com.norvoto.apps.android.guesstv.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.norvoto.apps.android.guesstv.entity.DataInfo;
import com.norvoto.apps.android.guesstv.entity.GameInfo;

import java.util.ArrayList;
import java.util.List;

public class DBManager {

	private DBHelper helper;

	private SQLiteDatabase db;

	public DBManager(Context context) {
		helper = new DBHelper(context);
		db = helper.getWritableDatabase();
	}

	/**
	 * 关闭数据库。
	 */
	public void closeDB() {
		// This closes the shared connection, so no other method of this instance can run
		// afterwards.
		this.db.close();
	}

	/**
	 * 获取游戏所有信息。
	 * 
	 * @return
	 */
	public List<GameInfo> getGameInfo() {

		String sql = "SELECT id,answer,level,res FROM game_info ";
		Cursor c = db.rawQuery(sql, null);
		List<GameInfo> list = new ArrayList<GameInfo>();
		while (c.moveToNext()) {
			// Columns are looked up by name, so their order in the SELECT does not matter.
			String id = c.getString(c.getColumnIndex("id"));
			String answer = c.getString(c.getColumnIndex("answer"));
			String level = c.getString(c.getColumnIndex("level"));
			String res = c.getString(c.getColumnIndex("res"));
			GameInfo info = new GameInfo();
			info.setId(id);
			info.setAnswer(answer);
			info.setLevel(level);
			info.setRes(res);
			list.add(info);
		}
		c.close();

		return list;
	}

	/**
	 * 根据等级到游戏表中查找数据。
	 * 
	 * @param part
	 * @return
	 */
	public List<GameInfo> getGameInfoByLevel(String part) {

		// level holds the data file index as text, so part "0" returns the rows loaded from
		// data0.txt.
		String sql = "SELECT id,answer,level,res FROM game_info where level=? ";
		Cursor c = db.rawQuery(sql, new String[] { part });
		List<GameInfo> list = new ArrayList<GameInfo>();
		while (c.moveToNext()) {
			String id = c.getString(c.getColumnIndex("id"));
			String answer = c.getString(c.getColumnIndex("answer"));
			String level = c.getString(c.getColumnIndex("level"));
			String res = c.getString(c.getColumnIndex("res"));
			GameInfo info = new GameInfo();
			info.setId(id);
			info.setAnswer(answer);
			info.setLevel(level);
			info.setRes(res);
			list.add(info);
		}
		c.close();

		return list;
	}

	/**
	 * 根据ID找到数据。
	 * 
	 * @param id
	 * @return
	 */
	public DataInfo getDataInfo(String id) {

		String sql = "SELECT id , title ,year ,rating ,ratings_count ,directors ,casts FROM data_info where id=?  ";
		Cursor c = db.rawQuery(sql, new String[] { id });
		// With no match, the caller gets this DataInfo with unset fields rather than null; with
		// several matches, only the first row is used.
		DataInfo info = new DataInfo();
		if (c.moveToNext()) {
			String _id = c.getString(c.getColumnIndex("id"));
			String title = c.getString(c.getColumnIndex("title"));
			String year = c.getString(c.getColumnIndex("year"));
			String rating = c.getString(c.getColumnIndex("rating"));
			String ratings_count = c.getString(c.getColumnIndex("ratings_count"));
			String directors = c.getString(c.getColumnIndex("directors"));
			String casts = c.getString(c.getColumnIndex("casts"));

			info.setCasts(casts);
			info.setDirectors(directors);
			info.setId(_id);
			info.setRating(rating);
			info.setRatings_count(ratings_count);
			info.setTitle(title);
			info.setYear(year);
		}
		c.close();
		return info;
	}

	/**
	 * 根据ID更新res(回答是否正确)。
	 * 
	 * @param id
	 * @param res
	 */
	public void updateGameResByID(String id, String res) {

		// res is "" when rows are seeded; this overwrites it on every row with the given id.
		String sql = "update game_info set res=? where id=?";
		try {
			db.beginTransaction();
			db.execSQL(sql, new Object[] { res, id });
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * 保存游戏进度。
	 * 
	 * @param pos
	 * @param level
	 */
	public void saveGamePosition(int pos, int level) {

		// With no WHERE clause this rewrites every row; the table is seeded with exactly one, so
		// it works as a single saved slot.
		String sql = "update game_position set position=?,level=? ";
		try {
			db.beginTransaction();
			db.execSQL(sql, new Object[] { pos, level });
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * 查询游戏当前进度所处位置。
	 * 
	 * @return
	 */
	public int getGamePosition() {

		String sql = "SELECT position FROM game_position ";
		Cursor c = db.rawQuery(sql, null);
		int position = 0;
		if (c.moveToNext()) {
			// The column is varchar, but getInt converts the stored text, so "12" gives 12;
			// position stays 0 when the table has no row.
			position = c.getInt(c.getColumnIndex("position"));
		}
		c.close();
		return position;
	}

	/**
	 * 查询游戏当前进度所处的等级。
	 * 
	 * @return
	 */
	public int getGameLevel() {

		String sql = "SELECT level FROM game_position ";
		Cursor c = db.rawQuery(sql, null);
		int level = 0;
		if (c.moveToNext()) {
			// As in getGamePosition, the result is 0 when the table has no row.
			level = c.getInt(c.getColumnIndex("level"));
		}
		c.close();
		return level;
	}
}
