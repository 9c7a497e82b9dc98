/*
 * Lets the user pick a phone and a package before confirming an order, keeping the choices in
 * static fields so they survive between instances of this screen. loadData looks up the views,
 * takes a PhoneBean extra and seeds the phone lists from WCMallActivity on first use. handleIntent
 * then applies a package extra, which either replaces the lists from an independent-package bean
 * or narrows phoneList to the phones offering that package. initView reads the views that loadData
 * found, so it must run after it, and the confirm button is live only once a package name is set.
 */
package guangzhou.talk.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.model.OrderItem;
import guangzhou.qt.model.OrderList;
import guangzhou.qt.model.PackageBean;
import guangzhou.qt.model.PhoneBean;

import java.util.ArrayList;
import java.util.List;

public class WCIwant2Buy2Activity extends WCBaseActivity {

	/**
	 * Static, so a selection persists across launches of this screen until the process ends or
	 * code here overwrites it.
	 */
	public static String phoneId;
	public static String phoneName;
	public static String packageName;
	static String packageId;
	public static ArrayList packages;
	Context context;
	TextView phoneView;
	PhoneBean phone;
	private Button nextButton;
	OrderItem orderItem;
	TextView priceView;
	String price = "";
	private ArrayList items;
	OrderList independentBean;
	PackageBean inPhoneBean;
	public static List allPhones;
	public static List phoneList;

	@Override
	public final void setTitleBar(String titleLabel) {
		ConfirmOrderClickListener listener = new ConfirmOrderClickListener(this);
		View leftBtn = findViewById(R.id.btn_return);
		if (leftBtn != null) {
			leftBtn.setOnClickListener(listener);
		}
		TextView titleView = (TextView) findViewById(R.id.title);
		if (titleView != null) {
			titleView.setText(titleLabel);
		}
	}

	@Override
	public final void initView() {
		// Each field shows the chosen name or a prompt; a null static means nothing has been
		// chosen yet.
		if (packageName != null) {
			priceView.setText(packageName);
		} else {
			priceView.setText("请点击选择套餐");
		}
		if (phoneName != null) {
			phoneView.setText(phoneName);
		} else {
			phoneView.setText("请点击选择手机");
		}
		priceView.setOnClickListener(new TcListClickListener(this));
		phoneView.setOnClickListener(new PhoneListClickListener(this));

		// Without a package the button stays gray and gets no click listener, so it cannot submit.
		if (packageName == null) {
			nextButton.setBackgroundResource(R.drawable.gray_btn);
		} else {
			nextButton.setBackgroundResource(R.drawable.red_btn);
			nextButton.setOnClickListener(new OrderConfirmClickListener(this));
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.wc_selectproduct_info);
		setTitleBar("选择产品");
		context = this;
		items = new ArrayList();
		// Fields are prepared before super.onCreate, which runs initView and loadData.
		super.onCreate(savedInstanceState);
	}

	@Override
	public final void loadData() {
		priceView = (TextView) findViewById(R.id.tv_item_product_select_title);
		phoneView = (TextView) findViewById(R.id.tv_item_product_select_phone_title);
		nextButton = (Button) findViewById(R.id.btn_select_product_submit);
		orderItem = new OrderItem();

		Intent intent = getIntent();
		phone = (PhoneBean) intent.getSerializableExtra("phonebean");
		if (phone != null) {
			phoneId = phone.phoneId;
			phoneName = phone.phoneType;
			packages = phone.setmealList;
			// Seeded only while phoneList is null: allPhones and phoneList each get their own copy
			// of the mall list, so later filtering of phoneList leaves allPhones whole.
			if (phoneList == null) {
				phoneList = new ArrayList();
				allPhones = new ArrayList();
				phoneList.addAll(WCMallActivity.phoneList);
				allPhones.addAll(WCMallActivity.phoneList);
			}
			updateMealPrice();
		}

		// Runs last, so a package extra overrides the package state set from the phone.
		handleIntent(intent);
	}

	/*
	 * 根据选择的套餐更新套餐价格
	 */
	private void updateMealPrice() {
		// Runs only when both a package name and a phone are set; every package with a matching
		// name recomputes the price, so the last match wins. Example: preMoney "100" and
		// phoneMoney "1999" give price "2099" and the title "￥2099". A non-numeric fee throws
		// NumberFormatException.
		if (packageName != null && phone != null) {
			ArrayList packageList = phone.setmealList;
			for (int j = 0; j < packageList.size(); j++) {
				PackageBean wctcInPhoneBean = (PackageBean) packageList.get(j);
				if (packageName.equals(wctcInPhoneBean.setmealName)) {

					String preSavedFee = wctcInPhoneBean.preMoney;
					String phoneFee = wctcInPhoneBean.phoneMoney;
					price = String.valueOf(Integer.valueOf(preSavedFee)
							.intValue() + Integer.valueOf(phoneFee).intValue());
					String tid = "￥" + price;
					String tsubtitle = "（含预存话费" + preSavedFee + "元和购机款"
							+ phoneFee + "元）";
					showPrice(titleView, "钱途价：", tid, tsubtitle);
					String packageCode = wctcInPhoneBean.note;
					subtitleView.setVisibility(View.GONE);

				}
			}
		}
	}

