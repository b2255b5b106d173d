/*
 * Gives callers such as the install watcher Context-taking versions of the CommDBManager
 * operations, and returns each manager result unchanged.
 */
package com.f.sdk.utils;

import android.content.Context;

import java.util.List;

/**
 * Each call opens its own CommDBManager in a local and closes it before returning, so calls on
 * other threads never share a connection.
 */
public class CommonService {
	/**
	 * Also returns true when the package was already recorded under this key.
	 */
	public boolean saveDownlandApp(Context context,String key, String app_package){
		CommDBManager dbMgr = new CommDBManager(context);
		boolean flag = false;
		flag = dbMgr.saveDownlandApp(key,app_package);
		dbMgr.closeDB();
		return flag;
	}
	public List<String> getDownlandApp(Context context,String key){
		CommDBManager dbMgr = new CommDBManager(context);
		// The list is fully built before closeDB, so it stays usable after the connection is
		// closed.
		List<String> flag=null;
		flag = dbMgr.getDownlandApp(key);
		dbMgr.closeDB();
		return flag;
	}
	
	public boolean addScore(Context context,int score){
		CommDBManager dbMgr = new CommDBManager(context);
		boolean flag = false;
		flag = dbMgr.addScore(score);
		dbMgr.closeDB();
		return flag;
	}
	/**
	 * The stored total may become negative, because no floor is applied.
	 */
	public boolean minusScore(Context context,int score){
		CommDBManager dbMgr = new CommDBManager(context);
		boolean flag = false;
		flag = dbMgr.minusScore(score);
		dbMgr.closeDB();
		return flag;
	}
	public int getScore(Context context){
		CommDBManager dbMgr = new CommDBManager(context);
		int score=0;
		score=dbMgr.getScore();
		dbMgr.closeDB();
		return score;
	}
	public int getPayDataCnt(Context context){
		CommDBManager dbMgr = new CommDBManager(context);
		int cnt=0;
		cnt=dbMgr.getPayDataCnt();
		dbMgr.closeDB();
		return cnt;
	}
	public boolean savePayData(Context context, PayData payData) {
		CommDBManager dbMgr = new CommDBManager(context);
		boolean flag=false;
		flag=dbMgr.savePayData(payData);
		dbMgr.closeDB();
		return flag;
	}
	
	
}
