/*
 * Screen showing the job-safety reminder under the title_tixing string, with a back button that
 * finishes it through WarningBackClickListener. com.umeng.a.a is called with c in onCreate, b in
 * onResume and a in onPause, the same pairing WelcomeActivity uses.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import guangzhou.qt.R;

/**
 * 温馨提示：求职安全提醒
 */
public class WarningActivity extends Activity {

	Context context;

	private ImageButton backButton;
	private TextView titleText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		setContentView(R.layout.activity_warning);
		// context is assigned after the layout but before the title lookup just below, which reads
		// it.
		context = this;

		backButton = (ImageButton) findViewById(R.id.warning_back_button);
		titleText = (TextView) findViewById(R.id.warning_title);
		titleText.setText(context.getString(R.string.title_tixing));

		backButton.setOnClickListener(new WarningBackClickListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
	}
}