	private void handleIntent(Intent intent) {
		independentBean = (OrderList) intent
				.getSerializableExtra("tcIndependentBean");
		if (independentBean != null) { // 显示上一个界面选择的独立套餐
			// In this bean, total holds the package name, page the package id and orders the
			// phones; allPhones gets a copy, while phoneList takes the bean's list itself.
			packageName = independentBean.total;
			packageId = independentBean.page;
			allPhones = new ArrayList();
			allPhones.addAll(independentBean.orders);
			phoneList = independentBean.orders;

			// With a phone already chosen, its index in the new list becomes
			// WCPhoneListActivity.selectedPosition and the price includes the phone; otherwise the
			// bean's message is shown as the prepaid fee alone.
			if (phoneId != null) {
				for (int i = 0; i < phoneList.size(); i++) {
					PhoneBean wcPhoneBean = (PhoneBean) phoneList.get(i);

					if (wcPhoneBean.phoneId.equals(phoneId)) {
						phone = wcPhoneBean;
						WCPhoneListActivity.selectedPosition = i;
						break;
					}
				}
				updateMealPrice();
			} else {
				price = independentBean.message;
				String tid = "￥" + price;
				String tsubtitle = "（含预存话费" + price + "元）";
				showPrice(titleView, "钱途价：", tid, tsubtitle);
				subtitleView.setVisibility(View.GONE);
			}
		}

		inPhoneBean = (PackageBean) intent.getSerializableExtra("tcInPhoneBean");
		if (inPhoneBean != null) { // 显示上一个界面选择的合约机
			packageName = inPhoneBean.setmealName;
			packageId = inPhoneBean.setmealId;
			String preSavedFee = inPhoneBean.preMoney;
			String phoneFee = inPhoneBean.phoneMoney;
			price = String.valueOf(Integer.valueOf(preSavedFee).intValue()
					+ Integer.valueOf(phoneFee).intValue());
			String tid = "￥" + price;
			String tsubtitle = "（含预存话费" + preSavedFee + "元和购机款" + phoneFee
					+ "元）";
			showPrice(titleView, "钱途价：", tid, tsubtitle);
			subtitleView.setVisibility(View.GONE);

			// Rebuilds phoneList from a copy of allPhones, keeping each phone whose package list
			// has a package named packageName; the inner loop stops at the first match.
			ArrayList phoneLists = new ArrayList();
			phoneLists.addAll(allPhones);
			phoneList.clear();
			for (int i = 0; i < phoneLists.size(); i++) {
				PhoneBean wcPhoneBean = (PhoneBean) phoneLists.get(i);
				Log.i("mytest", "1mPhoneId:" + phoneId
						+ " 1wcPhoneBean.phoneId:" + wcPhoneBean.id);
				boolean isInclude = false;
				ArrayList wctcInPhoneLists = wcPhoneBean.setmealList; // 获取某一个手机的合约机套餐列表
				for (int j = 0; j < wctcInPhoneLists.size(); j++) {
					PackageBean wctcInPhoneBean = (PackageBean) wctcInPhoneLists.get(j);// 从套餐列表中获取某一个套餐
					Log.i("mytest", "mtcname:" + packageName
							+ " wctcInPhoneBean.setmealName:"
							+ wctcInPhoneBean.setmealName);
					if (wctcInPhoneBean.setmealName.equals(packageName)) { // 套餐名与上一个界面选择的合约机的套餐名相同,则保留这一个手机
						isInclude = true;
						break;
					} else {
						isInclude = false;
					}
				}

				if (isInclude) {
					phoneList.add(wcPhoneBean);
				}
			}
			// Finds the chosen phone's index in the filtered list. There is no break, so with
			// duplicate ids the last index wins, and with no match selectedPosition keeps its old
			// value.
			for (int i = 0; i < phoneList.size(); i++) {
				PhoneBean wcPhoneBean = (PhoneBean) phoneList.get(i);
				Log.i("mytest", "mPhoneId:" + phoneId
						+ " wcPhoneBean.phoneId:" + wcPhoneBean.id);
				if (wcPhoneBean.phoneId.equals(phoneId)) {
					WCPhoneListActivity.selectedPosition = i;
				}
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// On back, the package field's or the phone field's click listener is fired first, and
		// super.onKeyDown then still handles the key as usual.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (independentBean != null || inPhoneBean != null) {
				priceView.performClick();
			} else if(phone != null){
				phoneView.performClick();
			}
		}
		return super.onKeyDown(keyCode, event);
	}
}
