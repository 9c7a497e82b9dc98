/*
 * Product list screen. loadData starts PkLoadTask when a network is available, otherwise it shows
 * the shared network error. addProductView inflates one row per product and appends it to
 * listContainer, so rows appear in call order. initView must bind listContainer before any row is
 * added.
 */
package guangzhou.talk.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.model.ProductBean;

public class WCPKActivity extends WCBaseActivity {

	LinearLayout listContainer;

	// 添加一个产品项到列表
	static void addProductView(WCPKActivity activity, ProductBean product, int index) {
		View itemView = LayoutInflater.from(activity).inflate(2130903221, null);
		((TextView) itemView.findViewById(2131099953)).setText(product.getName());
		TextView descText = (TextView) itemView.findViewById(2131100208);
		String reward = product.getReward();
		// Type "0" builds the description from callInfo and dataAmount, and any other type shows
		// the cash reward. type must be non-null because equals is called on it.
		descText.setText(product.type.equals("0")
				? "全天" + product.callInfo + "," + product.dataAmount + "流量,送千元话费"
				: "现金奖励" + reward + "元起");
		TextView priceText = (TextView) itemView.findViewById(2131100209);
		TextView activityPriceText = (TextView) itemView.findViewById(2131100210);
		String activityPrice = product.getActivityPrice();
		String priceLabel = "钱途价：" + product.getListPrice() + "元";
		String activityLabel = "活动价：" + activityPrice + "元";
		// An activity price of exactly "0" hides the activity line and shows only the list price.
		// Otherwise both show, and the list price is passed true as the third argument.
		if (activityPrice.equals("0")) {
			activityPriceText.setVisibility(View.GONE);
			setPriceText(priceText, priceLabel, false);
		} else {
			activityPriceText.setVisibility(View.VISIBLE);
			setPriceText(activityPriceText, activityLabel, false);
			setPriceText(priceText, priceLabel, true);
		}
		// The order button's listener gets the entry at index in setmealList, not the product
		// argument, so index must lie within that list.
		ProductBean listed = (ProductBean) setmealList.get(index);
		String type = listed.type;
		itemView.findViewById(2131100214).setOnClickListener(new ProductOrderClickListener(activity, type, index, listed));
		itemView.findViewById(2131100215).setOnClickListener(new ProductItemClickListener(activity, index));
		activity.listContainer.addView(itemView);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		setContentView(2130903117);

		setTitleBar("产品列表");
		super.onCreate(savedInstanceState);
	}

	@Override
	public final void initView() {

		listContainer = (LinearLayout) findViewById(2131099939);
	}

	@Override
	public final void loadData() {

		// 判断网络是否可用
		if (!CommonUtil.isNetworkAvailable(this.getApplicationContext())) {
			// When offline, no task is started.
			CommonUtil.showNetworkError(this);
		} else {
			showLoading();
			new PkLoadTask(this).execute();
		}

	}

	/**
	 * After the base title bar is set up, the left button's listener is replaced with
	 * PkClickListener2, since a view keeps one click listener. The title text is then set again.
	 */
	@Override
	public final void setTitleBar(String title) {
		super.setTitleBar(title);

		View.OnClickListener clickListener = new PkClickListener2(this);
		View leftBtn = findViewById(2131099656);
		if (leftBtn != null) {
			leftBtn.setOnClickListener(clickListener);
		}

		TextView textView = (TextView) findViewById(2131099678);
		if (textView != null) {
			textView.setText(title);
		}

	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// goBack runs first, and the key is then passed on to the superclass.
			goBack();
		}
		return super.onKeyDown(keyCode, event);
	}
}
