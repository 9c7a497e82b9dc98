/*
 * Shows the account balance and amount and reloads them on every resume. onResume builds a fresh
 * RechargeAccountInfoHandler and then starts RechargeAccountInfoLoader on a background thread that
 * works with it. The submit button opens the account recharge flow and the second button opens the
 * phone recharge flow.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * 账户信息Activity
 *
 */
public class RechargeAccountInfoActivity extends Activity
{
	TextView balanceView;

	TextView amountView;

	Context context;

	/**
	 * Static so RechargePhoneActivity can read it; it starts as "0" and is one value shared by
	 * every instance in the process.
	 */
	public static String accountState = "0";

	private Button submitButton;

	Button cancelButton;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.accountrechargeinfo);

		ImageButton closeButton = (ImageButton) findViewById(R.id.login_top_back_button);
		closeButton.setOnClickListener(new CloseRechargeInfoClickListener(this));

		TextView titleView = (TextView) findViewById(R.id.head_title);
		titleView.setText("账户信息");
		context = this;

		balanceView = (TextView) findViewById(R.id.accountrecharge_info_balance_text);
		amountView = (TextView) findViewById(R.id.accountrecharge_info_amount_text);
		submitButton = (Button) findViewById(R.id.accountrecharge_info_submit_button);
		cancelButton = (Button) findViewById(R.id.accountrecharge_info_cancel_recharge_button);
		submitButton.setOnClickListener(new RechargeAccountOpenListener(this));
		cancelButton.setOnClickListener(new RechargeAccountPhoneOpenListener(
				this));
	}
	Handler handler;

	@Override
	protected void onResume()
	{
		super.onResume();
		// Created on the main thread before the loader thread starts, so the handler is already
		// set when the loader runs; each resume replaces it and starts another load.
		handler = new RechargeAccountInfoHandler(this);
		new Thread(new RechargeAccountInfoLoader(this)).start();

	}

}
