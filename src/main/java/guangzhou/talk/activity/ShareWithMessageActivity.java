/*
 * Lets the user pick friends from a list and send them something in one batch. onCreate reads the
 * product passed as the jobsBean extra and posts a loader runnable to the main-thread handler, so
 * the list fills after onCreate returns. It also wires the send and cancel buttons. Tapping a row
 * toggles that row's checkbox and records its state in the static checkedMap keyed by list
 * position, where other classes in the package can read it.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.ProductInfo;
import guangzhou.qt.model.UserProfile2;
import guangzhou.qt.view.TextPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// 批量发送给好友
public class ShareWithMessageActivity extends Activity implements
		AdapterView.OnItemClickListener {
	private Button sendButton;
	private Button cancelButton;
	String[] itemNames;
	TextPopup dialogView;
	Context context = null;
	public int selectedCount = 0;
	ListView listView = null;
	ShareFriendAdapter listAdapter = null;
	ProductInfo jobBean = null;
	List<UserProfile2> selectedList = new ArrayList();
	Handler handler = new Handler();
	int maxCount = 5;
	public static Map<Integer, Boolean> checkedMap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		setContentView(R.layout.share_with_friend);
		context = this;
		cancelButton = (Button) findViewById(R.id.btn_return);
		sendButton = (Button) findViewById(R.id.send_friend_button);
		listView = (ListView) findViewById(R.id.list_view);
		jobBean = (ProductInfo) getIntent().getSerializableExtra("jobsBean");
		ShareFriendLoadRunnable shareFriendLoadRunnable = new ShareFriendLoadRunnable(
				this);
		handler.post(shareFriendLoadRunnable);
		listView.setOnItemClickListener(this);
		listView.setItemsCanFocus(false);
		sendButton.setOnClickListener(new ShareSubmitClickListener(this));
		cancelButton.setOnClickListener(new ShareCloseClickListener(this));
	}

	/**
	 * The row's tag must be a ShareFriendViewHolder. checkedMap must already be non-null, because
	 * this class never creates it.
	 */
	public void onItemClick(AdapterView parent, View v, int position, long row) {
		ShareFriendViewHolder holder = (ShareFriendViewHolder) v.getTag();
		holder.checkBox.toggle();
		checkedMap
				.put(Integer.valueOf(position), holder.checkBox.isChecked());
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
		// Closes the loading popup so it is not left showing when the screen goes to the
		// background.
		CommonCTQT.dismissLoading(dialogView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
	}

}
