/*
 * Fixed notice screen. onCreate sets the title, message and button texts in code and makes the
 * activity itself the click listener for both the back and action buttons, and onClick tells the
 * two apart by identity.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * 没有业务: shown when the call check finds that the user has not opened the service; it offers
 * the business page.
 */
public class NoYeWuActivity extends Activity implements View.OnClickListener {

	private ImageButton backButton;
	private TextView titleView;
	private Button actionButton;
	private TextView messageView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		// The layout supplies only the views; all the texts are set below.
		setContentView(R.layout.businessremind);

		backButton = (ImageButton) findViewById(R.id.backButton);
		titleView = (TextView) findViewById(R.id.titlebarTextView);
		actionButton = (Button) findViewById(R.id.remindActionButton);
		messageView = (TextView) findViewById(R.id.remindMessageView);

		titleView.setText("业务办理");
		messageView.setText("您还没有开通该业务，开通后才能使用此功能。");
		actionButton.setText("办理业务");
		backButton.setOnClickListener(this);
		actionButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The action button opens the business page; both buttons close this screen.
		if (v == actionButton) {
			// The business page starts before finish, so it opens on top while this notice is
			// removed, and Back from it skips the notice.
			startActivity(new Intent(this, SurfingMainActivity.class));
		}
		finish();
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
