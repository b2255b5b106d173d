/*
 * Shows the game levels as a grid of thumbnails and lets the player start or replay a level.
 * getList loads the level list from GameService on a background thread and then posts a message to
 * the handler. On the main thread, the handler attaches the adapter the first time and refreshes
 * it on later resumes. The adapter unlocks a level when the level before it has res "1" and loads
 * each thumbnail through LoadImageUtil. A click shows the replay prompt, opens GameActivity, or
 * asks through a GameDialog before opening it.
 */
package com.norvoto.apps.android.guesstv;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.f.sdk.config.AppConfig;
import com.f.sdk.ui.CustomImageButton;
import com.norvoto.apps.android.guesstv.entity.GameInfo;
import com.norvoto.apps.android.guesstv.service.GameService;
import com.norvoto.apps.android.guesstv.ui.GameDialog;
import com.norvoto.apps.android.guesstv.ui.GradeItemView;
import com.norvoto.apps.android.guesstv.util.LoadImageUtil;
import com.norvoto.apps.android.guesstv.util.SoundPlay;

import java.util.List;

public class GradeActivity extends Activity {
	
	private Button button_back;
	private ImageView bar_title_imageView;
	private View prompt_layout;
	private GridView game_gridview;
	private RelativeLayout progress_layout;
	private LoadImageUtil loadImageUtil;
	private SoundPlay soundPlay;
	private int[] imageList;
	private GameService gameService;
	private GameGradeAdapter adapter;
	private List<GameInfo> gameInfoList;
	/**
	 * The handler is built with the activity on the main thread, so handleMessage runs there and
	 * may touch views. Message what 1 attaches the adapter, hides progress_layout and shows the
	 * grid; what 2 refreshes the rows.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message message) {
		   	 switch (message.what) {
				case 1: 
					game_gridview.setAdapter(adapter);
					progress_layout.setVisibility(View.GONE);
					game_gridview.setVisibility(View.VISIBLE);
					break;
				case 2:
					if (adapter != null) {
						adapter.notifyDataSetChanged();
					}
					break;
			}
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
	     getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	     setContentView(R.layout.grade);
	     
		 soundPlay = new SoundPlay(this);
		 loadImageUtil = new LoadImageUtil();
		 gameService = new GameService(this);
		 
		 prompt_layout = findViewById(R.id.prompt_layout);
		 progress_layout = (RelativeLayout) findViewById(R.id.progress_layout);
		 bar_title_imageView = (ImageView) findViewById(R.id.bar_title_imageView);
		 bar_title_imageView.setImageResource(R.drawable.text_grade);
		 
		 button_back = (Button) findViewById(R.id.button_back);
		 button_back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
				GradeActivity.this.finish();
				GradeActivity.this.overridePendingTransition(R.anim.keep_position_fast, R.anim.anim_out_left);
			}
		 });
		 
		 imageList = new int[83];
		 for (int i = 0; i < 83; i++) {
			int image_id = getResources().getIdentifier("grade"+i, "raw", getPackageName());
			imageList[i] = image_id;
		 }
		 game_gridview = (GridView) findViewById(R.id.game_gridview);
		 adapter = new GameGradeAdapter();
		 // The first load uses what 1, and onResume, which also runs after this, starts a second
		 // load with what 2.
		 getList(1);
	}
	@Override
	public void onPause() {
	    super.onPause();
	    AppConfig.onPause(this);
	}
    public void onResume() {
        super.onResume();
        AppConfig.onResume(this);
        getList(2);
    }
    
    /**
     * 在后台线程加载关卡列表，完成后向handler发送what消息
     */
    public void getList(final int what) {
    	new Thread() {
			public void run() {
				// gameInfoList is replaced on the worker thread, and the message sent afterwards
				// lets the adapter read the new list on the main thread.
				gameInfoList = gameService.getGameInfo();
		    	Message message = new Message();
		    	message.what = what;
		    	handler.sendMessage(message);
			}
		}.start();
    }
    
