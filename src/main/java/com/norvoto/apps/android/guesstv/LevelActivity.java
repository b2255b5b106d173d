/*
 * Shows a two-stage level picker: a grid of parts, then a map of the levels in the chosen part.
 * Progress comes from GameService and is stored in partResArr, one string per part, where each
 * character is '1' for a passed level and '0' for one not passed. Both the grid adapter and
 * initNodeMap draw from that array. Tapping a part slides the grid out and builds its node map.
 * Tapping a node opens a details popup for a passed level, starts GameActivity for a playable one,
 * or shows a lock dialog. A successful game return rebuilds the array, and onResume refreshes
 * level_part before redrawing the grid.
 */
package com.norvoto.apps.android.guesstv;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.f.sdk.config.AdConfig;
import com.f.sdk.config.AppConfig;
import com.f.sdk.ui.CustomImageButton;
import com.f.sdk.utils.CommonUtil;
import com.norvoto.apps.android.guesstv.entity.DataInfo;
import com.norvoto.apps.android.guesstv.entity.GameInfo;
import com.norvoto.apps.android.guesstv.service.GameService;
import com.norvoto.apps.android.guesstv.ui.GameDialog;
import com.norvoto.apps.android.guesstv.ui.GameInfoPopupWindow;
import com.norvoto.apps.android.guesstv.ui.LevelItemView;
import com.norvoto.apps.android.guesstv.ui.StorePopupWindow;
import com.norvoto.apps.android.guesstv.util.LoadOnlineParam;
import com.norvoto.apps.android.guesstv.util.SoundPlay;

import java.util.List;
import java.util.ResourceBundle;

public class LevelActivity extends Activity implements View.OnClickListener {
	
	/**
	 * Data for the passed level tapped last in the node map; infoHandler's details case reads its
	 * id, so a node tap must set it before that message arrives.
	 */
	private DataInfo dataInfo ;
	/**
	 * Number of parts, read from the FILECOUNT key of the CONFIG bundle in onCreate; it sizes
	 * partResArr and bounds the loop in initData.
	 */
	private int fileCount =0;
	private GridView level_gridview ;
	private LevelPartAdapter adapter ;
	private LinearLayout part_map_layout, level_map_layout, map_node_layout;
	private Animation partOut, partIn ,mapIn, mapUp ;
	/**
	 * selectPart is the index of the part whose map is showing, reused by onActivityResult to
	 * redraw it; select_curr_level is the cross-part index of the passed level tapped last, sent
	 * as again_pos when the popup asks to start a game.
	 */
	private int selectPart = 0, select_curr_level=0;
	/**
	 * Set from gameService.getGameLevel() on every onResume; parts at or below this index open
	 * without checking the part before.
	 */
	private int level_part = 0 ;
	
	/**
	 * One progress string per part, e.g. "110" means the first two levels are passed and the third
	 * is not.
	 */
	private String[] partResArr = null;
	private CustomImageButton free_coins, store_button, back_button, level_store_button, level_back_button ;
	private GameService gameService;
	
