/*
 * Collects a referrer on a small form. onCreate titles the screen, wires the back button to
 * RecomFinishClickListener and wires the submit button to a RecomSubmitClickListener built around
 * this activity. referrerInput and loadingDialog are package-private, so other classes in this
 * package can reach them. onPause dismisses loadingDialog, and the com.umeng.a.a calls run in
 * onCreate, onPause and onResume.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

public class WCSuperManRecomActivity extends Activity{

	private TextView titleText;
	private ImageButton backButton;

	Context context;
	EditText referrerInput;
	private Button submitButton;
	TextPopup loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		context = this;
		setContentView(R.layout.qt_superman_recom);
		backButton = (ImageButton) this.findViewById(R.id.back_button);
		backButton
				.setOnClickListener(new RecomFinishClickListener(WCSuperManRecomActivity.this));
		titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText("推荐人");

		submitButton = (Button) findViewById(R.id.recom_submit_button);
		// The input field is looked up before the submit listener is built, so it is already set
		// by the time that listener exists.
		referrerInput = (EditText) findViewById(R.id.recom_input_field);

		submitButton.setOnClickListener(new RecomSubmitClickListener(
				WCSuperManRecomActivity.this));
		
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
		CommonCTQT.dismissLoading(loadingDialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
	}

}
