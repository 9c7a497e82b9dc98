/*
 * Shows the detail of one settlement. The date and the amount arrive as intent extras, and the
 * amount goes into an inflated header row labelled as the total. List setup is deferred to a
 * runnable posted on the main-thread handler, and the loading popup is dismissed whenever the
 * screen pauses.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

import java.util.List;

public class WCCashDrawDetailActivity extends Activity {
	Context context;
	String date = "";
	private String money = "";
	private TextView titleView;
	private TextView dateView;
	TextView summaryView;
	LinearLayout headerLayout;
	private TextView moneyView;
	private TextView totalLabelView;
	private TextView feeView;
	private ImageView iconView;
	int limit = 5;
	Handler handler = new Handler();
	private ImageButton backButton;
	ListView listView;
	private List items = null;
	TextPopup dialog;

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
		CommonCTQT.dismissLoading(dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		setContentView(R.layout.wc_cashdrawdetail);
		context = this;
		// getStringExtra returns null when the caller omits an extra; string concatenation then
		// shows "￥null" in the header, while setText(null) leaves the date view empty.
		date = getIntent().getStringExtra("date");
		money = getIntent().getStringExtra("money");

		titleView = (TextView) findViewById(R.id.title);
		titleView.setText("结算详情");

		backButton = (ImageButton) findViewById(R.id.btn_return);
		backButton.setOnClickListener(new CashDrawDetailCloseListener(this));

		listView = (ListView) findViewById(R.id.lv_balance_detail_list_show);

		// The header is inflated with no parent, so its root layout params are not resolved until
		// it is attached to a list; the icon is hidden with GONE, which drops its space.
		headerLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.listitem_cashdrawheader, null);
		iconView = (ImageView) headerLayout.findViewById(R.id.iv_item_cash_draw_icon);
		iconView.setVisibility(View.GONE);
		moneyView = (TextView) headerLayout.findViewById(R.id.tv_item_cash_with_draw_money);
		totalLabelView = (TextView) headerLayout.findViewById(R.id.tv_item_cash_with_draw_label);
		feeView = (TextView) headerLayout.findViewById(R.id.tv_item_cash_with_draw_fee);

		moneyView.setTextColor(context.getResources().getColor(R.color.red));
		moneyView.setText("￥" + money);

		// INVISIBLE, unlike GONE above, keeps the fee view's space in the row.
		feeView.setVisibility(View.INVISIBLE);
		totalLabelView.setText("合计");
		dateView = (TextView) findViewById(R.id.tv_settlement_date);
		dateView.setText(date);
		summaryView = (TextView) findViewById(R.id.tv_settlement_summary);

		// Posting instead of running now makes it execute on the main thread after onCreate
		// returns, with the content view already set.
		CashDrawDetailLayoutWaiter runnable = new CashDrawDetailLayoutWaiter(this);
		handler.post(runnable);
	}

}
