/*
 * Builds one tile of a level list from the level_item layout: a one-based level number, a
 * background and three star images. setWidget uses the unlocked part index to decide whether the
 * tile is playable, and for playable tiles turns the level's result string into 0 to 3 stars
 * through showStarReg. A press shrinks the tile to 95% and a release, cancel or outside touch
 * restores it, while the parent's touch handling still runs.
 */
package com.norvoto.apps.android.guesstv.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvoto.apps.android.guesstv.R;

public class LevelItemView extends RelativeLayout{
	private TextView number_view;//关卡数
	private RelativeLayout item_bg_layout;//背景(背景+星级)
	private ImageView star_view_0;//星级
	private ImageView star_view_1;
	private ImageView star_view_2;
	/**
	 * Both animations scale about the centre and receive 100 ms and fill-after in init, so the
	 * pressed size holds until release.
	 */
	private ScaleAnimation mScaleZoomDownAction = new ScaleAnimation(1.0f, 0.95f, 1.0f, 0.95f,Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF,0.5f);
	private ScaleAnimation mScaleZoomUpAction = new ScaleAnimation(0.95f, 1.0f, 0.95f,1.0f,Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF,0.5f);

	public LevelItemView(Context context) {
		super(context);

		init(context, null);
	}

	public LevelItemView(Context context, AttributeSet attrs) {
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
		inflate(context, R.layout.level_item, this);
		number_view = (TextView) findViewById(R.id.number_view);
		star_view_0 = (ImageView) findViewById(R.id.star_view_0);
		star_view_1 = (ImageView) findViewById(R.id.star_view_1);
		star_view_2 = (ImageView) findViewById(R.id.star_view_2);
		item_bg_layout = (RelativeLayout) findViewById(R.id.item_bg_layout);
	}

	public boolean onTouchEvent(android.view.MotionEvent event){
		//设置按钮缩放动画
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			startAnimation(mScaleZoomDownAction);
		}
		if(event.getAction() == MotionEvent.ACTION_UP
				|| event.getAction() == MotionEvent.ACTION_CANCEL
				|| event.getAction() == MotionEvent.ACTION_OUTSIDE){
			startAnimation(mScaleZoomUpAction);
		}
		return super.onTouchEvent(event);
	}

	/**
	 * 初始化关卡（显示星级）
	 * @param result 该关卡答题结果
	 */
	public void setWidget(String result, int i, int level_part, String partResult){
		// i is the zero-based index and the label shows it plus one, so index 0 reads 1.
		number_view.setText(String.valueOf(i+1));//关卡：从1开始
		// Any index up to level_part counts as unlocked; for example, level_part 4 unlocks indices
		// 0 to 4 and locks index 5.
		if(level_part >= i){//判断改部分是否解锁(部分列表显示当前最新解锁部分及之前部分)

			item_bg_layout.setBackgroundResource(R.drawable.bg_level_item);

			// showStarReg only returns 0 to 3, so exactly one of the four branches below sets all
			// three stars.
			int levelResult = showStarReg(result);//该关卡题目显示星级

			if(levelResult == 0){
				star_view_0.setImageResource(R.drawable.level_star_dark);
				star_view_1.setImageResource(R.drawable.level_star_dark);
				star_view_2.setImageResource(R.drawable.level_star_dark);
			}else if(levelResult == 1){
				star_view_0.setImageResource(R.drawable.level_star);
				star_view_1.setImageResource(R.drawable.level_star_dark);
				star_view_2.setImageResource(R.drawable.level_star_dark);
			}else if(levelResult == 2){
				star_view_0.setImageResource(R.drawable.level_star);
				star_view_1.setImageResource(R.drawable.level_star);
				star_view_2.setImageResource(R.drawable.level_star_dark);
			}else if(levelResult == 3){
				star_view_0.setImageResource(R.drawable.level_star);
				star_view_1.setImageResource(R.drawable.level_star);
				star_view_2.setImageResource(R.drawable.level_star);
			}
		}else{
			// A partResult with no '0' character gets the normal background and three dark stars;
			// any '0' switches to the lock background and leaves the star images untouched.
			// partResult must be non-null here.
			if(partResult.indexOf("0") == -1){
				//该部分所有关卡皆为合格 但未达到解锁该部分条件 只显示0星级
				item_bg_layout.setBackgroundResource(R.drawable.bg_level_item);

				star_view_0.setImageResource(R.drawable.level_star_dark);
				star_view_1.setImageResource(R.drawable.level_star_dark);
				star_view_2.setImageResource(R.drawable.level_star_dark);
			}else{
				item_bg_layout.setBackgroundResource(R.drawable.bg_level_item_lock);
			}
		}
	}

	/**
	 * 显示关卡等级，按合格题数占该级字符长度的三分之一求得星级
	 * @param result 一个字符串结果
	 * @return 当前答案颗星
	 */
	public int showStarReg(String result){
		int Level = 0;
		int succLeng = 0;// 0 表示答题不合格 1表示合格
		// result must be non-null; only the character '1' counts as a pass, so every other
		// character counts against the score.
		for(int i=0;i<result.length();i++ ){
			String s = String.valueOf(result.charAt(i));
			if("1".equals(s)){//合格
				succLeng++;
			}
		}

		// Thresholds use integer division. For length 10, the third is 3 and two thirds is 6, so
		// 0–2 passes give 0 stars, 3–5 give 1, 6–9 give 2 and 10 gives 3. No passes give 0 stars
		// also when the string is shorter than 3 or empty.
		if(succLeng == 0 || succLeng < result.length()/3){
			Level  = 0; 
		}else if(succLeng >= result.length()/3 && succLeng < (result.length()/3)*2){ 
			Level  = 1;
		}else if(succLeng >= (result.length()/3)*2 && succLeng < result.length()){
			Level  = 2;
		}else if(succLeng == result.length()){
			Level  = 3;
		}

		return Level;
	}
}
