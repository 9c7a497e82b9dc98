/*
 * Shows the details of a gift package: its name, cash reward, activity price and listed price.
 * Before super.onCreate, onCreate reads the position extra and takes the ProductItem at that index
 * from setmealList. When the network is up, loadData shows a loading indicator and starts
 * LoadPkDetailTask. initView fills the labels from pkBean and binds the buy listener. setTitleBar
 * is overridden to show a share button next to the close button.
 */
package guangzhou.talk.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.model.PhoneBean;
import guangzhou.qt.model.ProductItem;
import guangzhou.qt.model.SetmealInfo;

import java.util.ArrayList;

/*
 * 
 * 礼包详情
 */
public class WCPkDetailActivity extends WCBaseActivity {
	
	ProductItem pkBean;
	int position;
	
	String titleText = "";
	String subtitleText = "";
	
	ArrayList<SetmealInfo> rewardList;
	ArrayList<PhoneBean> extraList;
	
	ArrayList<String> pendingViews = new ArrayList<String>();
	ArrayList<String> loadedViews = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		//"礼包详情"
		setContentView(R.layout.pk_detail_layout);
		setTitleBar("礼包详情");
		// -1 means no position was passed; pkBean then stays null, and initView would throw on
		// getName.
		position = getIntent().getIntExtra("position", -1);
		if(position != -1)
		{
			pkBean = (ProductItem) setmealList.get(position);
		}
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * Each view is null-checked, so a layout without a close, share or title view still works with
	 * this title bar.
	 */
	@Override
	public final void setTitleBar(String title)
	{
		
		BaseCloseListener closeListener = new BaseCloseListener(this);
		
		View closeButton = findViewById(R.id.close_button);
		if(closeButton != null)
		{
			closeButton.setOnClickListener(closeListener);
		}
		
		ShareMessageClickListener shareMessageListener = new ShareMessageClickListener(this);
		ImageButton shareButton = (ImageButton)findViewById(R.id.detail_right_button);
		if(shareButton != null)
		{
			shareButton.setImageResource(R.drawable.right_button_selector);
			shareButton.setVisibility(View.VISIBLE);
			shareButton.setOnClickListener(shareMessageListener);
		}
		
		
		TextView titleView = (TextView)findViewById(R.id.title_tv);
		if(titleView != null)
		{
			titleView.setText(title);
		}
	}

	@Override
	public final void initView() {
		
		PkDetailBuyListener buyListener = new PkDetailBuyListener(this);
		findViewById(R.id.pk_detail_buy).setOnClickListener(buyListener);
		
		// This local titleText shadows the field of the same name, so the field keeps its empty
		// value.
		String titleText = pkBean.getName();
		((TextView)(findViewById(R.id.pk_detail_name))).setText(titleText);
		
		TextView cashPriceView = (TextView)findViewById(R.id.pk_cash_reward);
		// The value of getSortNo is used as the reward amount. For example, 50 gives "现金奖励50元起".
		String cashPriceText = "现金奖励"+ pkBean.getSortNo() + "元起";
		cashPriceView.setText(cashPriceText);		
		
		TextView activityPriceView = (TextView)findViewById(R.id.pk_activity_price);
		String activityPrice = pkBean.getTag();
		String activityPriceText = "活动价：" + activityPrice + "元";
		
		TextView ftPriceView = (TextView)findViewById(R.id.pk_ft_price);
		String ftPriceText = "金桥价：" + pkBean.getRemark() + "元";
		
		// An activity price of "0" means there is none: the activity line is hidden and the listed
		// price is set with false. Otherwise both lines are shown, and the listed price is set
		// with true.
		if(activityPrice.equals("0"))
		{
			activityPriceView.setVisibility(View.GONE);
			setPriceText(ftPriceView, ftPriceText, false);
		}
		else
		{
			activityPriceView.setVisibility(View.VISIBLE);
			setPriceText(activityPriceView, activityPriceText, false);
			setPriceText(ftPriceView, ftPriceText, true);
		}
		
	}

	@Override
	public final void loadData() {
		
		if(!CommonUtil.isNetworkConnected(getApplicationContext()))
		{
			CommonUtil.showNoNetworkToast(this);
		}
		else
		{
			// The loading indicator is shown before the task starts. With no network only the
			// toast appears and nothing is loaded.
			showLoading();
			
			//load pk detail
			new LoadPkDetailTask(this).execute(new String[0]);
		}
		
	}

	
}
