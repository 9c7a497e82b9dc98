/*
 * Shows one order taken from the "orderBean" extra, a ShopInfo whose fields are reused for order
 * data. onCreate binds every view, wires the back and action buttons, then chooses labels, icons
 * and visible sections from the order's status code and payment code. The extra is required:
 * without it orderBean stays null, and the first getter call throws a NullPointerException.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.ShopInfo;
import guangzhou.qt.view.TextPopup;

public class WCOrderInfoActivity extends Activity {

	Context context;
	private TextPopup loadingView;
	private ImageButton backButton;

	private TextView titleText;

	private TextView timeLabel;
	private TextView nameText; // 标题
	private TextView priceText;// 价格
	private TextView timeText; // 时间
	private TextView payTypeText;
	private TextView noteText;
	private TextView countText;
	private TextView receiverText;
	private TextView phoneText;
	private TextView addressText;
	private TextView remarkText;
	private TextView paymentText;
	private TextView statusText;
	private TextView companyText;

	private LinearLayout deliveryLayout;
	private LinearLayout shipLayout;
	private LinearLayout remarkLayout;

	ShopInfo orderBean;

	private ImageView statusIcon;
	private ImageView secondIcon;
	private ImageView thirdIcon;
	private Button actionButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);

		this.setContentView(2130903135);
		context = this;
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			orderBean = (ShopInfo) bundle.getSerializable("orderBean");
		}

		titleText = (TextView) findViewById(2131099678);
		titleText.setText("订单详情");

		timeLabel = (TextView) findViewById(2131100010);
		nameText = (TextView) findViewById(2131100008);
		priceText = (TextView) findViewById(2131100009);
		timeText = (TextView) findViewById(2131100011);
		payTypeText = (TextView) findViewById(2131100013);
		noteText = (TextView) findViewById(2131100014);
		countText = (TextView) findViewById(2131100017);
		receiverText = (TextView) findViewById(2131100020);

		phoneText = (TextView) findViewById(2131100021);
		addressText = (TextView) findViewById(2131100023);
		remarkText = (TextView) findViewById(2131100025);
		paymentText = (TextView) findViewById(2131100022);
		statusText = (TextView) findViewById(2131100026);
		companyText = (TextView) findViewById(2131100028);

		statusIcon = (ImageView) findViewById(2131100012);
		secondIcon = (ImageView) findViewById(2131100018);
		thirdIcon = (ImageView) findViewById(2131100027);

		actionButton = (Button) findViewById(2131100019);
		backButton = (ImageButton) findViewById(2131099656);

		deliveryLayout = (LinearLayout) findViewById(2131100015);
		shipLayout = (LinearLayout) findViewById(2131100016);
		remarkLayout = (LinearLayout) findViewById(2131100024);

		backButton.setOnClickListener(new OrderInfoCloseListener(this));
		actionButton.setOnClickListener(new OrderInfoSmsClickListener(this));

		nameText.setText(orderBean.getShopName());
		priceText.setText("￥" + orderBean.getLogo());

		// deliveryTime carries the order status. "1" shows the submit time from closeTime and
		// hides the delivery and shipping sections. "2" shows the ship time from extra, plus the
		// carrier (score) and waybill number (distance), and hides the second icon. "3" shows the
		// receipt time from minPrice and hides actionButton. Any other value matches no branch, so
		// these views keep their layout defaults.
		if ("1".equals(orderBean.getDeliveryTime())) {
			timeLabel.setText("提交时间：");
			timeText.setText(orderBean.getCloseTime());
			deliveryLayout.setVisibility(View.GONE);
			shipLayout.setVisibility(View.GONE);
			thirdIcon.setBackgroundResource(2130837854);
			statusIcon.setBackgroundResource(2130837826);
			companyText.setText("商品拣货中");
		} else if ("2".equals(orderBean.getDeliveryTime())) {
			timeLabel.setText("发货时间：");
			timeText.setText(orderBean.getExtra());

			deliveryLayout.setVisibility(View.GONE);
			shipLayout.setVisibility(View.GONE);

			secondIcon.setVisibility(View.GONE);
			thirdIcon.setBackgroundResource(2130837854);
			statusIcon.setBackgroundResource(2130837825);

			// Carrier and waybill share one text view, split by a newline. For example, score "X"
			// and distance "123" give two lines, "物流公司：X" and "运单号码：123".
			companyText.setText("物流公司：" + orderBean.getScore() + "\n" + "运单号码：" + orderBean.getDistance());

		} else if ("3".equals(orderBean.getDeliveryTime())) {
			timeLabel.setText("收货时间：");
			timeText.setText(orderBean.getMinPrice());

			secondIcon.setBackgroundResource(2130837836);
			thirdIcon.setBackgroundResource(2130837836);
			statusIcon.setBackgroundResource(2130837827);

			actionButton.setVisibility(View.GONE);

			companyText.setText("物流公司：" + orderBean.getScore() + "\n" + "运单号码：" + orderBean.getDistance());

		}

		orderBean.getOpenTime();
		payTypeText.setText(orderBean.getOrderTime());
		// Only an exactly empty phone hides the note. A null phone takes the else branch, because
		// "".equals(null) is false.
		if ("".equals(orderBean.getPhone())) {
			noteText.setVisibility(View.GONE);
		} else {
			noteText.setVisibility(View.VISIBLE);
			noteText.setText(orderBean.getPhone());
		}

		// The count line is built as address followed by the tag in parentheses, e.g. address "2"
		// and tag "t" give "2(t)".
		countText.setText(orderBean.getAddress() + "(" + orderBean.getTag() + ")");
		receiverText.setText(orderBean.getLat());
		phoneText.setText(orderBean.getLng());
		addressText.setText(orderBean.getIntro());
		// An exactly empty category hides the whole remark layout, not just its text.
		if ("".equals(orderBean.getCategory())) {
			remarkLayout.setVisibility(View.GONE);
		} else {
			remarkText.setText(orderBean.getCategory());
		}

		paymentText.setText(orderBean.getImageUrl());

		// rating selects the payment-method text: "1" and "2" each set a label, and any other
		// value leaves statusText as the layout defines it.
		if ("1".equals(orderBean.getRating())) {
			statusText.setText("货到付款");
		} else if ("2".equals(orderBean.getRating())) {
			statusText.setText("支付宝");
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Any loadingView popup is dismissed through CommonCTQT when the screen leaves the
		// foreground.
		CommonCTQT.dismissPopup(loadingView);
		com.umeng.a.a.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

		com.umeng.a.a.b(this);
	}
}
