/*
 * Runs every query and update of the FSDK.db tables on one writable connection, opened in the
 * constructor and released by closeDB, so a manager must be closed after use and not used after
 * that. Each write runs in a transaction that is marked successful only when execSQL does not
 * throw an SQLException; when it does throw, the method returns false instead of true.
 */
package com.f.sdk.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CommDBManager {
	private CommDBHelper helper;
	private SQLiteDatabase db;
	
	public CommDBManager(Context context) {
		helper=new CommDBHelper(context);
		// getWritableDatabase builds the schema through CommDBHelper.onCreate the first time the
		// database file is opened.
		db=helper.getWritableDatabase();
	}
	public void closeDB(){
		db.close();
	}
	/**
	 * 记录安装程序
	 */
	public boolean saveDownlandApp(String key, String app_package){
		String sql = "SELECT app_package FROM downland_app where key=? and app_package=?";
		// A package already recorded under this key is not recorded again.
		Cursor c = db.rawQuery(sql, new String[] {key, app_package});
		// moveToNext is true when at least one matching row exists, so a repeat call returns true
		// without adding a second row or a new time.
		boolean recorded = c.moveToNext();
		c.close();
		if (recorded) {
			return true;
		}
		// The time is stored as local-time text in the pattern yyyyMMdd HH:mm:ss.
		SimpleDateFormat simpleDateFormat   =   new   SimpleDateFormat("yyyyMMdd HH:mm:ss");
		String downland_time = simpleDateFormat.format(new Date());
		try {
			db.beginTransaction();
			db.execSQL("INSERT INTO downland_app(key,app_package,downland_time) VALUES(?,?,?)",
					new Object[] {key,app_package,downland_time });
			db.setTransactionSuccessful();
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		} finally {
			db.endTransaction();
		}
		return true;
	}
	
	/**
	 * 获取已记录的程序
	 */
	public List<String> getDownlandApp(String key){
		String sql = "SELECT app_package FROM downland_app ";
		Cursor c = db.rawQuery(sql, null);
		String package_name=null;
		List<String> list=new ArrayList<String>();  
		while (c.moveToNext()){
		 package_name = c.getString(c.getColumnIndex("app_package"));
		 list.add(package_name);
		}
		c.close();
		return list;
	}
	
	/**
	 * 添加金币
	 */
	public boolean addScore(int score){
		// The new total is read and then written back in two steps. The UPDATE has no WHERE, so it
		// sets every score row, and onCreate seeds exactly one. From 250, addScore(100) stores
		// 350.
		int total_score = getScore() + score;
		try {
			db.beginTransaction();
			db.execSQL("UPDATE score_data set score = ? ",
					new Object[] {total_score});
			db.setTransactionSuccessful();
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		} finally {
			db.endTransaction();
		}
		return true;
	}
	/**
	 * 消费金币
	 */
	public boolean minusScore(int score){
		// Nothing stops the total from going below zero: from 350, minusScore(400) stores -50.
		int total_score = getScore() - score;
		try {
			db.beginTransaction();
			db.execSQL("UPDATE score_data set score = ? ",
					new Object[] {total_score});
			db.setTransactionSuccessful();
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		} finally {
			db.endTransaction();
		}
		return true;
	}
/**
 * 获取金币数
 */
	public int getScore(){
		// Stays 0 when score_data has no row.
		int score=0;
		String sql = "SELECT score FROM score_data ";
		Cursor c = db.rawQuery(sql, null);
		if (c.moveToNext()){
			score = c.getInt(c.getColumnIndex("score"));
		}
		c.close();
		return score;
	}
	
	/**
	 * 获取支付记录数
	 */
	public int getPayDataCnt() {
		int paycnt=0;
		// count(*) always yields one row, and the alias cnt lets it be read by column name.
		String sql = "SELECT count(*) cnt FROM pay_data ";
		Cursor c = db.rawQuery(sql, null);
		if (c.moveToNext()){
			paycnt = c.getInt(c.getColumnIndex("cnt"));
		}
		c.close();
		return paycnt;
	}
	
	/**
	 * 记录支付日志
	 */
	public boolean savePayData(PayData payData) {
		// pay_id is the row count plus one, so with three rows stored the new record gets 4.
		int cnt = getPayDataCnt();
		SimpleDateFormat simpleDateFormat   =   new   SimpleDateFormat("yyyyMMdd HH:mm:ss");
		String pay_time = simpleDateFormat.format(new Date());
		try {
			db.beginTransaction();
			db.execSQL("INSERT INTO pay_data(pay_id, amount, score, pay_type, pay_time) VALUES(?,?,?,?,?)",
					new Object[] {cnt+1,payData.getAmount(),payData.getScore(),payData.getPay_type(),pay_time });
			db.setTransactionSuccessful();
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		} finally {
			db.endTransaction();
		}
		return true;
	}
	
	/**
	 * 获取配置数据
	 */
	public String getConfig(String key){
		// Returns null when the key has no row.
		String config_value = null;
		String sql = "SELECT config_value FROM config_data where config_key=?";
		Cursor c = db.rawQuery(sql, new String[]{key});
		if (c.moveToNext()){
			config_value = c.getString(c.getColumnIndex("config_value"));
		}
		c.close();
		return config_value;
	}
	/**
	 * 保存配置数据
	 */
	public boolean saveConfig(String key,String value){
		String msql = "";
		String[] args = null;
		// A key with no row is inserted and an existing one is overwritten, so each key keeps a
		// single row. The args order differs between the two statements to match their
		// placeholders.
		if (getConfig(key)==null) {
			msql = "INSERT INTO config_data(config_key, config_value) VALUES(?,?)";
			args = new String[] {key,value };
		}else {
			msql = "UPDATE config_data set config_value = ? where config_key = ?";
			args = new String[] {value,key};
		}
		try {
			db.beginTransaction();
			db.execSQL(msql, args);
			db.setTransactionSuccessful();
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		} finally {
			db.endTransaction();
		}
		return true;
	}
}
