/*
 * Shows the user agreement screen and wires its three buttons. The back icon goes to
 * AgreementCloseListener, the left button to AgreementBackListener and the agreement right button
 * to SuperManRecomClickListener.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

public class WCAgreementActivity extends Activity {
	private ImageButton backButton;
	private TextView titleView;

	private Button leftButton;
	private Button rightButton;
	TextPopup dialog;
	Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		setContentView(R.layout.wc_super_man_rules);
		context = this;
		titleView = (TextView) findViewById(R.id.titleText);
		titleView.setText("用户协议");
		backButton = (ImageButton) findViewById(R.id.backButton);
		leftButton = (Button) findViewById(R.id.leftButton);
		rightButton = (Button) findViewById(R.id.agreementRightButton);
		backButton.setOnClickListener(new AgreementCloseListener(this));
		leftButton.setOnClickListener(new AgreementBackListener(this));
		// The activity keeps no state of its own for these buttons; each listener receives this
		// activity and does the work.
		rightButton.setOnClickListener(new SuperManRecomClickListener(this));

	}

	@Override
	protected void onPause() {
		super.onPause();
		CommonCTQT.dismissLoading(dialog);
		com.umeng.a.a.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
	}
}
