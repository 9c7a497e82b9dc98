/*
 * Holds a bank account form with a name, an account number and a bank field, and keeps the back
 * key from discarding typed input. Clicks on the bank field go to OpenBankListListener and saving
 * goes to SaveBankClickListener. onResume copies bankNameResult into the bank field when
 * hasSelectedBank is set, which lets another screen hand a choice back through these static
 * fields.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

public class WCAddBankActivity extends Activity {
	/**
	 * Static, so it outlives this screen; WCCashDrawActivity.onResume starts a reload while this
	 * is true and then sets it back to false.
	 */
	public static boolean needRefresh = false;
	/**
	 * Read once per resume: onResume shows bankNameResult and clears this flag, so a later resume
	 * does not apply an old choice again.
	 */
	public static boolean hasSelectedBank = false;
	public static String bankCode = "";
	public static String bankNameResult = "";
	private TextView titleView;
	private ImageButton backButton;
	private String initialName = "";

	Context context;
	private LinearLayout contentLayout;
	TextPopup dialog;
	EditText nameEdit;
	EditText editAccountNumber;
	TextView bankTextView;
	private Button submitButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		setContentView(R.layout.wc_add_bank_form);
		context = this;
		titleView = (TextView) findViewById(R.id.titleText);
		titleView.setText("银行账户");
		backButton = (ImageButton) findViewById(R.id.backButton);

		nameEdit = (EditText) findViewById(R.id.nameEdit);
		bankTextView = (TextView) findViewById(R.id.bankTextView);
		contentLayout = (LinearLayout) findViewById(R.id.bankLayout);
		editAccountNumber = (EditText) findViewById(R.id.numberEdit);
		backButton.setOnClickListener(new BankFormBackListener(this));
		submitButton = (Button) findViewById(R.id.submitButton);
		Intent intent = getIntent();
		// A missing name extra becomes the empty string, so the name field is only prefilled when
		// a non-empty name was passed in.
		initialName = intent.getStringExtra("name") == null ? "" : intent
				.getStringExtra("name");
		if (!"".equals(initialName)) {
			nameEdit.setText(initialName);
		}

		bankTextView.setOnClickListener(new OpenBankListListener(this));
		submitButton.setOnClickListener(new SaveBankClickListener(this));

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Leaves at once only when all three fields are blank after trimming. Text in any one
			// field shows DiscardBankDialog instead and returns true, so the back key goes no
			// further.
			if (nameEdit.getText().toString().trim().equals("")
					&& editAccountNumber.getText().toString().trim().equals("")
					&& bankTextView.getText().toString().trim().equals("")) {
				finish();
				
			} else {
				new DiscardBankDialog(this, context).show();
				return true;
			}
			break;
		}
		return super.onKeyDown(keyCode, event);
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
		// Applied once and then cleared, so returning here again keeps whatever the bank field
		// shows now.
		if (hasSelectedBank) {
			bankTextView.setText(bankNameResult);
			hasSelectedBank = false;
		}
	}
}
