/*
 * Image button that shrinks to 95% around its centre while pressed and grows back on release,
 * cancel or an outside touch. Construction moves the view's own background onto an inner full-size
 * ImageView, so the child draws the image while the outer layout animates.
 */
package com.f.sdk.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class CustomImageButton extends RelativeLayout {

	private ImageView mImageView;
	private ScaleAnimation mScaleZoomDownAction = new ScaleAnimation(1f, 0.95F, 1f, 0.95F,
			ScaleAnimation.RELATIVE_TO_SELF, 0.5F, ScaleAnimation.RELATIVE_TO_SELF, 0.5F);

	private ScaleAnimation mScaleZoomUpAction = new ScaleAnimation(0.95F, 1f, 0.95F, 1f,
			ScaleAnimation.RELATIVE_TO_SELF, 0.5F, ScaleAnimation.RELATIVE_TO_SELF, 0.5F);

	public CustomImageButton(Context context) {
		super(context);
		init(context, null);
	}

	public CustomImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	private void init(final Context context, AttributeSet attrs) {

		// setFillAfter keeps the 0.95 scale after the 200 ms animation ends, so the button stays
		// shrunk until the up animation runs.
		mScaleZoomDownAction.setFillAfter(true);
		mScaleZoomDownAction.setDuration(200);
		mScaleZoomDownAction.setInterpolator(AnimationUtils.loadInterpolator(context,
				android.R.anim.linear_interpolator));

		mScaleZoomUpAction.setFillAfter(true);
		mScaleZoomUpAction.setDuration(200);
		mScaleZoomUpAction.setInterpolator(AnimationUtils.loadInterpolator(context,
				android.R.anim.linear_interpolator));

		mImageView = new ImageView(context);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		params.addRule(CENTER_HORIZONTAL, TRUE);
		mImageView.setLayoutParams(params);
		// The background has to be read before it is cleared on the next line. In the reverse
		// order, the ImageView would get no image.
		mImageView.setBackgroundDrawable(getBackground());

		setBackgroundResource(0);
		addView(mImageView);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_DOWN) {
			startAnimation(mScaleZoomDownAction);
		}
		if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL
				|| event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			startAnimation(mScaleZoomUpAction);
		}
		// Delegating to the superclass keeps normal click and touch handling. The animations are
		// purely visual and do not consume events.
		return super.onTouchEvent(event);
	}
}
