/*
 * Shows a full-screen about page, and both its back button and the hardware Back key close it with
 * the same slide-out animation.
 */
package com.norvoto.apps.android.guesstv;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.f.sdk.config.AppConfig;
import com.f.sdk.ui.CustomImageButton;
import com.norvoto.apps.android.guesstv.util.SoundPlay;

public class AboutActivity extends Activity {
	private ImageView bar_title_imageView;
	private SoundPlay soundPlay;
	private Button button_back;
	private CustomImageButton info_share;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // requestWindowFeature has to run before setContentView, or Android throws an
		 // AndroidRuntimeException.
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
	     getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	     setContentView(R.layout.about);
		 soundPlay = new SoundPlay(this);
		 
		 bar_title_imageView = (ImageView) findViewById(R.id.bar_title_imageView);
		 bar_title_imageView.setImageResource(R.drawable.text_about);
		 button_back = (Button) findViewById(R.id.button_back);
		 button_back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The same sound the other back buttons play.
				soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
				AboutActivity.this.finish();
				// overridePendingTransition must come right after finish so that it applies to
				// this exit.
				AboutActivity.this.overridePendingTransition(R.anim.keep_position_fast, R.anim.anim_out_left);
			}
		 });
	}
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	boolean flag = false;
    	// Only the key-down of Back is handled, and returning true consumes it. Unlike the button,
    	// it plays no sound, and every other key goes to the default handling.
    	if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
    		 AboutActivity.this.finish();
    		 AboutActivity.this.overridePendingTransition(R.anim.keep_position_fast, R.anim.anim_out_left);
             flag = true;
    	}else{
    		flag = super.onKeyDown(keyCode, event);
    	}
    	return flag;
    }
     
     
    protected void onResume() {
        super.onResume();
        // The AppConfig calls mirror the activity lifecycle, each one made after the matching
        // super call.
        AppConfig.onResume(this);
    }
    
    protected void onPause() {
        super.onPause();
        AppConfig.onPause(this);
    }
}