	private SoundPlay soundPlay ;
	private StorePopupWindow storeWindow ;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.level);
        
        // getBundle throws MissingResourceException if no CONFIG bundle is found, and parseInt
        // throws NumberFormatException if FILECOUNT is not a number.
        ResourceBundle resource = ResourceBundle.getBundle("CONFIG");
		fileCount = Integer.parseInt(resource.getString("FILECOUNT")) ;
        
        soundPlay = new SoundPlay(this);
        gameService = new GameService(this);
        // The array must exist before initData fills it, and initData must run before initView,
        // because setting the adapter makes getCount read partResArr.length.
        partResArr = new String[fileCount];
		initData(); 
		initView();
	}
	
	private void initView(){
		storeWindow = new StorePopupWindow(findViewById(R.id.level_layout), this);
		mapIn = AnimationUtils.loadAnimation(this, R.anim.anim_in_down);
		mapUp = AnimationUtils.loadAnimation(this, R.anim.anim_in_up);
		partOut = AnimationUtils.loadAnimation(this, R.anim.anim_out_left);
		partIn = AnimationUtils.loadAnimation(this, R.anim.anim_in_right);
		part_map_layout = (LinearLayout) findViewById(R.id.part_map_layout);
		level_map_layout = (LinearLayout) findViewById(R.id.level_map_layout);
		map_node_layout = (LinearLayout) findViewById(R.id.map_node_layout);
		
		free_coins = (CustomImageButton) findViewById(R.id.free_coins);
		free_coins.setOnClickListener(this);
		store_button = (CustomImageButton) findViewById(R.id.store_button);
		store_button.setOnClickListener(this);
		back_button = (CustomImageButton) findViewById(R.id.back_button);
		back_button.setOnClickListener(this);
		level_store_button = (CustomImageButton) findViewById(R.id.level_store_button);
		level_store_button.setOnClickListener(this);
		level_back_button = (CustomImageButton) findViewById(R.id.level_back_button);
		level_back_button.setOnClickListener(this);
		
		level_gridview = (GridView) findViewById(R.id.level_gridview);
		
		adapter = new LevelPartAdapter();
		level_gridview.setAdapter(adapter);
		level_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					final int position, long id) {
				soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
				// A part above level_part opens only when getPrevPart finds no '0' in the part
				// just before it, so every level there must be passed; an empty previous part also
				// passes, since indexOf returns -1.
				if(position>level_part){
					if(getPrevPart(position-1).indexOf("0")==-1){
						selectPart = position ;
						// The map is built before the slide-out starts, so it is already filled
						// when level_map_layout becomes visible in onAnimationEnd.
						initNodeMap(position, partResArr[position]);
						part_map_layout.startAnimation(partOut);
						partOut.setAnimationListener(new Animation.AnimationListener() {
							@Override
							public void onAnimationStart(Animation animation) {

							}
							@Override
							public void onAnimationRepeat(Animation animation) {

							}
							@Override
							public void onAnimationEnd(Animation animation) {
								// Visibility is swapped only after the slide-out ends, so the grid
								// stays on screen while it animates away.
								part_map_layout.setVisibility(View.GONE);
								level_map_layout.setVisibility(View.VISIBLE);
								level_map_layout.startAnimation(mapIn);
							}
						});
					}else{
						new GameDialog.Builder(LevelActivity.this)
						.setMessage("请先完成前面所有关卡进行解锁")
						.setPositiveButton("确定",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								}).show();
					}
				}else{
					// Parts at or below level_part open with no check on the part before.
					selectPart = position ;
					initNodeMap(position, partResArr[position]);
					part_map_layout.startAnimation(partOut);
					partOut.setAnimationListener(new Animation.AnimationListener() {
						@Override
						public void onAnimationStart(Animation animation) {

						}
						@Override
						public void onAnimationRepeat(Animation animation) {

						}
						@Override
						public void onAnimationEnd(Animation animation) {
							part_map_layout.setVisibility(View.GONE);
							level_map_layout.setVisibility(View.VISIBLE);
							level_map_layout.startAnimation(mapIn);
						}
					});
				}
			}
		});
	}
	/**
	 * Rebuilds the level nodes for one part as rows of four square 50dp TextViews inside a row
	 * width equal to the screen width minus 35dp on each side. Example: a 1080 px screen at
	 * density 3 gives lineLength 1080-210=870, levelImgWith 150 and a gap of (870-600)/3=90 px.
	 */
	public void initNodeMap(int partPos ,String partRes){
		map_node_layout.removeAllViews();
		int total = partRes.length();
		int i = 0 , m = 0;
		int lineNum = 4 ;
		int resAllLeng = 0;
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int w = dm.widthPixels;
		int lineLength = w-CommonUtil.dip2px(this, 35)*2 ;
		int levelImgWith = CommonUtil.dip2px(this, 50) ;
		
		LinearLayout.LayoutParams lineLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lineLayoutParams.width = lineLength ;
		lineLayoutParams.height = CommonUtil.dip2px(this, 60) ;
		LinearLayout lineLayout = new LinearLayout(this);
		lineLayout.setLayoutParams(lineLayoutParams);
		lineLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		lineLayout.setOrientation(LinearLayout.HORIZONTAL);
		
		// The divisor is 3 because four nodes leave three gaps between them; each node carries the
		// gap as its right margin.
		int sapeWith = (lineLength-lineNum*levelImgWith)/3;
		LinearLayout.LayoutParams imgLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		imgLayoutParams.width = levelImgWith ;
		imgLayoutParams.height = levelImgWith ;
		imgLayoutParams.rightMargin = sapeWith ;
		
		// resAllLeng adds up the level counts of all earlier parts, so curr_level is an index
		// across all parts; earlier parts of 10 and 12 levels give level i=0 of part 2 the index
		// 22 and the label "23".
		for(m=0;m<partPos;m++){
			resAllLeng+=partResArr[m].length();
		}
		for(i=0;i<total;i++){
			TextView textView = new TextView(this);
			textView.setLayoutParams(imgLayoutParams);
			final int curr_level = resAllLeng+i ;
			final int level = i;
			// Passed level: the tap records its overall index and loads its DataInfo using
			// selectPart, which matches partPos when called from onItemClick or onActivityResult.
			if("1".equals(String.valueOf(partRes.charAt(i)))){
				textView.setText(String.valueOf(curr_level+1));
				textView.setTextColor(Color.WHITE);
				textView.setTextSize(24);
				textView.setBackgroundResource(R.drawable.level_success);
				textView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
						select_curr_level = curr_level ;
						dataInfo = getGameInfo(selectPart, level);
						GameInfoPopupWindow gameInfoPopupWindow = new GameInfoPopupWindow(findViewById(R.id.level_layout), LevelActivity.this, dataInfo,  infoHandler);
						gameInfoPopupWindow.show();
					}
				});
			}else{
				// The first level of a part is playable whenever it is not passed, whatever state
				// the previous part is in.
				if(i==0){
					if("0".equals(String.valueOf(partRes.charAt(i)))){
						textView.setText(String.valueOf(curr_level+1));
						textView.setTextColor(Color.WHITE);
						textView.setTextSize(24);
						textView.setBackgroundResource(R.drawable.level_run);
						textView.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
								Intent intent = new Intent(LevelActivity.this, GameActivity.class);
								intent.putExtra("again_pos", curr_level);
								startActivityForResult(intent, GAME_REQUEST);
								overridePendingTransition(R.anim.anim_in_right, R.anim.keep_position);
							}
						});
					}
				}else if(i>0){
					// Any later unpassed level is playable only if the level just before it is
					// passed; for "1100" the nodes are passed, passed, playable, locked.
					if("1".equals(String.valueOf(partRes.charAt(i-1))) && "0".equals(String.valueOf(partRes.charAt(i)))){
						textView.setText(String.valueOf(curr_level+1));
						textView.setTextColor(Color.WHITE);
						textView.setTextSize(24);
						textView.setBackgroundResource(R.drawable.level_run);
						textView.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
								Intent intent = new Intent(LevelActivity.this, GameActivity.class);
								intent.putExtra("again_pos", curr_level);
								startActivityForResult(intent, GAME_REQUEST);
								overridePendingTransition(R.anim.anim_in_right, R.anim.keep_position);
							}
						});
					}else{
						// Locked nodes show no number and answer a tap with a one-button dialog
						// that only dismisses itself.
						textView.setBackgroundResource(R.drawable.level_lock);
						textView.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
								new GameDialog.Builder(LevelActivity.this)
								.setMessage("请先完成前面所有关卡进行解锁")
								.setPositiveButton("确定",
										new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog,
													int which) {
												dialog.dismiss();
											}
										}).show();
							}
						});
					}
				}else{
					textView.setBackgroundResource(R.drawable.level_lock);
					textView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
							new GameDialog.Builder(LevelActivity.this)
							.setMessage("请先完成前面所有关卡进行解锁")
							.setPositiveButton("确定",
									new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog,
												int which) {
											dialog.dismiss();
										}
									}).show();
						}
					});
				}
			}
			
			textView.setGravity(Gravity.CENTER);
			lineLayout.addView(textView);
			// After every fourth node the full row is added and a fresh row with the same params
			// is started.
			if((i+1)%lineNum==0){
				map_node_layout.addView(lineLayout);
				lineLayout = new LinearLayout(this);
				lineLayout.setLayoutParams(lineLayoutParams);
				lineLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
				lineLayout.setOrientation(LinearLayout.HORIZONTAL);
			}
		}
		
		// A last partial row is added only when total is not a multiple of four, since full rows
		// were added in the loop; a part with no levels adds nothing.
		if(total%lineNum>0){
			map_node_layout.addView(lineLayout);
		}
	}
	
	/**
	 * Request code checked in onActivityResult to spot returns from GameActivity.
	 */
	private static final int GAME_REQUEST = 10001;

	
	/**
	 * Passed to each GameInfoPopupWindow; the message's what value picks the action, and the game
	 * and details cases use select_curr_level and dataInfo as set by the last tap on a passed
	 * node.
	 */
	private Handler infoHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:// 开始游戏
				Intent intent = new Intent(LevelActivity.this, GameActivity.class);
				intent.putExtra("again_pos", select_curr_level);
				startActivityForResult(intent, GAME_REQUEST);
				overridePendingTransition(R.anim.anim_in_right, R.anim.keep_position);
				break;
			case 2:// 查看详情
				Intent wIntent = new Intent(LevelActivity.this, WebDetailsActivity.class);
				wIntent.putExtra("_id", dataInfo.getId());
				startActivity(wIntent);
				overridePendingTransition(R.anim.anim_in_right, R.anim.keep_position);
				break;
			case 3:// 分享应用
				CommonUtil.shareApp(LevelActivity.this, "分享", getString(R.string.share_text));
				break;
			}
		}
	};
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK return from the game refreshes progress; the grid is redrawn later in
		// onResume, which the platform calls after onActivityResult.
		if(requestCode == GAME_REQUEST&& resultCode == Activity.RESULT_OK){
			data.getIntExtra("curr_level", 0);
			initData();
			initNodeMap(selectPart, partResArr[selectPart]);
		}
	}

	@Override
    protected void onResume() {
    	super.onResume();
    	AppConfig.onResume(this);
		new LoadOnlineParam(this, free_coins, "showWall");
        new LoadOnlineParam(this, new View[]{store_button,level_store_button}, "showStore");
    	// Re-read on every resume, so coming back from a game changes which grid parts open
    	// without a check.
    	level_part = gameService.getGameLevel();
    	adapter.notifyDataSetChanged();
    }
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity even while the node map is showing, unlike level_back_button,
		// which returns to the grid through exitLevel.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
			overridePendingTransition(R.anim.keep_position_fast, R.anim.anim_out_left);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Rebuilds every part string from scratch with one GameService query per part, keyed by the
	 * part index as a string; a part with no rows gets "".
	 */
	private void initData(){
		for(int i =0;i<fileCount;i++){
			partResArr[i] = "";
			List<GameInfo> partLevel = gameService.getGameInfoByLevel(String.valueOf(i));
			for(int j=0;j<partLevel.size();j++){
				if("1".equals(partLevel.get(j).getRes()))//判断已达成
					partResArr[i] = partResArr[i]+"1";// 1 表示已通过
				else
					partResArr[i] = partResArr[i]+"0"; // 0 表示未通过
			}
		}
	}
	
	/**
	 * pos is the index within the part; it lines up with the node's character only because
	 * initData builds partResArr from the same getGameInfoByLevel query in the same order. A pos
	 * past the list size throws IndexOutOfBoundsException.
	 */
	public DataInfo getGameInfo(int partId,int pos){
		List<GameInfo> partLevel = gameService.getGameInfoByLevel(String.valueOf(partId));
		GameInfo info = partLevel.get(pos) ;
		DataInfo dataInfo =  gameService.getDataInfo(info.getId());
		return dataInfo ;
	}
	
	/**
	 * Grid adapter with one cell per part string; each item and its id are simply the position.
	 */
	public class LevelPartAdapter extends BaseAdapter{
		@Override
		public int getCount() {
			return partResArr.length;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LevelItemView itemView = null;
			// Recycled cells keep their LevelItemView in the tag, so a view is only created when
			// the grid has none to reuse.
			if (convertView == null) {
				itemView = new LevelItemView(LevelActivity.this);
				convertView = itemView;
				convertView.setTag(itemView);
			} else {
				itemView = (LevelItemView) convertView.getTag();
			}
			String partres = partResArr[position];
			// Part 0 has no previous part and gets "0"; later parts get a fresh progress string
			// from GameService rather than partResArr.
			String prevPartRes = "0";
			if(position>0)
				prevPartRes = getPrevPart(position-1);
			itemView.setWidget(partres,position,level_part,prevPartRes);
			return convertView;
		}
	}


	@Override
	public void onClick(View v) {
		// Both store buttons open the same storeWindow; the two back buttons differ, one leaving
		// the activity and one going back to the grid.
		switch (v.getId()) {
		case R.id.free_coins:
			soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
			AdConfig.showCustomWall(this,"$"+getPackageName());
			overridePendingTransition(R.anim.anim_in_right, R.anim.keep_position);
			break;
		case R.id.back_button:
			soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
			finish();
			overridePendingTransition(R.anim.keep_position_fast, R.anim.anim_out_left);
			break;
		case R.id.store_button:
			soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
			storeWindow.show();
			break;
		case R.id.level_back_button:
			soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
			exitLevel();
			break;
		case R.id.level_store_button:
			soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
			storeWindow.show();
			break;
		default:
			break;
		}
	}
	/**
	 * Mirrors the part-open transition: the map slides up, and only when it ends is the grid shown
	 * again and slid in.
	 */
	public void exitLevel(){
		level_map_layout.startAnimation(mapUp);
		mapUp.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}
			@Override
			public void onAnimationRepeat(Animation animation) {

			}
			@Override
			public void onAnimationEnd(Animation animation) {
				level_map_layout.setVisibility(View.GONE);
				part_map_layout.setVisibility(View.VISIBLE);
				part_map_layout.startAnimation(partIn);
			}
		});
	}
	/**
	 * Builds the same '1'/'0' string that initData builds for one part, but from a fresh
	 * GameService query, so it reflects progress saved since the last initData.
	 */
	private String getPrevPart(int partId){
		String res = "" ;
		List<GameInfo> partLevel = gameService.getGameInfoByLevel(String.valueOf(partId));
		for(int j=0;j<partLevel.size();j++){
			if("1".equals(partLevel.get(j).getRes()))//判断已达成
				res = res+"1";// 1 表示已通过
			else
				res = res+"0"; // 0 表示未通过
		}
		return res;
	}

	@Override
	protected void onPause() {
		super.onPause();
		AppConfig.onPause(this);
	}
}
