/*
 * Shows recommended friends in a list backed by a FriendSearchAdapter, which receives the friends
 * list this activity holds. onCreate sets up the list, posts a CommondFriendLayoutWaiter to run
 * after onCreate returns, and passes itself to the item-click listener, the close listener and the
 * adapter's result listener. On resume, a LoadFriendRecommendTask reloads the list only when
 * loadingDialog is set and FriendInfoActivity.friendDeleted is true; the flag is cleared
 * afterwards.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import guangzhou.qt.adapter.FriendSearchAdapter;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 朋友推荐
 */
public class CommondFriendActivity extends Activity {
	Context context;
	private ListView listView;
	Handler handler = new Handler();
	int pageSize = 5;
	/**
	 * This List instance is passed to FriendSearchAdapter, so the activity and the adapter share
	 * it.
	 */
	List friends = new ArrayList();
	FriendSearchAdapter adapter = null;
	TextPopup loadingDialog;

	private ImageButton backButton;
	private TextView titleText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);

		setContentView(R.layout.fav_board);
		context = this;

		listView = (ListView) findViewById(2131099743);

		backButton = (ImageButton) findViewById(R.id.backButton);
		titleText = (TextView) findViewById(R.id.titleText);

		titleText.setText("朋友推荐");

		CommonCTQT.releaseCache(context);
		adapter = new FriendSearchAdapter(context, friends, listView);
		listView.setAdapter(adapter);

		// Posting runs the waiter on a later main-thread turn, after the listeners below are
		// attached.
		handler.post(new CommondFriendLayoutWaiter(this));

		listView.setOnItemClickListener(new CommondFriendItemClickListener(this));

		backButton.setOnClickListener(new CommondFriendCloseListener(this));
		adapter.setResultListener(new CommondFriendActionCallback(this));

	}

	@Override
	protected void onPause() {
		super.onPause();
		CommonCTQT.dismissLoading(loadingDialog);
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// A reload needs both conditions. If loadingDialog is still null, friendDeleted is left
		// true and is checked again on the next resume.
		if (loadingDialog != null && FriendInfoActivity.friendDeleted) {
			new LoadFriendRecommendTask(this).execute();
			FriendInfoActivity.friendDeleted = false;
		}

	}

}
