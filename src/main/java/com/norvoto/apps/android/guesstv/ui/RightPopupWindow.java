/*
 * Shows a full-screen popup after a correct answer, filled from a DataInfo with the title and,
 * because show_flag is true, the year, directors and casts rows. show() places the window at the
 * top of the anchor's window and, after a 600 ms background delay, posts to the internal handler,
 * which darkens the backdrop and plays the coin sound. Each of the three buttons plays the enter
 * sound and reports its choice to the caller's Handler as message code 1, 2 or 3.
 */
package com.norvoto.apps.android.guesstv.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.f.sdk.ui.CustomImageButton;
import com.norvoto.apps.android.guesstv.R;
import com.norvoto.apps.android.guesstv.entity.DataInfo;
import com.norvoto.apps.android.guesstv.util.SoundPlay;

/**
 * 答对弹出框，显示影片信息
 *
 */
public class RightPopupWindow implements View.OnClickListener{
	/** 是否显示影片详细信息 */
	private boolean show_flag = true;
	
	private Activity mActivity;
	private PopupWindow window;
	private View view;
	
	private Handler mHandler; 
	private View anchor;
	private DataInfo mDataInfo;
	
	/** 游戏提示框上的答案 */
	private TextView answer_text;
	
	private LinearLayout popup_right_bg_layout;
	private LinearLayout year_layout;
	/**  影片出品年代 */
	private TextView year_view;
	private LinearLayout casts_layout;
	/** 演员 */
	private TextView casts_view;
	private LinearLayout directors_layout;
	/** 导演 */
	private TextView directors_view;
	
	private CustomImageButton menu_button;
	private CustomImageButton info_button;
	private CustomImageButton next_button;
	private SoundPlay soundPlay;
	
	public RightPopupWindow(View anchor, Activity activity, DataInfo datainfo, Handler mHandler) {
		this.anchor = anchor;
		this.mActivity = activity;
		this.mDataInfo = datainfo;
		this.soundPlay = new SoundPlay(activity);
		this.mHandler = mHandler;

		initView();
	}

	private void initView(){
		// show_flag is fixed at true, so the three detail rows start visible; setting it to false
		// would hide them with GONE.
		int default_view_flag = View.GONE;
		if(show_flag){
			default_view_flag = View.VISIBLE;
		}
		
		view = LayoutInflater.from(mActivity).inflate(R.layout.popup_right_answer, null, false);
		
		answer_text = (TextView) view.findViewById(R.id.answer_text);
		answer_text.setText(mDataInfo.getTitle());
		
		year_view = (TextView) view.findViewById(R.id.year_view);
		year_view.setText(mDataInfo.getYear());
		directors_view = (TextView) view.findViewById(R.id.directors_view);
		directors_view.setText(mDataInfo.getDirectors());
		casts_view = (TextView) view.findViewById(R.id.casts_view);
		casts_view.setText(mDataInfo.getCasts());
		
		//初始化控件
		popup_right_bg_layout=(LinearLayout)view.findViewById(R.id.popup_right_bg_layout);
		year_layout = (LinearLayout)view.findViewById(R.id.year_layout);
		year_layout.setVisibility(default_view_flag);
		casts_layout = (LinearLayout)view.findViewById(R.id.casts_layout);
		casts_layout.setVisibility(default_view_flag);
		directors_layout = (LinearLayout)view.findViewById(R.id.directors_layout);
		directors_layout.setVisibility(default_view_flag);
		
		menu_button = (CustomImageButton)view.findViewById(R.id.menu_button);
		menu_button.setOnClickListener(this);
		info_button = (CustomImageButton)view.findViewById(R.id.info_button);
		info_button.setOnClickListener(this);
		next_button = (CustomImageButton)view.findViewById(R.id.next_button);
		next_button.setOnClickListener(this);

		window = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		window.setAnimationStyle(R.style.WindowsAnim2);//设置显示隐藏动画效果 
		window.setTouchable(true);//设置触屏是否有效
		window.setFocusable(true);//获得焦点
		window.setOutsideTouchable(true);//响应窗体外部的触摸
	}
	public void show(){
		window.showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL,0,0);
		// The delay runs off the calling thread, and the result comes back through handler, so the
		// background change and sound run on that handler's thread; if the sleep is interrupted,
		// the message is never sent.
		new Thread(){
			@Override
			public void run() {
				try {
					sleep(600);
					handler.sendEmptyMessage(1);//延时后设置背景并播放音效
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	@Override
	public void onClick(View v) {
		// A new Message is created for each click, and its what field tells the caller which
		// button was pressed.
		Message msg=new Message();
		// Menu closes the window before reporting code 1, info reports code 2 and leaves the
		// window open, and next reports code 3 and then closes it.
		switch(v.getId()){
		case R.id.menu_button:
			//菜单
			soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
			if(window!=null){window.dismiss();}
			
			msg.what = 1;
			mHandler.sendMessage(msg);
			break;
		case R.id.info_button:
			//影片信息
			soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
			
			msg.what = 2;
			mHandler.sendMessage(msg);
			break;
		case R.id.next_button:
			//下一个影片
			soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);

			msg.what = 3;
			mHandler.sendMessage(msg);
			
			if(window!=null){window.dismiss();}
			break;
		default:
			break;
		}
	}
	
	/**
	 * As a field initializer, this runs before the constructor body and binds to the Looper of the
	 * thread that builds the popup, which must have one; the handler therefore exists before
	 * show() posts to it.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1://窗体延时出现后设置半透明背景并播放音效
				popup_right_bg_layout.setBackgroundColor(Color.parseColor("#bf000000"));
				soundPlay.playSound(SoundPlay.SOUND_COIN, 0);
				break;
			}
		}
	};
}
