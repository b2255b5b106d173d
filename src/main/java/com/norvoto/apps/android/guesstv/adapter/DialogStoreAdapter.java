/*
 * Fills the store popup's list from two parallel string arrays. Each row shows its coin text from
 * coins and, unless hidden, a buy icon and the price at the same index from moneys. The row count
 * is coins.length, so moneys must be at least that long. When showWall is "1", row 0 shows only
 * its coin text.
 */
package com.norvoto.apps.android.guesstv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvoto.apps.android.guesstv.R;

/**
 *商店金币列表适配器
 */
public class DialogStoreAdapter extends BaseAdapter{

	private LayoutInflater mInflater;
    private Context mContext;
    private String[] coinList;
    private String[] moneyList;
    /**
     * Only the exact string "1" hides the first row's price; null or any other value shows every
     * price.
     */
    private String showWall = "1";
    
    public DialogStoreAdapter(Context context, String[] coins, String[] moneys, String showWall){
        mContext = context;
        mInflater = LayoutInflater.from(context);
        coinList = coins;
        moneyList = moneys;
        this.showWall = showWall;
    }
    
    /**
     * 重新加载LIST
     * @param coins
     * @param moneys
     * @param showWall
     */
    public void setData(String[] coins, String[] moneys, String showWall){
    	coinList = coins;
    	moneyList = moneys;
    	this.showWall = showWall;
    }
    
    @Override
    public int getCount() {
        return coinList.length;
    }
 
    @Override
    public Object getItem(int position) {
        return null;
    }
 
    @Override
    public long getItemId(int position) {
        return 0;
    }
 
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // General ListView optimization code.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.popup_store_item, null);
            //显示金币数
            holder.store_coin_number = (TextView) convertView.findViewById(R.id.store_coin_number);
            //购买图标
            holder.store_buy = (ImageView) convertView.findViewById(R.id.store_buy);
            //显示价格
            holder.store_money = (TextView)convertView.findViewById(R.id.store_money);
         
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.store_coin_number.setText(coinList[position]);
        
        // Both branches set visibility because rows are recycled. A view that was row 0 with
        // showWall "1" would otherwise stay INVISIBLE when reused for row 2. For example, with
        // showWall "1", row 0 hides the icon and price, while row 1 shows moneyList[1].
        if(position == 0 && "1".equals(showWall)){
        	holder.store_buy.setVisibility(View.INVISIBLE);
        	holder.store_money.setVisibility(View.INVISIBLE);
        }else{
        	holder.store_buy.setVisibility(View.VISIBLE);
        	holder.store_money.setVisibility(View.VISIBLE);
        	holder.store_money.setText(moneyList[position]);
        }
        
        return convertView;
    }
 
    public class ViewHolder {
    	public TextView store_coin_number;
    	public ImageView store_buy;
    	public TextView store_money;
    }
	
}
