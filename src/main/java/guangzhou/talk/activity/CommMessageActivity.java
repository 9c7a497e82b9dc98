/*
 * Shows a list of public messages. onCreate hands the messages list to a CommMessageAdapter and
 * posts a CommMessageLayoutWaiter to the main handler, so it runs only after onCreate has
 * returned. Item clicks, the back button, the clear button, the adapter's refresh callback and the
 * clear-messages dialog each get a helper object built with this activity, which gives those
 * helpers access to the fields here. When CommMessageInfoActivity raises its static needsReload
 * flag, the next onResume starts a LoadCommMessagesTask and lowers the flag again.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import guangzhou.qt.adapter.CommMessageAdapter;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.ClearMessagesDialog;
import guangzhou.qt.view.TextPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 公共消息
 */
public class CommMessageActivity extends Activity {
	Context context;
	TextPopup loadingDialog;
	private ListView listView;
	Handler handler = new Handler();
	int pageSize = 5;
	/**
	 * The same List instance is passed to CommMessageAdapter in onCreate, so this activity and the
	 * adapter share one list.
	 */
	List messages = new ArrayList();
	CommMessageAdapter adapter = null;

	private ImageButton backButton;
	private TextView titleText;
	ClearMessagesDialog menuPopup;
	private Button clearButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);

		setContentView(R.layout.comm_message);
		context = this;

		menuPopup = new ClearMessagesDialog(context);

		listView = (ListView) findViewById(R.id.listView1);

		backButton = (ImageButton) findViewById(R.id.backButton);
		titleText = (TextView) findViewById(R.id.titleText);
		clearButton = (Button) findViewById(R.id.commitButton);

		titleText.setText("公共消息");
		clearButton.setText("清空");

		CommonCTQT.clearCache(context);
		adapter = new CommMessageAdapter(context, messages, listView);
		listView.setAdapter(adapter);

		// Posting defers the waiter until the current main-thread message, including this
		// onCreate, has finished, by which time every listener below is attached.
		handler.post(new CommMessageLayoutWaiter(this));

		listView.setOnItemClickListener(new CommMessageItemClickListener(this));

		backButton.setOnClickListener(new CommMessageCloseListener(this));
		clearButton.setOnClickListener(new CommMessageMenuClickListener(this));

		adapter.setRefreshCallback(new CommMessageRefreshCallback(this));

		menuPopup.setCallback(new CommMessageViewCallback(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Nothing in this class assigns loadingDialog, so it can still be null when the activity
		// pauses.
		CommonCTQT.dismissLoading(loadingDialog);
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// Each raise of the flag gives exactly one reload, because the flag is cleared right after
		// the task starts, and later resumes skip the reload.
		if (CommMessageInfoActivity.needsReload) {
			new LoadCommMessagesTask(this).execute();
			CommMessageInfoActivity.needsReload = false;
		}
	}
}
