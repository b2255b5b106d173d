/*
 * Builds one tile of a grade grid from the grade_item layout: an image, a lock overlay, a name
 * label and a three-digit number drawn from digit images. Callers fill a tile through setWidget,
 * which sets the image, draws the one-based number, and then shows either the name or the number
 * depending on the res flag and the lock state. A press shrinks the tile slightly and a release
 * restores it, while normal click handling still runs.
 */
package com.norvoto.apps.android.guesstv.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvoto.apps.android.guesstv.R;

public class GradeItemView extends RelativeLayout{	
	/**
	 * Digit images indexed by digit value, so entry d draws the digit d; only indices 0 to 9
	 * exist.
	 */
	private static final int[] IMG_NUMBER_ID = new int[]{R.drawable.icon_number_0,
											             R.drawable.icon_number_1,
											             R.drawable.icon_number_2,
											             R.drawable.icon_number_3,
											             R.drawable.icon_number_4,
											             R.drawable.icon_number_5,
											             R.drawable.icon_number_6,
											             R.drawable.icon_number_7,
											             R.drawable.icon_number_8,
											             R.drawable.icon_number_9,};
	private ImageView mImageView;
	private View mLockView;
	private TextView mNameView;
	private ImageView number_view_0;
	private ImageView number_view_1;
	private ImageView number_view_2;
	private LinearLayout grade_num_layout;
	/**
	 * Scales from full size to 95% about the tile's centre; init gives both animations 100 ms and
	 * fill-after, so the shrunk size holds until the restoring animation runs.
	 */
	private ScaleAnimation mScaleZoomDownAction = new ScaleAnimation(1.0f, 0.95f, 1.0f, 0.95f,Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF,0.5f);
	private ScaleAnimation mScaleZoomUpAction = new ScaleAnimation(0.95f, 1.0f, 0.95f,1.0f,Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF,0.5f);

	public GradeItemView(Context context) {
		super(context);

		init(context, null);
	}

	public GradeItemView(Context context, AttributeSet attrs) {
		super(context, attrs);

		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		//点击事件动画
		mScaleZoomDownAction.setFillAfter(true);
		mScaleZoomDownAction.setDuration(100);
		mScaleZoomUpAction.setFillAfter(true);
		mScaleZoomUpAction.setDuration(100);
		//初始化控件
		inflate(context, R.layout.grade_item, this);
		mImageView= (ImageView) findViewById(R.id.grade_image_view);
		mLockView = findViewById(R.id.grade_lock_view);
		mNameView = (TextView)findViewById(R.id.grade_name_view);
		number_view_0 = (ImageView)findViewById(R.id.number_view_0);
		number_view_1 = (ImageView)findViewById(R.id.number_view_1);
		number_view_2 = (ImageView)findViewById(R.id.number_view_2);
		grade_num_layout = (LinearLayout)findViewById(R.id.grade_num_layout);
	}

	public boolean onTouchEvent(android.view.MotionEvent event){
		//设置按钮缩放动画
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			startAnimation(mScaleZoomDownAction);
		}
		// Cancel and outside touches also restore full size, so the tile grows back even when the
		// press ends without a normal release.
		if(event.getAction() == MotionEvent.ACTION_UP
				|| event.getAction() == MotionEvent.ACTION_CANCEL
				|| event.getAction() == MotionEvent.ACTION_OUTSIDE){
			startAnimation(mScaleZoomUpAction);
		}
		return super.onTouchEvent(event);
	}

	public void setWidget(Bitmap bitmap, String res, String name, int num, boolean isLocked){
		mImageView.setImageBitmap(bitmap);
		initBarGradeNum(num);

		// A res of "1" shows the name label instead of the number and hides the lock; any other
		// value, including null, shows the number and clears the name.
		if("1".equals(res)){
			mLockView.setVisibility(View.GONE);
			mNameView.setText(name);
			mNameView.setVisibility(View.VISIBLE);
			grade_num_layout.setVisibility(View.GONE);
		}else{
			if(!isLocked){
				mLockView.setBackgroundResource(R.drawable.bg_grid_item);
				mNameView.setText("");
				mNameView.setVisibility(View.GONE);
				grade_num_layout.setVisibility(View.VISIBLE);
			}else{
				// A locked tile shows the overlay above the image; an unlocked one instead reuses
				// the same view as a grid background.
				mLockView.setVisibility(View.VISIBLE);
				mNameView.setText("");
				mNameView.setVisibility(View.GONE);
				grade_num_layout.setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * 代码形式显示关卡数字 (图比较好看)
	 * @param barNo 关卡数（数值）
	 */
	private void initBarGradeNum(int barNo){
		// barNo is zero-based, so the shown number is one higher; each digit is used as a table
		// index, which keeps num within 0 to 999.
		int num = barNo + 1;
		
		if(num < 10){//一位数
			number_view_0.setImageResource(IMG_NUMBER_ID[0]);
			number_view_1.setImageResource(IMG_NUMBER_ID[0]);
			number_view_2.setImageResource(IMG_NUMBER_ID[num]);
		}
		// Example: barNo 41 gives num 42, drawn as 0, 4, 2; single digits also end up here, so 7
		// is drawn as 0, 0, 7.
		if(num < 100){//两位数
			int num1 = num / 10;
			int num2 = num % 10;
			
			number_view_0.setImageResource(IMG_NUMBER_ID[0]);
			number_view_1.setImageResource(IMG_NUMBER_ID[num1]);
			number_view_2.setImageResource(IMG_NUMBER_ID[num2]);
		}else{
			//三位数
			int num1 = num / 100;
			// Example: barNo 122 gives num 123, split into hundreds 1, tens 123 / 10 % 10 = 2 and
			// units 3.
			int num2 = num / 10 % 10;
			int num3 = num % 10;
			
			number_view_0.setImageResource(IMG_NUMBER_ID[num1]);
			number_view_1.setImageResource(IMG_NUMBER_ID[num2]);
			number_view_2.setImageResource(IMG_NUMBER_ID[num3]);
		}
	}
}
