/*
 * Main menu screen: onCreate goes full-screen, sets up the ad, pay and app config, a sound player
 * and local storage, then wires each button so that a click plays the enter sound before its
 * action. The actions are sharing, toggling sound, opening the About, Level or Game screen,
 * showing the store popup or opening the ad wall. onResume hands the free-coins, store and about
 * buttons to LoadOnlineParam and refreshes the store total. onDestroy releases the configs and
 * sounds, and Back asks for confirmation before finishing.
 */
package com.norvoto.apps.android.guesstv;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.f.sdk.config.AdConfig;
import com.f.sdk.config.AppConfig;
import com.f.sdk.config.PayConfig;
import com.f.sdk.ui.CustomImageButton;
import com.f.sdk.utils.CommonUtil;
import com.f.sdk.utils.LocalStorage;
import com.norvoto.apps.android.guesstv.ui.StorePopupWindow;
import com.norvoto.apps.android.guesstv.util.LoadOnlineParam;
import com.norvoto.apps.android.guesstv.util.SoundPlay;

public class MainActivity extends Activity{

	private CustomImageButton button_start;//开始游戏
	private CustomImageButton button_grade;//分数排行
	private CustomImageButton button_share;//分享好友
	private CustomImageButton button_voice;//游戏声音开关
	private CustomImageButton button_about;//关于
	private CustomImageButton button_store;//金币商店
	private ImageView voice_imageview;//声音开关缩略图
	/**
	 * Only the voice button changes this, and it changes the icon and the stored "sound_switch" at
	 * the same time, so the three stay in step.
	 */
	private boolean voice_flag = true;//是否有声音
	
	private CustomImageButton free_coins;//获取免费金币
	
	private SoundPlay soundPlay;//音乐播放器
	private LocalStorage localStorage;	//本地存储
	private ImageView bg_shine;//背景闪图
	
	private StorePopupWindow storeWindow;//商店
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both window calls come before setContentView, because Android rejects
		// requestWindowFeature once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题栏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//显示为全屏   
		setContentView(R.layout.main);
		// The SDK is set up before anything uses it: PayConfig.initPay must run before pay and
		// destroy, and AdConfig.initAd before the other AppConnect calls.
		AppConfig.init(this);
		AdConfig.initAd(this);
		PayConfig.initPay(this);
		soundPlay = new SoundPlay(this);
		localStorage = new LocalStorage(MainActivity.this);
		// With a default of 1, sound is on when nothing has been stored yet; any stored value
		// other than 1 turns it off.
		voice_flag = localStorage.getInt("sound_switch", 1) == 1;
		
		// Built after setContentView because it needs main_layout. onResume relies on it, and
		// onCreate always runs before onResume.
		storeWindow = new StorePopupWindow(findViewById(R.id.main_layout), MainActivity.this);
		
		//获取分享好友按钮
		button_share = (CustomImageButton)findViewById(R.id.button_share);
		button_share.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
				CommonUtil.shareApp(MainActivity.this, "分享", getString(R.string.share_text));
			}
		});
				
		//获取游戏声音开关按钮
		button_voice = (CustomImageButton)findViewById(R.id.button_voice);
		voice_imageview = (ImageView)findViewById(R.id.voice_imageview);
		// voice_flag holds the stored "sound_switch" (on unless 0 was stored), as SoundPlay reads it.
		if(voice_flag)	voice_imageview.setImageResource(R.drawable.btn_voice_open);
		else voice_imageview.setImageResource(R.drawable.btn_voice_close);
		button_voice.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
				// Flips the flag, the icon and the stored value together. For example, going from
				// on to off stores 0, so the next launch starts muted.
				if(voice_flag){
					voice_flag = false;
					voice_imageview.setImageResource(R.drawable.btn_voice_close);
					localStorage.putInt("sound_switch", 0);
				}else{
					voice_flag = true;
					voice_imageview.setImageResource(R.drawable.btn_voice_open);
					localStorage.putInt("sound_switch", 1);
				}
				
			}
		});
		
		//获取关于按钮
		button_about = (CustomImageButton)findViewById(R.id.button_about);
		button_about.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
				Intent intent = new Intent(MainActivity.this, AboutActivity.class);
				MainActivity.this.startActivity(intent);
				// Called right after startActivity so the new screen slides in from the right
				// while this one holds still. The Level and Game buttons do the same.
				MainActivity.this.overridePendingTransition(R.anim.anim_in_right, R.anim.keep_position);
			}
		});
		
		//获取商店按钮
		button_store = (CustomImageButton)findViewById(R.id.button_store);
		button_store.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
				storeWindow.show();
			}
		});
		
		//获取排行榜按钮
		button_grade = (CustomImageButton)findViewById(R.id.button_grade);
		button_grade.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
				Intent intent = new Intent(MainActivity.this, LevelActivity.class);
				MainActivity.this.startActivity(intent);
				MainActivity.this.overridePendingTransition(R.anim.anim_in_right, R.anim.keep_position);
			}
		});
		
		//获取开始游戏按钮
		button_start = (CustomImageButton)findViewById(R.id.button_start);
		button_start.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
				Intent intent = new Intent(MainActivity.this, GameActivity.class);
				MainActivity.this.startActivity(intent);
				MainActivity.this.overridePendingTransition(R.anim.anim_in_right, R.anim.keep_position);
			}
		});
		
		//背景图片添加动画
		bg_shine = (ImageView)findViewById(R.id.bg_shine_view);
		// A linear interpolator keeps the rotation at a constant speed instead of the default ease
		// in and out.
		Animation ratateAnim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim_rotate);
		ratateAnim.setInterpolator(new LinearInterpolator());
		bg_shine.startAnimation(ratateAnim);
		
		free_coins = (CustomImageButton) findViewById(R.id.free_coins);
		free_coins.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
				// The package name is passed with a "$" prefix.
				AdConfig.showCustomWall(MainActivity.this, "$" + getPackageName());
				MainActivity.this.overridePendingTransition(R.anim.anim_in_right, R.anim.keep_position);
			}
		});
		
	}	
	
	/**
	 * 监听BACK键
	 */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down event of Back is handled, and it is consumed, so the default Back action
        // never finishes the activity; it ends only through the confirm button. Other keys go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            //提示    
        	new AlertDialog.Builder(MainActivity.this)    
            .setTitle("提示")
            .setMessage("确认退出游戏吗？")
            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
    			
    			@Override
    			public void onClick(DialogInterface dialog, int which) {
    				// Cancel only closes the dialog and leaves the menu open.
    				dialog.cancel();
    			}
    		})
            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
    			
    			@Override
    			public void onClick(DialogInterface dialog, int which) {
    				finish();
    			}
    		})
            .show();
 
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    @Override    
    protected void onDestroy() {
        super.onDestroy();
        AdConfig.destroy(this);
        PayConfig.destroy(this);
        // soundPlay is set to null after clearing, so a second pass skips the clear.
        if(soundPlay != null){
			soundPlay.clearSounds();	//清空创建的音效池
			soundPlay = null;
		}
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppConfig.onResume(this);
		// Runs on each resume, including the first one after onCreate, so free_coins and
		// button_store must already have been found by then.
		new LoadOnlineParam(this, free_coins, "showWall");
        new LoadOnlineParam(this, button_store,button_about, "showStore");
        storeWindow.refreshTotalScore();
    }
	
	@Override
	protected void onPause() {
		super.onPause();
		// Paired with AppConfig.onResume above.
		AppConfig.onPause(this);
	}

}
