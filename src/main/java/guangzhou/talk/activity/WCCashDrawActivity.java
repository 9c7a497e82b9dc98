/*
 * Withdrawal screen. It reads recorId, money and type from the intent and shows only the bank
 * section for type 1 or only the Alipay section for type 2. showAccountInfo fills that section
 * from an AccountInfo and sets needAddAccount, accountBound and the action button text.
 * openRandomCode starts WCRandomCodeActivity for selectedType 2 or 3. onResume starts
 * CashDrawInfoLoadTask again when WCAddBankActivity or WCAddAlipayActivity has set its needRefresh
 * flag.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.bean.AccountInfo;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

public class WCCashDrawActivity extends Activity {
	public static boolean needRefresh = false;
	private TextView titleView;
	private ImageButton backButton;
	Context context;

	Handler handler = new Handler();
	int visibleThreshold = 5;
	TextPopup dialog;
	String recordId = "";
	private String money = "";
	private TextView amountView;
	TextView accountNameView;
	TextView bankNameView;
	TextView accountNumberView;
	Button actionButton;
	private Button confirmButton;
	String payType = "";
	private LinearLayout bankLayout;
	private LinearLayout alipayLayout;
	TextView alipayAccountView;
	String accountName = "";
	boolean needAddAccount = false;
	String selectedType = "";
	boolean accountBound = false;

	/**
	 * Only payType "1" (bank section) and "2" (Alipay section) change anything; for any other
	 * value the fields and button stay as they were. Only an empty name counts as no account; a
	 * null one takes the bound branch.
	 */
	static void showAccountInfo(WCCashDrawActivity activity, AccountInfo info) {
		if ("1".equals(activity.payType)) {
			if ("".equals(info.getBankName())) {
				activity.needAddAccount = true;
				activity.actionButton.setText("添加账户");
				activity.accountBound = false;
			} else {
				activity.accountBound = true;
				activity.needAddAccount = false;
				activity.actionButton.setText("更改账户");
				// accountName is set only here, in the bank branch, and openRandomCode later
				// passes it on.
				activity.accountName = info.getAccountName();
				activity.accountNameView.setText("账户姓名: " + info.getAccountName());
				activity.bankNameView.setText("所属银行: " + info.getBankCardType());
				activity.accountNumberView.setText("银行账号: " + info.getBankAccount());
			}
		} else if ("2".equals(activity.payType)) {
			if ("".equals(info.getAlipayAccount())) {
				activity.needAddAccount = true;
				activity.actionButton.setText("添加账户");
				activity.accountBound = false;
			} else {
				activity.accountBound = true;
				activity.needAddAccount = false;
				activity.actionButton.setText("更改账户");
				activity.alipayAccountView.setText("账户名: " + info.getAlipayAccount());
			}
		}
	}

	/**
	 * selectedType "2" sends both the type and accountName, "3" sends only the type, and any other
	 * value starts nothing.
	 */
	static void openRandomCode(WCCashDrawActivity activity) {
		if ("2".equals(activity.selectedType)) {
			Intent intent = new Intent(activity.context, WCRandomCodeActivity.class);
			intent.putExtra("type", activity.selectedType);
			intent.putExtra("name", activity.accountName);
			activity.startActivity(intent);
		} else if ("3".equals(activity.selectedType)) {
			Intent intent = new Intent(activity.context, WCRandomCodeActivity.class);
			intent.putExtra("type", activity.selectedType);
			activity.startActivity(intent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		setContentView(R.layout.wc_cash_draw_form);
		context = this;
		titleView = (TextView) findViewById(R.id.titleText);
		titleView.setText("银行账户");
		backButton = (ImageButton) findViewById(R.id.backButton);
		backButton.setOnClickListener(new CashDrawCloseListener(this));
		amountView = (TextView) findViewById(R.id.tvMoney);
		accountNameView = (TextView) findViewById(R.id.tvAccountName);
		bankNameView = (TextView) findViewById(R.id.tvBankName);
		accountNumberView = (TextView) findViewById(R.id.tvAccountNumber);
		alipayAccountView = (TextView) findViewById(R.id.tvAlipayAccount);
		bankLayout = (LinearLayout) findViewById(R.id.bankLayout);
		alipayLayout = (LinearLayout) findViewById(R.id.zfbLayout);
		actionButton = (Button) findViewById(R.id.actionButton);
		confirmButton = (Button) findViewById(R.id.confirmButton);
		Intent intent = getIntent();
		// The extra key is spelled recorId; like the two below, a missing extra becomes the empty
		// string.
		recordId = intent.getStringExtra("recorId") == null ? "" : intent
				.getStringExtra("recorId");
		money = intent.getStringExtra("money") == null ? "" : intent
				.getStringExtra("money");
		payType = intent.getStringExtra("type") == null ? "" : intent
				.getStringExtra("type");
		// A type other than "1" or "2", including a missing one, matches neither branch and leaves
		// both sections visible.
		if ("1".equals(payType)) {
			alipayLayout.setVisibility(View.GONE);
		} else if ("2".equals(payType)) {
			bankLayout.setVisibility(View.GONE);
		}
		// With money "50" this shows the label followed by ￥50; a missing money shows only the
		// label and the sign.
		amountView.setText("提现金额：￥" + money);
		actionButton.setOnClickListener(new CashDrawTypeClickListener(this));
		confirmButton.setOnClickListener(new CashDrawSubmitListener(this));
		Runnable runnable = new CashDrawLayoutWaiter(this);
		handler.post(runnable);

	}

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
		// Each flag is cleared right after its load starts, so it triggers once; when both are
		// set, two load tasks start.
		if (WCAddBankActivity.needRefresh) {
			new CashDrawInfoLoadTask(this).execute();
			WCAddBankActivity.needRefresh = false;
		}
		if (WCAddAlipayActivity.needRefresh) {
			new CashDrawInfoLoadTask(this).execute();
			WCAddAlipayActivity.needRefresh = false;
		}

	}
}
