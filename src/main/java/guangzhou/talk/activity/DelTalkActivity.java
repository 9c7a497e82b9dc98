/*
 * Lets the user pick chat sessions to delete. onCreate reads every message from DatabaseHelper,
 * keeps those whose address is "4", and shows their user ids in a multiple-choice list. The talks
 * list and the displayed names are filled in the same loop, so one list position indexes both.
 * Item clicks and the submit and back buttons go to listener objects built with this activity, and
 * the static talkMap is replaced with an empty map on each onCreate.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.database.DatabaseHelper;
import guangzhou.qt.model.Order;
import guangzhou.qt.view.TextPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 删除聊条
 */
public class DelTalkActivity extends Activity {

	public static boolean needsRefresh = false;

	TextPopup loadingDialog;
	private ListView listView;
	String selection = "";
	DatabaseHelper talkStore;
	/**
	 * Static, and replaced with a new empty HashMap on every onCreate, so entries from an earlier
	 * instance do not carry over.
	 */
	public static Map talkMap;
	/**
	 * Holds the matching Order objects in the same order as the names shown, so row i in the list
	 * view is talks.get(i).
	 */
	List talks = new ArrayList();

	Context context;
	private ImageButton backButton;
	private TextView titleText;
	private Button deleteButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);

		setContentView(R.layout.del_talk_activity);
		context = this;

		titleText = (TextView) findViewById(R.id.titleText);
		titleText.setText(context.getString(R.string.modify_talk_del));

		listView = (ListView) findViewById(2131099726);
		listView.setOnItemClickListener(new DelTalkItemClickListener(this));

		deleteButton = (Button) findViewById(R.id.commitButton);
		backButton = (ImageButton) findViewById(R.id.backButton);

		deleteButton.setText(context.getString(R.string.modify_btn_commit));

		deleteButton.setOnClickListener(new DelTalkSubmitListener(this));
		backButton.setOnClickListener(new DelTalkFinishListener(this));

		talkStore = new DatabaseHelper(context);

		// 列出聊天会话（类型"4"），可多选
		List names = new ArrayList();
		// Each entry is cast to Order, and only those whose getAddress() equals "4" are kept. For
		// example, if three messages have the addresses "4", "1" and "4", then talks and names get
		// the first and third.
		for (Object talk : talkStore.getAllMessages()) {
			if ("4".equals(((Order) talk).getAddress())) {
				talks.add(talk);
				names.add(((Order) talk).getUserId());
			}
		}
		talkMap = new HashMap();
		// Multiple choice lets several rows be checked at once. The checked states are held by the
		// ListView, not in talks.
		listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		listView.setAdapter(new ArrayAdapter(context, android.R.layout.simple_list_item_multiple_choice, names));
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		// Nothing in this class assigns loadingDialog, so it can still be null when the activity
		// pauses.
		CommonCTQT.dismissLoading(loadingDialog);
	}
}
