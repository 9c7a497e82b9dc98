/*
 * Form for topping up a phone with a number, an amount and a repeat of the amount.
 * RechargePhoneTextWatcher watches the amount field and RechargePhoneSubmitListener handles
 * submission. The account state is copied from RechargeAccountInfoActivity when the screen is
 * created.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * 手机充值Activity
 *
 */
public class RechargePhoneActivity extends Activity
{
	Context context;

	EditText phoneEdit;

	EditText amountEdit;

	EditText confirmEdit;

	String accountState = "0";

	private Button submitButton;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rechargephone);
		context = this;
		// A one-time copy: later changes to the static field are not seen by this screen until it
		// is created again.
		accountState = RechargeAccountInfoActivity.accountState;
		submitButton = (Button) findViewById(R.id.rechargephone_submit_button);
		phoneEdit = (EditText) findViewById(R.id.rechargephone_number_edit);
		amountEdit = (EditText) findViewById(R.id.rechargephone_amount_edit);
		amountEdit.addTextChangedListener(new RechargePhoneTextWatcher(this));
		confirmEdit = (EditText) findViewById(R.id.rechargephone_amount_confirm_edit);
		ImageButton closeButton = (ImageButton) findViewById(R.id.login_top_back_button);
		closeButton.setOnClickListener(new RechargePhoneCloseListener(this));

		TextView titleView = (TextView) findViewById(R.id.head_title);
		titleView.setText("手机充值");
		submitButton.setOnClickListener(new RechargePhoneSubmitListener(this));
	}

}