    public class ViewHolder {
		public TextView grade_name_view;
		public ImageView grade_image_view;
		public View grade_lock_view;
	}
    
    
    public class GameGradeAdapter extends BaseAdapter {
    	@Override
    	public int getCount() {
    		// The adapter is attached only after a load has assigned gameInfoList.
    		return gameInfoList.size();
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
    	public View getView(final int position, View convertView, ViewGroup parent) {
    		final GradeItemView itemView;
    		// A new GradeItemView is tagged with itself so that a recycled convertView hands it
    		// back through getTag. The path tag set in loadThumb uses a separate key.
    		if(convertView == null) { 
    			itemView = new GradeItemView(GradeActivity.this);
    			convertView = itemView;
    			convertView.setTag(itemView);
    		} else { 
    			itemView = (GradeItemView) convertView.getTag();
    		}
    		final GameInfo gameInfo = gameInfoList.get(position);
    		// Position 0 is always unlocked, and any other level is unlocked only when the level
    		// before it has res "1". For example, if positions 0 and 1 have res "1" and "0",
    		// position 1 is unlocked and position 2 stays locked.
    		boolean isLocked = true;
    		if (position > 0) {
    			if ("1".equals(gameInfoList.get(position - 1).getRes())) {
    				isLocked = false;
    			}
			} else if (position == 0) {
				isLocked = false;
			}
    		loadThumb(gameInfo,itemView,position,isLocked);
    		final int curr_grade_num = position;
    		itemView.setOnClickListener(new OnClickListener() {
		    	@Override
				public void onClick(View v) {
					soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
					// A level whose own res is "1" shows the replay prompt instead of opening the
					// game directly.
					if ("1".equals(gameInfo.getRes())) {
						showPrompt(gameInfo,curr_grade_num);
					}else{
						prompt_layout.setVisibility(View.GONE);
						// An unlocked level opens GameActivity with no extra. A locked one asks
						// first: "是" still opens it, while "否" only cancels.
						if (curr_grade_num == 0) {
							startActivity(new Intent(GradeActivity.this,GameActivity.class));
							GradeActivity.this.overridePendingTransition(R.anim.anim_in_right, R.anim.keep_position);
						}else if ("1".equals(gameInfoList.get(curr_grade_num - 1).getRes())) {
							startActivity(new Intent(GradeActivity.this,GameActivity.class));
							GradeActivity.this.overridePendingTransition(R.anim.anim_in_right, R.anim.keep_position);
						}else {
							new GameDialog.Builder(GradeActivity.this)
							.setTitle("提示")
							.setMessage("关卡未解锁，请完成前面关卡来解锁？")
							.setNegativeButton("否",new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									dialog.cancel();
								}
							})
							.setPositiveButton("是",new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									startActivity(new Intent(GradeActivity.this,GameActivity.class));
									GradeActivity.this.overridePendingTransition(R.anim.anim_in_right, R.anim.keep_position);
									dialog.cancel();
								}
							}).show();
						}
					}
				}
    		});
    		return convertView;
    	}
    }

	
	/**
	 * 加载关卡缩略图并设置到关卡条目
	 */
	public void loadThumb( GameInfo gameInfo,final GradeItemView gradeItemView,int curr_grade_num,boolean isLocked) {
		// The thumbnail path is images/<level>/<id>/0.jpg. A cached bitmap is returned and set at
		// once; otherwise the callback sets it later. A null bitmap on either path leaves the item
		// as it is, and so does a late one for a level that the recycled item no longer shows.
		final String path = "images/"+gameInfo.getLevel()+"/"+gameInfo.getId()+"/0.jpg";
		// A keyed tag is used so the plain tag set in getView is left alone.
		gradeItemView.setTag(R.id.grade_image_view, path);
		Bitmap cacheImage = loadImageUtil.loadBitmap(GradeActivity.this,path,
				new LoadImageUtil.ImageCallback() {
					public void imageLoaded(Bitmap imageBitmap) {
						if(imageBitmap != null && path.equals(gradeItemView.getTag(R.id.grade_image_view))) {
							gradeItemView.setWidget(imageBitmap,gameInfo.getRes(),gameInfo.getAnswer(),curr_grade_num,isLocked);
						}
					}
				});
		if (cacheImage != null) {
			gradeItemView.setWidget(cacheImage,gameInfo.getRes(),gameInfo.getAnswer(),curr_grade_num,isLocked);
		}
	}
	
	/**
	 * Back on key-down plays the enter sound and leaves with the same animation as the back
	 * button, and the event is consumed.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    boolean flag = false;
	    if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
	    	soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
			GradeActivity.this.finish();
			GradeActivity.this.overridePendingTransition(R.anim.keep_position_fast, R.anim.anim_out_left);
	      	flag = true;
	    } else {
	    	flag = super.onKeyDown(keyCode, event);
	    }
	    return flag;
	}
	
	public void showPrompt(GameInfo gameInfo,final int curr_grade_num){
		// Slides the prompt down from one own height above its place (Y from -1 to 0 relative to
		// itself) over 500 ms.
		TranslateAnimation mTopInAction = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0,Animation.RELATIVE_TO_SELF,0,
				Animation.RELATIVE_TO_SELF,-1,Animation.RELATIVE_TO_SELF, 0); 
		mTopInAction.setDuration(500);
		
		prompt_layout.setVisibility(View.VISIBLE);
		prompt_layout.startAnimation(mTopInAction);
		
		// The listener is replaced on each call, so the button always replays the level shown
		// last, and again_pos carries that level's grid position.
		CustomImageButton dialog_button_1 = (CustomImageButton) findViewById(R.id.dialog_button_1);
		dialog_button_1.setBackgroundResource(R.drawable.btn_play_again);
		dialog_button_1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				prompt_layout.setVisibility(View.GONE);
				Intent intent = new Intent(GradeActivity.this,GameActivity.class);
				intent.putExtra("again_pos",curr_grade_num);
				startActivity(intent);
				GradeActivity.this.overridePendingTransition(R.anim.anim_in_right, R.anim.keep_position);
			} 
		});
	}
}
