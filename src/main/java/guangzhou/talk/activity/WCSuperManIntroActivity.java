/*
 * Shows an introduction screen under a fixed title. The next button opens the agreement through
 * OpenAgreementListener and the back button is handled by FinishSuperManListener. The
 * com.umeng.a.a calls run in onCreate, onPause and onResume.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

public class WCSuperManIntroActivity extends Activity {
	Context context;
	private TextView titleText;
	private ImageButton backButton;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		context=this;
		setContentView(R.layout.qt_superman_intro);
		// actionButton is a field declared at the end of the class and is assigned only here.
		actionButton = (Button) findViewById(R.id.next_button);
		actionButton.setOnClickListener(new OpenAgreementListener(
				WCSuperManIntroActivity.this));
		backButton = (ImageButton) this.findViewById(R.id.back_button);
		backButton.setOnClickListener(new FinishSuperManListener(WCSuperManIntroActivity.this));
		titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText("钱途达人");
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

	private Button actionButton;
}
