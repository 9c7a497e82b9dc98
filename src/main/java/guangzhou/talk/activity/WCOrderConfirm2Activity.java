/*
 * Confirms an order for one phone with a package. loadData builds the OrderItem from
 * WCIwant2Buy2Activity's static choice and the "price" extra, then starts the address and
 * user-info loads. initView wires the count, card place and submit controls. Results arrive
 * through onActivityResult for the card place, onNewIntent for a picked address, and onResume
 * after an address was added. updateTotal computes the payable amount from price, count, points
 * and rate, and getOrderParams writes the state out as one bracketed group.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.model.OrderItem;
import guangzhou.qt.model.ShopDetail;

/**
 * Order confirmation for a phone with a package: card place, count, delivery address, referrer
 * phone and points. The phone and package come from WCIwant2Buy2Activity's static choice.
 */
public class WCOrderConfirm2Activity extends WCBaseActivity {

	OrderItem orderInfo;
	/**
	 * Null until an address arrives; string concatenation in getOrderParams then writes the text
	 * "null".
	 */
	String addressId = null;
	/**
	 * Set before the add-address screen opens, so onResume reloads the addresses once.
	 */
	boolean needsReload;
	/**
	 * Set only by a result with request code 0; until then getOrderParams writes "null".
	 */
	String cardPlace = null;
	/**
	 * Price of one phone with its package, in yuan.
	 */
	int price;
	int count = 1;
	/**
	 * The counts offered for choice; the count field starts at 1.
	 */
	String[] countItems = { "1", "2", "3", "4", "5" };
	boolean superMan = false;
	boolean referrerValid = false;
	/**
	 * Three percentage rates as strings, indexed as described at currentRate; all "0" by default.
	 */
	String[] rateValues = { "0", "0", "0" };
	/**
	 * The percentage of the order amount that points may pay at most: rateValues[0] by default,
	 * [1] with a valid referrer, [2] for superMan users.
	 */
	int currentRate = 0;
	/**
	 * Money value of the user's points; updateTotal caps the deduction at the rate limit.
	 */
	double pointsMoney = 0;
	String points = "0";

