/*
 * A custom dialog built with a fluent Builder whose setters store text, images, a content view and
 * button listeners; the int overloads load these from resources. create() inflates
 * dialog_tips_layout in the MyDialog style and applies what was stored, and show() is create()
 * followed by showing the dialog. Each button click plays the enter sound before calling its
 * listener with the dialog.
 */
package com.norvoto.apps.android.guesstv.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.f.sdk.ui.CustomImageButton;
import com.norvoto.apps.android.guesstv.R;
import com.norvoto.apps.android.guesstv.util.SoundPlay;

/**
 * 自己封装dialog
 */
public class GameDialog extends Dialog {

	public GameDialog(Context context) {
		super(context);
	}

	public GameDialog(Context context, int theme) {
		super(context, theme);
	}
	
	public static class Builder {
		private Context context;
		private String title;
		private String message;
		private String positiveButtonText;
		private String negativeButtonText;
		private View contentView;
		private Drawable drawable;
		private Drawable msgDrawable;
		
		/**
		 * Created once per Builder and shared by the buttons of every dialog that Builder creates.
		 */
		SoundPlay soundPlay;
		
		OnClickListener positiveButtonClickListener,
				negativeButtonClickListener;

		public Builder(Context context) {
			this.context = context;
			soundPlay = new SoundPlay(context);
		}
		
		/**
		 * 显示提示文字
		 * @param message
		 * @return
		 */
		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setMessage(int message) {
			this.message = (String) context.getText(message);
			return this;
		}
		
		/**
		 * 显示提示图片
		 * @param resid
		 * @return
		 */
		public Builder setMessageImage(int resid) {
			// The drawable is loaded when this setter runs, not at create().
			this.msgDrawable = context.getResources().getDrawable(resid);
			return this;
		}

		/**
		 * 标题文字
		 * @param title
		 * @return
		 */
		public Builder setTitle(int title) {
			this.title = (String) context.getText(title);
			return this;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}
		
		/**
		 * 标题图片
		 * @param resid
		 * @return
		 */
		public Builder setTitleImage(int resid) {
			this.drawable = context.getResources().getDrawable(resid);
			return this;
		}

		/**
		 * set View
		 * @param v
		 * @return
		 */
		public Builder setContentView(View v) {
			this.contentView = v;
			return this;
		}
		
		public Builder setPositiveButton(int positiveButtonText,
				OnClickListener listener) {
			this.positiveButtonText = (String) context
					.getText(positiveButtonText);
			this.positiveButtonClickListener = listener;
			return this;
		}

		public Builder setPositiveButton(String positiveButtonText,
				OnClickListener listener) {
			this.positiveButtonText = positiveButtonText;
			this.positiveButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(int negativeButtonText,
				OnClickListener listener) {
			this.negativeButtonText = (String) context
					.getText(negativeButtonText);
			this.negativeButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(String negativeButtonText,
				OnClickListener listener) {
			this.negativeButtonText = negativeButtonText;
			this.negativeButtonClickListener = listener;
			return this;
		}

		/**
		 * Can be called more than once; each call builds a new dialog from the Builder's current
		 * values.
		 */
		public GameDialog create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// instantiate the dialog with the custom Theme
			final GameDialog dialog = new GameDialog(context, R.style.MyDialog);
			View layout = inflater.inflate(R.layout.dialog_tips_layout, null);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			
			//顶端图标
			if(drawable != null) ((ImageView)layout.findViewById(R.id.dialog_top_image)).setImageDrawable(drawable);
			
			// set the confirm button
			if (positiveButtonText != null) {
				// The button text only decides whether the confirm button is shown; it is not
				// written onto the button. With text but no listener, the button stays visible but
				// gets no click listener here.
				if (positiveButtonClickListener != null) {
					((CustomImageButton)layout.findViewById(R.id.dialog_button_confirm))
							.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
									// The listener gets the dialog and BUTTON_POSITIVE. The dialog
									// is not dismissed here, so the listener must do that if it
									// should close.
									positiveButtonClickListener.onClick(dialog,DialogInterface.BUTTON_POSITIVE);
								}
							});
				}
			} else {
				// if no confirm button just set the visibility to GONE
				layout.findViewById(R.id.dialog_button_confirm).setVisibility(
						View.GONE);
			}
			// set the cancel button
			if (negativeButtonText != null) {
				if (negativeButtonClickListener != null) {
					((CustomImageButton)layout.findViewById(R.id.dialog_button_cancel))
							.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
									negativeButtonClickListener.onClick(dialog,DialogInterface.BUTTON_NEGATIVE);
								}
							});
				}
			} else {
				// if no cancel button just set the visibility to GONE
				layout.findViewById(R.id.dialog_button_cancel).setVisibility(
						View.GONE);
			}
			
			// Only one body is shown, in the order text, image, custom view. With both a message
			// and a message image set, only the text appears. The content view is used only when
			// both are null, and it replaces every child of dialog_messages.
			if (message != null) {
				TextView dialog_messages_text = (TextView)layout.findViewById(R.id.dialog_messages_text);
				dialog_messages_text.setText(message);
				dialog_messages_text.setVisibility(View.VISIBLE);
			}else if(msgDrawable != null){
				ImageView dialog_messages_image = (ImageView)layout.findViewById(R.id.dialog_messages_image);
				dialog_messages_image.setImageDrawable(msgDrawable);
				dialog_messages_image.setVisibility(View.VISIBLE);
			} else if (contentView != null) {
				// if no message set
				((LinearLayout) layout.findViewById(R.id.dialog_messages))
						.removeAllViews();
				((LinearLayout) layout.findViewById(R.id.dialog_messages))
						.addView(contentView, new ViewGroup.LayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT));
			}
			dialog.setContentView(layout);
			return dialog;
		}
		
		/**
		 * Returns the shown dialog so the caller can dismiss it later.
		 */
		public GameDialog show(){
			GameDialog dialog = create();
			dialog.show();
			return dialog;
		}
	}
}
