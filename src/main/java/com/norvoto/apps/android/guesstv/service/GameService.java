/*
 * Gives the screens game records, data details and saved progress by handing each call to a fresh
 * DBManager and returning its result unchanged.
 */
package com.norvoto.apps.android.guesstv.service;

import android.content.Context;

import com.norvoto.apps.android.guesstv.entity.DataInfo;
import com.norvoto.apps.android.guesstv.entity.GameInfo;
import com.norvoto.apps.android.guesstv.util.DBManager;

import java.util.List;

/**
 * GameService,处理游戏业务逻辑
 */
public class GameService {
	private Context mContext;
	
	/**
	 * The context is kept only to open a DBManager in each call.
	 */
	public GameService(Context context){
		this.mContext = context;
	}
	
	//取得所有数据
	public List<GameInfo> getGameInfo(){
		List<GameInfo> gameInfoList;
		// Every method opens its own DBManager in a local and closes it before returning; nothing
		// stays open between calls, and calls on other threads never share one.
		DBManager dbMgr = new DBManager(mContext);
		gameInfoList = dbMgr.getGameInfo();
		dbMgr.closeDB();
		return gameInfoList;
	}
	
	//取得level中的数据
	public List<GameInfo> getGameInfoByLevel(String level){
		List<GameInfo> gameInfoList;
		DBManager dbMgr = new DBManager(mContext);
		// The level string is passed through exactly as given; DBManager does the filtering.
		gameInfoList = dbMgr.getGameInfoByLevel(level);
		dbMgr.closeDB();
		return gameInfoList;
	}
	
	// 根据ID取得该ID在data数据库中的简要信息
	public DataInfo getDataInfo(String id){
		DataInfo dataInfo;
		DBManager dbMgr = new DBManager(mContext);
		dataInfo = dbMgr.getDataInfo(id);
		dbMgr.closeDB();
		return dataInfo;
	}
	
	//根据ID更新游戏通关结果
	public void saveGameResByID(String id, String answer){
		DBManager dbMgr = new DBManager(mContext);
		dbMgr.updateGameResByID(id, answer);
		dbMgr.closeDB();
	}
	
	//保存游戏所玩的位置
	public void saveGamePosition(int position, int link_count){
		DBManager dbMgr = new DBManager(mContext);
		// Position and link_count are written in one call, so they are saved together.
		dbMgr.saveGamePosition(position,link_count);
		dbMgr.closeDB();
	}
	
	//取得游戏最后的玩的位置
	public int getGamePosition(){
		int position;
		DBManager dbMgr = new DBManager(mContext);
		position = dbMgr.getGamePosition();
		dbMgr.closeDB();
		return position;
	}
	
	//取得游戏最后玩的关卡
	public int getGameLevel(){
		int level;
		DBManager dbMgr = new DBManager(mContext);
		level = dbMgr.getGameLevel();
		dbMgr.closeDB();
		return level;
	}
}