	View addressLayout;
	View addAddressLayout;
	View superManLayout;
	TextView consigneeText, phoneText, addressText, areaText, postcodeText;
	TextView countText;
	private TextView placeText;
	private TextView totalText;
	private TextView superManText;
	EditText referrerPhoneEdit;
	CheckBox pointsCheckBox;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_wc_orderconfirm2);
		setTitleBar("订单确认");
		super.onCreate(savedInstanceState);
	}

	@Override
	public final void loadData() {
		// The "price" extra must be an integer string, e.g. "4999" gives 4999, while "4999.00"
		// would throw NumberFormatException.
		price = Integer.valueOf(getIntent().getStringExtra("price")).intValue();
		orderInfo = new OrderItem();
		// tag holds the phone id and code holds the package id; getOrderParams writes them in that
		// order.
		orderInfo.tag = WCIwant2Buy2Activity.phoneId;
		orderInfo.name = WCIwant2Buy2Activity.phoneName;
		orderInfo.code = WCIwant2Buy2Activity.packageId;
		orderInfo.title = WCIwant2Buy2Activity.packageName;
		orderInfo.price = String.valueOf(price);
		orderInfo.count = String.valueOf(count);
		// The order item is filled before the network check, so it exists even when nothing is
		// loaded.
		if (!CommonUtil.isNetworkConnected(getApplicationContext())) {
			CommonUtil.showNoNetworkToast(this);
		} else {
			// AddressLoadTask closes the loading dialog.
			showLoading();
			new AddressLoadTask(this).execute();
			// UserInfoTask runs without the dialog and can finish before or after the address
			// load.
			new UserInfoTask(this).execute();
		}
	}

	@Override
	public final void initView() {
		((TextView) findViewById(R.id.confirm2_phone_name)).setText(orderInfo.name);
		((TextView) findViewById(R.id.confirm2_package_name)).setText(orderInfo.title);
		((TextView) findViewById(R.id.confirm2_price)).setText("￥" + price);
		addressLayout = findViewById(R.id.confirm2_address_layout);
		addAddressLayout = findViewById(R.id.confirm2_add_address);
		superManLayout = findViewById(R.id.confirm2_superman_layout);
		superManText = (TextView) findViewById(R.id.confirm2_superman_text);
		consigneeText = (TextView) findViewById(R.id.confirm2_consignee);
		phoneText = (TextView) findViewById(R.id.confirm2_phone);
		addressText = (TextView) findViewById(R.id.confirm2_address);
		areaText = (TextView) findViewById(R.id.confirm2_area);
		postcodeText = (TextView) findViewById(R.id.confirm2_postcode);
		countText = (TextView) findViewById(R.id.confirm2_count);
		countText.setText(String.valueOf(count));
		countText.setOnClickListener(new ChoiceDialogClickListener(this));
		placeText = (TextView) findViewById(R.id.confirm2_place);
		placeText.setOnClickListener(new ChoosePlaceClickListener2(this));
		pointsCheckBox = (CheckBox) findViewById(R.id.confirm2_points);
		totalText = (TextView) findViewById(R.id.confirm2_total);
		bindClickListener(R.id.confirm2_submit, new SubmitOrder2ClickListener(this));
		// Shows the starting total from price and count 1, using the checkbox's initial state.
		updateTotal();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The flag is cleared once the load starts, so later resumes do not reload again.
		if (needsReload) {
			new AddressLoadTask(this).execute();
			needsReload = false;
		}
	}

	/**
	 * Request code 0 is the card place chosen in WCChoosePlaceActivity.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick, another request code or missing data leaves cardPlace unchanged.
		if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
			cardPlace = data.getStringExtra("city");
			placeText.setText(cardPlace);
		}
	}

	/**
	 * An address picked in the address list (type "0") comes back here under "address".
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Bundle extras = intent.getExtras();
		// Intents without an "address" extra are ignored, so bringing the screen forward by other
		// means does not change the address.
		if (extras != null && extras.getSerializable("address") != null) {
			ShopDetail address = (ShopDetail) extras.getSerializable("address");
			addressLayout.setVisibility(View.VISIBLE);
			addAddressLayout.setVisibility(View.GONE);
			// ShopDetail's getters are used as they stand: getName is the consignee, getLogo the
			// phone, getHours the address, getPhone the area and getNotice the postcode.
			consigneeText.setText("收  货  人：" + address.getName());
			phoneText.setText("联系电话：" + address.getLogo());
			addressText.setText("收货地址：" + address.getHours());
			areaText.setText("所在地区：" + address.getPhone());
			addressId = address.getId();
			// Kept both on the activity, which getOrderParams reads, and on the order item.
			orderInfo.addressId = addressId;
			// A blank postcode hides the line rather than showing an empty label.
			if (address.getNotice().trim().length() <= 0) {
				postcodeText.setVisibility(View.GONE);
			} else {
				postcodeText.setVisibility(View.VISIBLE);
				postcodeText.setText("邮政编码：" + address.getNotice());
			}
		}
	}

	/**
	 * Recalculates the amount: price times count, less the points money when the box is checked,
	 * at most currentRate percent of the amount.
	 */
	final void updateTotal() {
		int amount = price * count;
		double deduct = 0;
		if (pointsCheckBox.isChecked()) {
			// E.g. price 2000, count 2, rate 10 and pointsMoney 300 give amount 4000, cap 400,
			// deduct 300 and total 3700.00. With pointsMoney 500 the cap applies instead and the
			// total is 3600.00.
			deduct = Math.min(pointsMoney, amount * currentRate / 100.0);
		}
		showPrice(totalText, "应付总金额：", "￥" + String.format("%.2f", amount - deduct), "");
	}

	/**
	 * Shows a superMan user the most that points may pay for this order.
	 */
	final void showSuperManReward() {
		// E.g. price 1000, count 3 and rate 5 show 150.00.
		setPriceLabel(superManText, "钱途达人本单最多可用积分抵用", String.format("%.2f", price * count * currentRate / 100.0), "元");
	}

	/**
	 * Keeps a valid referrer phone for the next order, or "-1" when there is none.
	 */
	final void saveReferrer() {
		SharedPreferences.Editor edit = getSharedPreferences("user_info", 0).edit();
		// The phone is kept only when referrerValid; otherwise the stored value is reset to "-1".
		edit.putString("referPhone", referrerValid ? referrerPhoneEdit.getText().toString().trim() : "-1");
		edit.commit();
	}

	/**
	 * The referrer saved by saveReferrer, "-1" when none was saved.
	 */
	final String getSavedReferrer() {
		// Mode 0 is MODE_PRIVATE, and saveReferrer writes to the same "user_info" file.
		return getSharedPreferences("user_info", 0).getString("referPhone", "-1");
	}

	/**
	 * One order group: [phoneId,packageId,cardPlace,count,addressId,referrer,title,usePoints].
	 */
	final String getOrderParams() {
		// The referrer stays empty unless it was validated and the field exists. E.g. phone 12,
		// package 34, place 广州, count 2, address 5, no referrer, title T and points checked give
		// "[12,34,广州,2,5,,T,1]".
		String referrer = (referrerValid && referrerPhoneEdit != null) ? referrerPhoneEdit.getText().toString().trim() : "";
		return "[" + orderInfo.tag + "," + orderInfo.code + "," + cardPlace + "," + count + "," + addressId + ","
				+ referrer + "," + orderInfo.title + "," + (pointsCheckBox.isChecked() ? "1" : "0") + "]";
	}
}
