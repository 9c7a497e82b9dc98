/*
 * A confirmation screen shown after a pre-registration succeeds. loadData reads the place and
 * isGift extras, and initView shows a message naming the place and binds the mall button to
 * WCMallActivity. onCreate labels the OK button "完成" with ToMallClickListener, hides the back
 * button and sets the title "提示". The overridden setTitleBar hides the close button and shows a
 * white "完成" right-hand button that uses RetryClickListener.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

public class WCPreRegisterSucceeded extends WCBaseActivity{
	
	/**
	 * These message fields are not used by initView, which builds its own text.
	 */
	private String defaultMessage = "目前";
	private String giftMessage = "地区的礼包正在准备中,我们将在第一时间优先为您配货。届时将由我们的客服直接为您服务,请耐心等待并持续关注金桥商城!";
	private String cardMessage = "地区的套餐卡正在准备中,我们将在第一时间优先为您配货。届时将由我们的客服直接为您服务,请耐心等待并持续关注金桥商城!";
	
	private TextView messageView;
	private String place;
	private boolean isGift;
	
	private Button okButton;
	private ImageButton backButton;
	private TextView titleView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		setContentView(R.layout.succeeded_layout);
		
		// The lookups below run after super.onCreate, so the settings made here replace any values
		// given to the same views during it.
		super.onCreate(savedInstanceState);
		
		okButton = (Button) findViewById(R.id.detail_ok_button);
		okButton.setText("完成");
		
		backButton = (ImageButton) findViewById(R.id.close_button);
		backButton.setVisibility(View.INVISIBLE);
		titleView = (TextView)findViewById(R.id.title_tv);
		titleView.setText("提示");
		
		ToMallClickListener completedListener = new ToMallClickListener(this);
		
		okButton.setOnClickListener(completedListener);
		
	}

	@Override
	public final void setTitleBar(String title) {
			NoOpClickListener listener = new NoOpClickListener(this);
			View backButton = findViewById(R.id.close_button);
			if(backButton != null)
			{
				backButton.setVisibility(View.INVISIBLE);
				backButton.setOnClickListener(listener);
			}
			RetryClickListener retryListener = new RetryClickListener(this);
			Button actionButton = (Button)findViewById(R.id.detail_right_button);
			if(actionButton != null)
			{
				actionButton.setText("完成");
				actionButton.setTextColor(Color.WHITE);
				actionButton.setTextSize(18);
				actionButton.setVisibility(View.VISIBLE);
				actionButton.setOnClickListener(retryListener);
			}
			TextView titleTv = (TextView)findViewById(R.id.title_tv);
			if(titleTv != null)
			{
				titleTv.setText(title);
			}
		
	}

	@Override
	public final void initView() {
			messageView = (TextView) findViewById(R.id.message_text);
			// Without a place extra, the message view keeps the text from the layout.
			if (place != null) messageView.setText("目前" + place + "地区的商品正在准备中，我们将会在第一时间优先为您配货。届时将由我们的客服直接为您服务，请耐心等待并持续关注金桥商城！");
			
			bindOpenTarget(R.id.mall_next_button, WCMallActivity.class);
		
	}

	@Override
	public final void loadData() {
		
		Intent intent = getIntent();
		// Without an Intent, place stays null, so initView leaves the message unchanged.
		if(intent != null)
		{
			place = intent.getStringExtra("place");
			// isGift defaults to true when the extra is absent.
			isGift = intent.getBooleanExtra("isGift", true);
		}
	}
}
