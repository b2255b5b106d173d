/*
 * Builds and shows a shop popup that lists coin packs, turns a tapped row into a payment request,
 * and credits coins once a payment reports success. The constructor reads the showWall flag, fills
 * coinList and moneyList to match it, then inflates the popup whose adapter is fed those arrays.
 * When the flag is not "1", a background task polls the online config and then, on the UI thread,
 * rebuilds both arrays and hands them to the adapter. A successful payment reaches awardCoins
 * through MyPayResultListener, which maps the paid amount to coins, adds a bonus based on the
 * saved payment count, stores the record and updates the shown total.
 */
package com.norvoto.apps.android.guesstv.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.f.sdk.config.AdConfig;
import com.f.sdk.config.AppConfig;
import com.f.sdk.config.PayConfig;
import com.f.sdk.config.ScoreConfig;
import com.f.sdk.utils.CommonService;
import com.f.sdk.utils.PayData;
import com.norvoto.apps.android.guesstv.R;
import com.norvoto.apps.android.guesstv.adapter.DialogStoreAdapter;
import com.norvoto.apps.android.guesstv.util.SoundPlay;
import com.wanpu.pay.PayConnect;
import com.wanpu.pay.PayResultListener;

public class StorePopupWindow {

	private Activity mActivity;
	// 购买道具的时候发出声音的对象
	private SoundPlay soundPlay;
	/******** 游戏商店————Start *********/
	private PopupWindow storePopup;
	/**
	 * anchor is the view the popup is positioned against; storeview is the inflated popup content
	 * that the lookups in initStore search.
	 */
	private View anchor, storeview;
	private TextView total_coins_textview;

	/**
	 * coinList and moneyList are parallel, so entry i of each describes the same row: with the
	 * wall shown both hold six entries, row 0 being the free pack with an empty price, otherwise
	 * both hold the five paid packs.
	 */
	private String[] coinList;
	private String[] moneyList;
	private DialogStoreAdapter adapter;
	private ListView dialog_store_list;
	// 是否显示积分墙的标示：1-显示积分墙;0-不显示积分墙
	private String showWall = "";

	// 1元的支付金额
	private float yiyuan = 1f;

	/**
	 * initData must run before initStore, because the adapter is built from the arrays and the
	 * flag that initData sets.
	 */
	public StorePopupWindow(View v, Activity activity) {
		this.anchor = v;
		this.mActivity = activity;
		this.soundPlay = new SoundPlay(activity);
		this.initData();
		this.initStore();
	}

	public void initData() {
		showWall = AppConfig.getParamByKey(mActivity, "showWall",
				AppConfig.getDefualVal(mActivity, "0"));
		// Only the exact string "1" enables the wall row; any other value, including the resolved
		// default, gives the five-row list.
		if ("1".equals(showWall)) {
			coinList = new String[] { mActivity.getString(R.string.coin_num_free), mActivity.getString(R.string.coin_num_360),
					mActivity.getString(R.string.coin_num_700), mActivity.getString(R.string.coin_num_1500),
					mActivity.getString(R.string.coin_num_3600), mActivity.getString(R.string.coin_num_6000) };
			moneyList = new String[] { "", mActivity.getString(R.string.money_num_3),
					mActivity.getString(R.string.money_num_5), mActivity.getString(R.string.money_num_10),
					mActivity.getString(R.string.money_num_20), mActivity.getString(R.string.money_num_30) };
		} else {
			// 不显示积分墙
			coinList = new String[] { mActivity.getString(R.string.coin_num_360),
					mActivity.getString(R.string.coin_num_700),
					mActivity.getString(R.string.coin_num_1500),
					mActivity.getString(R.string.coin_num_3600),
					mActivity.getString(R.string.coin_num_6000) };
			moneyList = new String[] { mActivity.getString(R.string.money_num_3),
					mActivity.getString(R.string.money_num_5),
					mActivity.getString(R.string.money_num_10),
					mActivity.getString(R.string.money_num_20),
					mActivity.getString(R.string.money_num_30) };
			// 积分墙参数可能还没有从在线配置获取到，在后台等待一段时间重新获取
			new LoadOnlineParamAsyncTask().execute();
		}
	}

