/*
 * Shows a full-screen popup with the answer's title, year, directors and casts from a DataInfo,
 * plus buttons for the next question, title info and sharing. show() opens it at the top centre
 * and, 600 ms later on a background thread, asks the internal handler to darken the background.
 * Any click closes the popup. The three buttons send what 1, 2 or 3 to the Handler the caller
 * passed in, which decides what happens next.
 */
package com.norvoto.apps.android.guesstv.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.f.sdk.ui.CustomImageButton;
import com.norvoto.apps.android.guesstv.R;
import com.norvoto.apps.android.guesstv.entity.DataInfo;
import com.norvoto.apps.android.guesstv.util.SoundPlay;

public class GameInfoPopupWindow implements View.OnClickListener {
	
	private View view;
	private View anchor;
	private PopupWindow window;
	/**
	 * Fixed at true in this class, so the year, directors and casts rows are visible; false would
	 * remove them with GONE.
	 */
	private boolean show_flag = true;
	private TextView year_view;
	private TextView directors_view;
	private TextView casts_view;
	private TextView answer_text;
	private LinearLayout year_layout;
	private LinearLayout directors_layout;
	private LinearLayout casts_layout;
	private CustomImageButton play_again_button;
	private CustomImageButton info_button;
	private CustomImageButton share_button;
	private LinearLayout popup_layout;
	
	private DataInfo mDataInfo;
	private Activity mActivity;
	/**
	 * The caller's handler, separate from the internal handler below; it receives only the button
	 * codes 1, 2 and 3.
	 */
	private Handler mHandler;
	private SoundPlay soundPlay;
	
	/**
	 * Created with the no-argument constructor, so it binds to the looper of the thread that
	 * builds the popup, which must have one. The background change runs on that thread.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1://增加透明度
					// ARGB hex: an alpha of 0x9f is 159 of 255, so this is about 62% opaque black.
					popup_layout.setBackgroundColor(Color.parseColor("#9f000000"));
					break;
				default:
					break;
			}
		}
	};
	
	public GameInfoPopupWindow(View anchor, Activity activity, DataInfo datainfo, Handler handler){
		this.anchor = anchor;
		this.mActivity = activity;
		this.mDataInfo = datainfo;
		this.soundPlay = new SoundPlay(activity);
		this.mHandler = handler;
		// initView needs mActivity and mDataInfo, so it runs only after both are assigned.
		initView();
	}
	
	private void initView() {
		int visibility = show_flag ? View.VISIBLE : View.GONE;
		
		view = LayoutInflater.from(mActivity).inflate(R.layout.popup_info, null, false);
		answer_text = (TextView) view.findViewById(R.id.answer_text);
		answer_text.setText(mDataInfo.getTitle());
		year_view = (TextView) view.findViewById(R.id.year_view);
		year_view.setText(mDataInfo.getYear());
		directors_view = (TextView) view.findViewById(R.id.directors_view);
		directors_view.setText(mDataInfo.getDirectors());
		casts_view = (TextView) view.findViewById(R.id.casts_view);
		casts_view.setText(mDataInfo.getCasts());
		popup_layout = (LinearLayout) view.findViewById(R.id.popup_layout);

		year_layout = (LinearLayout) view.findViewById(R.id.year_layout);
		year_layout.setVisibility(visibility);

		casts_layout = (LinearLayout) view.findViewById(R.id.casts_layout);
		casts_layout.setVisibility(visibility);

		directors_layout = (LinearLayout) view.findViewById(R.id.directors_layout);
		directors_layout.setVisibility(visibility);

		play_again_button = (CustomImageButton) view.findViewById(R.id.play_again_button);
		play_again_button.setOnClickListener(this);

		info_button = (CustomImageButton) view.findViewById(R.id.info_button);
		info_button.setOnClickListener(this);

		share_button = (CustomImageButton) view.findViewById(R.id.share_button);
		share_button.setOnClickListener(this);
		
		window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		window.setAnimationStyle(R.style.WindowsAnim2);
		// A non-null background is set along with focusable and outside-touchable so that outside
		// touches and Back can close the popup.
		window.setBackgroundDrawable(new BitmapDrawable());
		window.setTouchable(true);
		window.setFocusable(true);
		window.setOutsideTouchable(true);

		window.setTouchInterceptor(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						boolean ret = false;
						// 通过单击事件来鉴别是否点中了窗口的空白区域
						if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
							window.dismiss();
							ret = true;
						}
						return ret;
					}
				});
	}
	
	public void show(){
		window.showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0,0);
		
        // The wait runs on its own thread so the UI thread is not blocked. The colour change is
        // posted back through handler because views must be changed on their own thread. If the
        // sleep is interrupted, no darkening happens.
        new Thread(){
        	public void run(){
        		//等待加载动画完成
				try {
					sleep(600);
					handler.sendEmptyMessage(1);
				} catch (InterruptedException e) {
					e.printStackTrace();
				} 
        	}
        }.start();
	}

	@Override
	public void onClick(View v) {

		// Clicks on any other view send nothing but still close the popup.
		Message msg = new Message();
		
		// Dismissing first means every click closes the popup before its message is sent.
		if(window != null) window.dismiss();
		
		switch (v.getId()) {
		case R.id.play_again_button:
			//下一题
			soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
			if(window != null) window.dismiss();
			msg.what = 1;
			mHandler.sendMessage(msg);
			break;
		case R.id.info_button:
			//影视信息
			soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
			msg.what = 2;
			mHandler.sendMessage(msg);
			break;
		case R.id.share_button:
			//分享
			soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
			msg.what = 3;
			mHandler.sendMessage(msg);
			if(window != null) window.dismiss();
			break;
		}
	}
}
