/*
 * A feedback form. onCreate removes the window title, loads the feedback layout, and keeps the
 * content, phone, QQ and email fields as package-private fields that the FeedbackSubmitListener
 * built with this activity can reach. The back button goes to FeedbackCloseListener, and pause and
 * resume are reported to MobclickAgent.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

/**
 * 反馈，提交编辑
 */
public class FeedbackActivity extends Activity {
	Context context;

	private Button submitButton;
	private ImageButton backButton;
	private TextView titleText;
	/**
	 * These edit fields are package-private, not private, so helper classes in this package can
	 * read them through the activity.
	 */
	EditText contentEdit;
	EditText emailEdit;
	EditText phoneEdit;
	EditText qqEdit;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);

		// requestWindowFeature must be called before setContentView; calling it afterwards throws
		// an AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.feedback_activity);
		context = this;

		contentEdit = (EditText) findViewById(R.id.contentEdit);
		phoneEdit = (EditText) findViewById(R.id.phoneEdit);
		qqEdit = (EditText) findViewById(R.id.qqEdit);
		emailEdit = (EditText) findViewById(R.id.emailEdit);

		submitButton = (Button) findViewById(R.id.commitButton);
		backButton = (ImageButton) findViewById(R.id.backButton);
		submitButton.setText(context.getString(R.string.feedback_submit));
		titleText = (TextView) findViewById(R.id.titleText);
		titleText.setText(context.getString(R.string.top_action_feedback));

		// The submit listener receives this activity, which gives it access to the edit fields set
		// above.
		submitButton.setOnClickListener(new FeedbackSubmitListener(this));
		backButton.setOnClickListener(new FeedbackCloseListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