	private void initStore() {
		// 初始化商店的界面

		storeview = LayoutInflater.from(mActivity).inflate(
				R.layout.popup_store, null, false);
		storePopup = new PopupWindow(storeview, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		// 设置动画
		storePopup.setAnimationStyle(R.style.WindowsAnim);
		storePopup.setBackgroundDrawable(new BitmapDrawable()); // 设置空的背景，不设置的话,点击窗口外部不会dismiss
		storePopup.setTouchable(true);
		storePopup.setFocusable(true);
		storePopup.setOutsideTouchable(true);

		// The empty background, focus and outside-touch settings together let a tap outside close
		// the popup; this interceptor also dismisses on ACTION_OUTSIDE and consumes that event,
		// while every other touch passes through unconsumed.
		storePopup.setTouchInterceptor(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean consumed = false;
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					storePopup.dismiss();
					consumed = true;
				}
				return consumed;
			}
		});

		// 商店area
		total_coins_textview = (TextView) storeview
				.findViewById(R.id.total_coins_textview);
		// Shows the stored total at build time; refreshTotalScore and the awardPoints call in
		// awardCoins change it later.
		total_coins_textview.setText(String.valueOf(ScoreConfig.getTotalScore(mActivity)));

		dialog_store_list = (ListView) storeview
				.findViewById(R.id.dialog_store_list);
		adapter = new DialogStoreAdapter(mActivity, coinList, moneyList, showWall);
		dialog_store_list.setAdapter(adapter);
		dialog_store_list.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// showWall is read at click time to map the row to an item id for pay: with the
				// wall row present, positions equal ids 0 to 5, and without it row 0 is the
				// 360-coin pack, so position 0 becomes id 1.
				if ("1".equals(showWall)) {
					pay(position);
				} else {
					pay(position + 1);
				}
			}
		});
	}

	public void show() {
		// Each call while showWall is "0" starts another polling task, so the list can switch to
		// the six-row layout after the popup is already open.
		if ("0".equals(showWall)) {
			// 不显示积分墙的情况下，重新获取积分墙参数并刷新商品显示
			new LoadOnlineParamAsyncTask().execute();
		}
		storePopup.showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	public void refreshTotalScore() {
		// 刷新总的积分
		total_coins_textview.setText(String.valueOf(ScoreConfig.getTotalScore(mActivity)));
	}
	
	/**
	 * 点游戏商店充值
	 */
	public void pay(int item_id) {
		// 播放购买道具的声音
		soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
		// 购买得到金币
		switch (item_id) {
		// Id 0 opens the custom wall instead of charging; ids 1 to 5 charge 3, 5, 10, 20 and 30
		// and name the matching coin pack; any other id only plays the sound.
		case 0:
			// 显示自定义积分墙
			AdConfig.showCustomWall(mActivity, "$" + mActivity.getPackageName());
			break;
		case 1:
			PayConfig.pay(mActivity, 3f, "360金币", "360金币",
					new MyPayResultListener());
			break;
		case 2:
			PayConfig.pay(mActivity, 5f, "700金币", "700金币",
					new MyPayResultListener());
			break;
		case 3:
			PayConfig.pay(mActivity, 10f, "1500金币", "1500金币",
					new MyPayResultListener());
			break;
		case 4:
			PayConfig.pay(mActivity, 20f, "3600金币", "3600金币",
					new MyPayResultListener());
			break;
		case 5:
			PayConfig.pay(mActivity, 30f, "6000金币", "6000金币",
					new MyPayResultListener());
			break;
		default:
			break;
		}

	}

	/**
	 * 购买后增加金币
	 */
	public void awardCoins(float money, int pay_type) {
		// 重新获取金币并刷新总金币
		PayData pd = new PayData();
		pd.setAmount(money);
		pd.setPay_type(String.valueOf(pay_type));
		// The base coins come from an exact float match on the amount; an amount matching none of
		// the listed values leaves score at 0, though a bonus can still be added below.
		int score = 0;
		if(money == yiyuan){
			score = 100;
		}else if (money == 3f) {
			score = 360;
		} else if (money == 5f) {
			score = 700;
		} else if (money == 10f) {
			score = 1500;
		} else if (money == 20f) {
			score = 3600;
		} else if (money == 30f) {
			score = 6000;
		}
		
		CommonService cs = new CommonService();
		// payCnt counts payments already saved and is read before this one is saved further down,
		// so the first payment sees 0.
		int payCnt = cs.getPayDataCnt(mActivity);
		String msg = "成功充值" + score + "金币";
		// Example: a first payment of 10 gives 1500 base plus 1500*2/10+500 = 800, total 2300; the
		// second to twelfth payments get only 20%, for example 1500+300 = 1800; from the
		// thirteenth on there is no bonus.
		if (payCnt == 0) {		//首次充值奖励充值分值的20%再加500金币
			int awardCions = score * 2 / 10 + 500;
			msg = "成功充值" + score + "金币，首次充值获得奖励" + awardCions + "金币";
			score = score + awardCions;
		} else if (payCnt > 0 && payCnt <= 11) {	//之后的第1到11次充值奖励充值分值的20%
			int awardCions = score * 2 / 10;
			msg = "成功充值" + score + "金币，并获得奖励" + awardCions + "金币";
			score = score + awardCions;
		}
		
		// The saved record carries the total including the bonus, not the base amount.
		pd.setScore(score);

		System.out.println(msg);

		cs.savePayData(mActivity, pd);

		ScoreConfig.awardPoints(mActivity, score, total_coins_textview);
		// The dialog shows the msg built above, so its text reports both the base and the bonus.
		new GameDialog.Builder(mActivity).setTitleImage(
				R.drawable.text_dialog_tips_pay).setMessage(msg)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).show();
	}

	/**
	 * Polls the online config off the UI thread, then rebuilds the list on the UI thread in
	 * onPostExecute.
	 */
	private class LoadOnlineParamAsyncTask extends
			AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			// 最多尝试6次，如果showWall的参数依然没有获取到或者值为0的话，则不会显示积分墙
			int cnt = 0;
			// There are at most six waits of 500 ms, about three seconds, before giving up; an
			// interrupted sleep skips cnt++, so that pass does not count toward the six.
			while (cnt < 6) {
				// 获取在线参数
				AppConfig.updateOnlineConfig(mActivity);
				// 每次获取完成以后重新获取一次showWall的参数
				showWall = AppConfig.getParamByKey(mActivity, "showWall",
						AppConfig.getDefualVal(mActivity, "0"));
				if ("1".equals(showWall)) {
					break;
				}
				try {
					// 休眠500毫秒重获取
					Thread.sleep(500);
					cnt++;
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Rebuilds the same arrays as initData, so the adapter and the click mapping in
			// initStore agree on whether row 0 is the wall.
			if ("1".equals(showWall)) {
				coinList = new String[] { mActivity.getString(R.string.coin_num_free), mActivity.getString(R.string.coin_num_360),
						mActivity.getString(R.string.coin_num_700), mActivity.getString(R.string.coin_num_1500),
						mActivity.getString(R.string.coin_num_3600), mActivity.getString(R.string.coin_num_6000) };
				moneyList = new String[] { "", mActivity.getString(R.string.money_num_3),
						mActivity.getString(R.string.money_num_5), mActivity.getString(R.string.money_num_10),
						mActivity.getString(R.string.money_num_20), mActivity.getString(R.string.money_num_30) };
			} else {
				// 不显示积分墙
				coinList = new String[] { mActivity.getString(R.string.coin_num_360),
						mActivity.getString(R.string.coin_num_700),
						mActivity.getString(R.string.coin_num_1500),
						mActivity.getString(R.string.coin_num_3600),
						mActivity.getString(R.string.coin_num_6000) };
				moneyList = new String[] { mActivity.getString(R.string.money_num_3),
						mActivity.getString(R.string.money_num_5),
						mActivity.getString(R.string.money_num_10),
						mActivity.getString(R.string.money_num_20),
						mActivity.getString(R.string.money_num_30) };
			}
			// 把新的数据和showWall的值一并传给适配器
			adapter.setData(coinList, moneyList, showWall);
			adapter.notifyDataSetChanged();
		}
	}

	private class MyPayResultListener implements PayResultListener {
		/**
		 * On success the popup closes before coins are awarded, then the payment view is closed
		 * and the order confirmed; on failure only the result text is shown as a toast and nothing
		 * is credited.
		 */
		public void onPayFinish(Context payViewContext, String orderId,
				int resultCode, String resultString, int payType, float amount,
				String goodsName) {
			// 通知支付结果。支付成功时resultCode值为0,orderId为订单号，payType为支付类型，amount为支付金额
			if (resultCode == 0) {
				// 支付成功时进行的操作
				if (storePopup != null) {
					storePopup.dismiss();
				}
				awardCoins(amount, payType);
				// 关闭支付页面
				PayConnect.getInstance(mActivity).closePayView(payViewContext);
				// 确认已完成支付的订单
				PayConnect.getInstance(mActivity).confirm(orderId, payType);
			} else {
				Toast.makeText(mActivity.getApplicationContext(), resultString,
						Toast.LENGTH_LONG).show();
			}
		}
	}
}
