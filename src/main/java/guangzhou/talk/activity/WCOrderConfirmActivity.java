/*
 * Order confirmation screen. loadData splits the "order" intent list into goods rows and a
 * trailing order-data string. initView turns each goods row into a line item and sums the payable
 * total. Address details arriving through onNewIntent fill the receiver lines and set the address
 * id that buildOrderParam writes into every order entry. initView reads orderItems and title, so
 * loadData must run before it.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.model.ShopDetail;

import java.util.ArrayList;

public class WCOrderConfirmActivity extends WCBaseActivity {

	TextView addressActionText;
	private LinearLayout goodsContainer;
	LinearLayout addressLayout;

	// 订单
	int totalPrice;
	String orderData = "";
	private ArrayList orderItems;
	private String[] items;
	private String title;
	private TextView totalText;
	TextView receiverText, phoneText, addressText, areaText, postcodeText, hintText;
	String addressId = null;
	boolean needsReload;

	/**
	 * The layout and receiver text views are bound before super.onCreate, so these fields are
	 * already set when the base class's creation code runs.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(2130903108);
		setTitleBar("订单确认");

		receiverText = (TextView) findViewById(2131100192);
		phoneText = (TextView) findViewById(2131100193);
		addressText = (TextView) findViewById(2131100023);
		areaText = (TextView) findViewById(2131100022);
		postcodeText = (TextView) findViewById(2131100194);

		super.onCreate(savedInstanceState);
	}

	protected void onResume() {
		super.onResume();
		// The flag is cleared right after the task starts, so one set flag causes exactly one
		// address reload.
		if (needsReload) {
			new AddressInfoLoadTask(this).execute();
			needsReload = false;
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Bundle extras = intent.getExtras();
		if (extras != null) {

			// The ShopDetail fields are reused for address data: name is the receiver, logo the
			// phone, hours the street address, phone the area and notice the postcode.
			ShopDetail address = (ShopDetail) extras.getSerializable("address");
			if (address != null) {
				String receiver = "收  货  人：" + address.getName();
				receiverText.setText(receiver);
				String phone = "联系电话：" + address.getLogo();
				phoneText.setText(phone);
				String detailAddress = "收货地址：" + address.getHours();
				addressText.setText(detailAddress);
				this.addressId = address.getId();
				String area = "所在地区：" + address.getPhone();
				areaText.setText(area);

				String notice = address.getNotice();
				// A blank or whitespace-only notice hides both the postcode line and hintText,
				// which is assigned in initView.
				if (!(notice.trim().length() > 0)) {

					postcodeText.setVisibility(View.GONE);
					hintText.setVisibility(View.GONE);
				} else {
					postcodeText.setText("邮政编码：" + notice);
				}
			}
		}
	}

	/**
	 * Each ";"-separated order entry is split on commas, field 4 is overwritten with addressId,
	 * and the fields are rejoined inside brackets, with entries separated by commas. For example,
	 * entries "a,b,c,d,x,f,T" and "g,h,i,j,y,k,U" with addressId "9" give
	 * "[a,b,c,d,9,f,T],[g,h,i,j,9,k,U]". Every entry needs at least five fields, and addressId is
	 * set only by onNewIntent.
	 */
	public final String buildOrderParam() {

		StringBuffer sb = new StringBuffer();

		for (int i = 0; i < items.length; i++) {

			String[] item = items[i].split(",");
			item[4] = addressId;
			sb.append("[");
			for (int j = 0; j < item.length; j++) {
				sb.append(item[j]);
				if (j != item.length - 1) {
					sb.append(",");
				}
			}
			sb.append("]");
			if (i != items.length - 1) {
				sb.append(",");
			}

		}

		return sb.toString();
	}

	@Override
	public final void initView() {

		// 标题设置
		hintText = (TextView) findViewById(2131100219);
		TextView titleText = (TextView) findViewById(2131100218);
		titleText.setText(this.title + ",号码随机生成");

		// 应付金额
		totalText = (TextView) findViewById(2131100220);

		// 确认订单
		bindClickListener(2131100221, new ConfirmOrderClickListener2(this));

		goodsContainer = (LinearLayout) findViewById(2131100217);
		addressLayout = (LinearLayout) findViewById(2131100191);
		addressActionText = (TextView) findViewById(2131100188);

		// 产品信息
		for (int i = 0; i < orderItems.size(); i++) {
			String string = (String) orderItems.get(i);

			// Each goods row is "name,info,price,count", and price and count must parse as
			// integers. For example, "A, ,30,2" hides the info line, shows "￥30x2" and adds 60 to
			// totalPrice.
			String[] strs = string.split(",");
			// 产品布局
			LayoutInflater inflater = LayoutInflater.from(this);
			View goodsItem = inflater.inflate(2130903209, null);

			((TextView) goodsItem.findViewById(2131100158)).setText(strs[0]);

			TextView infoText = ((TextView) goodsItem.findViewById(2131100163));
			if (strs[1].trim().length() <= 0) {
				infoText.setVisibility(View.GONE);
			} else {
				infoText.setText(strs[1]);
			}

			TextView priceText = ((TextView) goodsItem.findViewById(2131100164));

			String price = strs[2];

			String count = strs[3];
			// totalPrice is a field, so it keeps growing if initView runs more than once.
			totalPrice += Integer.valueOf(price) * Integer.valueOf(count);

			priceText.setText("￥" + price + "x" + count);

			goodsContainer.addView(goodsItem);
		}

		String totalStr = "应付总金额：";
		String text = totalStr + "￥" + totalPrice;
		SpannableString ss = new SpannableString(text);
		// Both spans start after the label, so only the "￥" and amount are red and 1.5 times
		// larger. With a total of 60 the text is "应付总金额：￥60" and the spans cover indices 6 to 9.
		ss.setSpan(new ForegroundColorSpan(Color.RED), totalStr.length(), text.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		ss.setSpan(new RelativeSizeSpan(1.5f), totalStr.length(), text.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		totalText.setText(ss);

	}

	@Override
	public final void loadData() {

		Intent intent = getIntent();
		ArrayList<String> orderList = intent.getStringArrayListExtra("order");

		orderItems = new ArrayList<String>();
		// Every entry except the last is a goods row for initView, and the last becomes orderData.
		// With three entries, two go to orderItems. The list must be non-empty, and the first
		// order entry needs at least seven comma fields for the title lookup below.
		for (int i = 0; i < orderList.size(); i++) {

			if (i != orderList.size() - 1) {
				String s = orderList.get(i);
				orderItems.add(s);
			} else {
				orderData = orderList.get(i);
			}

		}

		// 订单项之间用;split
		items = orderData.split(";");
		// item[6]为标题
		this.title = items[0].split(",")[6];

		// 判断网络是否可用
		if (!CommonUtil.isNetworkAvailable(this.getApplicationContext())) {
			// When offline, only a toast is shown and no address load starts.
			showToast((Object) "您的网络出错啦！");
		} else {
			showLoading();
			new AddressInfoLoadTask(this).execute();
		}
	}

	/**
	 * The base binding runs first, then StartActivityClickListener2 is set on the same view. A
	 * view holds one click listener, so this one replaces whatever the base call set.
	 */
	@Override
	public final void bindOpenTarget(int buttonId, Class target) {
		super.bindOpenTarget(buttonId, target);
		findViewById(buttonId).setOnClickListener(new StartActivityClickListener2(this, target));
	}

}
