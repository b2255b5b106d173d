/*
 * Defines the FSDK.db schema the first time the database is opened: tables for config pairs,
 * recorded app installs, a score and payment records. The score table is seeded with one row of 0,
 * so score reads and updates have a row to act on.
 */
package com.f.sdk.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CommDBHelper extends SQLiteOpenHelper {
	private static final int DATABASE_VERSION = 1;   
	private static final String DATABASE_NAME = "FSDK.db";
	private AssetManager assets = null;
	public CommDBHelper(Context context) {
		super(context,DATABASE_NAME,null, DATABASE_VERSION);
		assets = context.getAssets();
	}
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE config_data (config_key varchar,config_value varchar)");

		db.execSQL("CREATE TABLE downland_app (key varchar,app_package varchar,downland_time varchar)");
		
		//创建score_data表。
		db.execSQL("CREATE TABLE score_data ( score INTEGER)");

		//创建pay_data表。
		db.execSQL("CREATE TABLE pay_data ( pay_id integer,amount INTEGER,score integer,pay_type varchar,pay_time varchar)");

		//初始化score_data。
		String insertsql = " insert into score_data (score ) values (?) ";
		// The seeding insert runs in its own transaction, and on failure it is logged and nothing
		// is committed.
		try{
			db.beginTransaction();
			db.execSQL(insertsql,new Object[] { 0 });
			db.setTransactionSuccessful();
		}catch (Exception e) {
			e.printStackTrace();
			return ;
		}finally{
			db.endTransaction();
		}
		      
		
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}

	
	
}
