/*
 * Builds an order form for one product, picked by its position in setmealList. The product's
 * status decides the mode: with status "0", initView adds a single quantity row at once; with any
 * other status (gift mode), loadData starts SetmealDetailLoadTask instead. Each row made by
 * addItemView appends an OrderItem whose text field gets a CountTextWatcher. getTotalCount sums
 * the stored counts, and updateProfitText turns that sum into the earnings line. A new intent can
 * change the city label or restart the whole form for another product.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.model.OrderItem;
import guangzhou.qt.model.ProductItem;
import guangzhou.qt.view.TwoOptionPopup;

import java.util.ArrayList;

public class WCIwant2BuyActivity extends WCBaseActivity {

	private int position;
	ArrayList orderItems;
	private TextView countLabel;
	TextView totalView;
	ArrayList itemList;
	private LinearLayout container;
	String city = "";
	/**
	 * Row letters for gift-mode rows, indexed by addItemView's position, so that mode supports
	 * positions 0 to 9.
	 */
	String[] labels = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J" };
	ProductItem product;
	TextView cityView;
	TwoOptionPopup pickerView;
	public View.OnClickListener removeListener = new SelectDongguanListener(this);
	public View.OnClickListener addListener = new SelectGuangzhouListener(this);
	boolean giftMode = true;
	private String giftType = "0";

	// Shows the minimum expected earnings, highlighting the amount
	static void updateProfitText(WCIwant2BuyActivity activity) {
		// The span runs from the end of the prefix to just before the last character, so only the
		// amount is red and doubled in size. For example, a total of 3 at reward "5" gives an
		// amount of 15, and only "15" is highlighted.
		String prefix = "预计您此单至少能赚";
		String text = prefix + activity.getTotalCount()
				* Integer.valueOf(activity.product.getReward()).intValue() + "元";
		SpannableString spannable = new SpannableString(text);
		spannable.setSpan(new ForegroundColorSpan(Color.RED), prefix.length(),
				text.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannable.setSpan(new RelativeSizeSpan(2.0F), prefix.length(),
				text.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		activity.totalView.setText(spannable);
	}

	@Override
	public final void initView() {
		countLabel = (TextView) findViewById(R.id.tv_setmeal);
		if (giftMode) {
			countLabel.setText("礼包数量");
		} else {
			countLabel.setText("套餐卡数量");
			// Position -1 is harmless here because labels is indexed only in gift mode.
			addItemView("", "0", product.parentCode , -1);
		}
		View anchor = findViewById(R.id.rl_tcdetail_normal);
		cityView = (TextView) findViewById(R.id.tv_city_choice);
		ArrayList linsteners = new ArrayList();
		linsteners.add(removeListener);
		linsteners.add(addListener);
		pickerView = new TwoOptionPopup(this, anchor, linsteners);
		cityView.setOnClickListener(new ChoosePlaceClickListener(this));
		bindClickListener(R.id.btn_select_product_submit, new SubmitOrderClickListener(this));
	}

	@Override
	public final void loadData() {
		// Only gift mode loads remote detail; without a network a toast is shown and nothing
		// loads.
		if (giftMode) {
			if (!CommonUtil.isNetworkConnected(getApplicationContext())) {
				CommonUtil.showNoNetworkToast(this);
			} else {
				if (giftMode) {
					showLoading();
				}
				new SetmealDetailLoadTask(this).execute();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.wc_product_info);
		position = getIntent().getIntExtra("position", -1);
		// Without a position extra, product stays null and giftMode keeps its default of true.
		if (position != -1) {
			product = (ProductItem) setmealList.get(position);
			giftType = product.status;
			giftMode = !("0".equals(giftType));
		}
		setTitleBar("选择产品");
		orderItems = new ArrayList();
		totalView = (TextView) findViewById(R.id.tv_subscribetotalprice);
		container = (LinearLayout) findViewById(R.id.ll_setmeal_parent);
		super.onCreate(savedInstanceState);
	}

	final int getTotalCount() {
		int count = 0;
		for (int i = 0; i < orderItems.size(); i++) {
			OrderItem orderItem = (OrderItem) orderItems.get(i);
			String str = orderItem.count;
			// Each count must parse as an integer, so an empty or non-numeric count throws
			// NumberFormatException; counts "2" and "3" give 5.
			int subCount = Integer.valueOf(str).intValue();
			count += subCount;
		}
		return count;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (intent != null) {
			city = intent.getStringExtra("city");
			if (city != null) {
				cityView.setText(city);
			}
			// A buy button sends "position": the form starts over with that product.
			position = intent.getIntExtra("position", -1);
			if (position != -1) {
				product = (ProductItem) setmealList.get(position);
				giftType = product.status;
				giftMode = !("0".equals(giftType));
				// The old rows, their OrderItems and the labels are cleared before loadData and
				// initView rebuild the form for the new product.
				orderItems.clear();
				container.removeAllViews();
				cityView.setText("");
				totalView.setText("");
				loadData();
				initView();
			}
		}
	}

	public final void addItemView(String title, String tag, String code,
			int position) {
		LayoutInflater inflater = LayoutInflater.from(this);
		View view;
		if (giftMode) {
			view = inflater.inflate(R.layout.listitem_setmeal, null);
			TextView begin2 = (TextView) view
					.findViewById(R.id.tv_listitem_setmeal_begin);
			begin2.setText(labels[position]);
			TextView tV4 = (TextView) view
					.findViewById(R.id.tv_listitem_setmeal_tv4);
			tV4.setText(title);
		} else {
			view = inflater.inflate(R.layout.listitem_setmeal_gift, null);
		}
		TextView textView = (TextView) view
				.findViewById(R.id.tv_listitem_setmeal_title);
		textView.setText(product.name);
		TextView originalView = (TextView) view
				.findViewById(R.id.tv_listitem_setmeal_original);
		TextView discountView = (TextView) view
				.findViewById(R.id.tv_listitem_setmeal_discount);
		String yuan = "元";
		String remark = "钱途价："+product.remark + yuan;
		String summer = product.tag;
		String summerStr = "活动价："+summer + yuan;
		// A tag of "0" means there is no activity price, so only the remark price is shown and
		// stored; otherwise the tag is shown as the activity price and also becomes the order
		// price.
		if(summer.equals("0")){
			originalView.setVisibility(View.GONE);
			setPriceText(discountView, remark, false);
		}else{
			originalView.setVisibility(View.VISIBLE);
			setPriceText(originalView, summerStr, false);
			setPriceText(discountView, remark, true);
		}

		EditText edit = (EditText) view.findViewById(R.id.et_listitem_setmeal);
		OrderItem orderItem = new OrderItem();
		// The OrderItem is added to orderItems before its fields are filled, and the same object
		// is passed to CountTextWatcher below.
		orderItems.add(orderItem);
		orderItem.status = product.status;
		orderItem.tag = tag;
		orderItem.name = product.name;
		orderItem.title = title;

		if(summer.equals("0")){
			orderItem.price = product.remark;
		}else{
			orderItem.price = summer;
		}
		orderItem.code = code;
		edit.setOnFocusChangeListener(new EditTextFocusListener(this, edit));
		edit.addTextChangedListener(new CountTextWatcher(this, edit, orderItem));
		container.addView(view);
	}

}
