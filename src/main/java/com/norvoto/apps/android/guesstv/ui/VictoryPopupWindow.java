/*
 * Shows a full-screen victory popup and reports its two buttons to the caller's Handler. The
 * constructor inflates the layout, hiding the reward hint once the stored "tg_first" flag is true,
 * and wires both buttons to onClick. show() opens the window, then a thread waits 600 ms and posts
 * to the private handler, which makes the background opaque black and plays the coin sound.
 */
package com.norvoto.apps.android.guesstv.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.f.sdk.ui.CustomImageButton;
import com.f.sdk.utils.LocalStorage;
import com.norvoto.apps.android.guesstv.R;
import com.norvoto.apps.android.guesstv.util.SoundPlay;

public class VictoryPopupWindow implements OnClickListener {

	private Activity mActivity;
	private View anchor, view;
	private PopupWindow window;
	private LinearLayout popup_layout;
	private SoundPlay soundPlay;
	private TextView correct_award_coins_view;
	private CustomImageButton menu_button, share_button;
	private LinearLayout tg_award_coins_layout;
	/**
	 * Supplied by the caller; receives what 1 for the menu button and what 4 for the share button.
	 */
	private Handler mHandler;
	private LocalStorage localStorage;
	

	public VictoryPopupWindow(View v, Activity activity, Handler handler) {
		this.anchor = v;
		this.mActivity = activity;
		this.soundPlay = new SoundPlay(activity);
		this.mHandler = handler;
		this.localStorage = new LocalStorage(activity);
		this.initView();
	}

	private void initView() {
		// 初始化胜利弹窗
		this.view = LayoutInflater.from(mActivity).inflate(R.layout.popup_victory, null, false);
		this.correct_award_coins_view = (TextView) this.view.findViewById(R.id.correct_award_coins_view);
		tg_award_coins_layout = (LinearLayout) view.findViewById(R.id.tg_award_coins_layout);
		// A missing key reads as false, so the reward hint stays visible until the flag has been
		// stored.
		boolean first = localStorage.getBoolean("tg_first", false);
		if (first) {		//已设置首次标志则隐藏奖励提示
			tg_award_coins_layout.setVisibility(View.GONE);
		}

		this.popup_layout = (LinearLayout) view.findViewById(R.id.popup_layout);
		this.menu_button = (CustomImageButton) view.findViewById(R.id.menu_button);
		this.menu_button.setOnClickListener(this);
		this.share_button = (CustomImageButton) view.findViewById(R.id.share_button);
		this.share_button.setOnClickListener(this);
		window = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		window.setAnimationStyle(R.style.WindowsAnim2); // 设置动画
		window.setTouchable(true);
		window.setFocusable(true);
		window.setOutsideTouchable(true);
	}

	public void show() {
		window.showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);

		// The delay lets the popup appear first; posting through handler runs the background
		// change and the sound on the thread that created this object.
		new Thread() {
			@Override
			public void run() {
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
		Message msg = new Message();
		switch (v.getId()) {
		// Only the menu button closes the window before notifying the caller; share leaves it
		// open.
		case R.id.menu_button:
			soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
			if (window != null) {
				window.dismiss();
			}
			msg.what = 1;
			mHandler.sendMessage(msg);
			break;
		case R.id.share_button:
			soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
			msg.what = 4;
			mHandler.sendMessage(msg);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Only what 1 is handled here; any other message is ignored.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 1:
				// 设置弹窗背景色并播放声音
				popup_layout.setBackgroundColor(Color.parseColor("#ff000000"));
				soundPlay.playSound(SoundPlay.SOUND_COIN, 0);
				break;
			}
		};
	};
}
