package guangzhou.talk.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.model.ProductItem;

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
	
	ArrayList rewardList;
	ArrayList extraList;
	
	ArrayList pendingViews = new ArrayList();
	ArrayList loadedViews = new ArrayList();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		//"礼包详情"
		setContentView(R.layout.pk_detail_layout);
		setupTitle("礼包详情");
		// -1 means no position was passed; pkBean then stays null, and setupViews would throw on
		// getName.
		position = getIntent().getIntExtra("position", -1);
		if(position != -1)
		{
			pkBean = (ProductItem) productList.get(position);
		}
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public final void setupTitle(String title)
	{
		
		// The title argument goes only into the title text. Close and share buttons are bound only
		// if the layout has them.
		PkDetailCloseListener closeListener = new PkDetailCloseListener(this);
		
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
	public final void setupViews() {
		
		PkDetailBuyListener buyListener = new PkDetailBuyListener(this);
		findViewById(R.id.pk_detail_buy).setOnClickListener(buyListener);
		
		// This local shadows the titleText field, which stays "".
		String titleText = pkBean.getName();
		((TextView)(findViewById(R.id.pk_detail_name))).setText(titleText);
		
		TextView cashPriceView = (TextView)findViewById(R.id.pk_cash_reward);
		String cashPriceText = "现金奖励"+ pkBean.getSortNo() + "元起";
		cashPriceView.setText(cashPriceText);		
		
		TextView activityPriceView = (TextView)findViewById(R.id.pk_activity_price);
		String activityPrice = pkBean.getTag();
		String activityPriceText = "活动价：" + activityPrice + "元";
		
		TextView ftPriceView = (TextView)findViewById(R.id.pk_ft_price);
		String ftPriceText = "金桥价：" + pkBean.getRemark() + "元";
		
		// An activity price of "0" means there is no promotion, so only the other price is shown.
		// Otherwise both are shown, with the flag true on the second.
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
	public final void readIntentData() {
		
		if(!CommonUtil.isNetworkConnected(getApplicationContext()))
		{
			CommonUtil.showNoNetworkToast(this);
		}
		else
		{
			// The detail is loaded asynchronously after the loading indicator is shown.
			showLoading();
			
			//load pk detail
			new LoadPkDetailTask(this).execute(new String[0]);
		}
		
	}

	
}
