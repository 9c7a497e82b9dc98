/*
 * Hosts the user's job screens in a TabHost. Tab "0" runs JobsFavActivity and tab "1" runs
 * JobsPhoneActivity; both are launched from intents, and a tab_indicator view is inflated for
 * each. Switching is driven from the RadioGroup through TabSwitchListener, and the header's right
 * button goes to LoginCheckClickListener. onNewIntent stores the new intent for later getIntent
 * calls, and onPause dismisses the loading popup.
 */
package guangzhou.talk.activity;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

/**
 * 我的职位
 */

public class FavJobTabActivity extends TabActivity implements
		TabHost.OnTabChangeListener {
	Context context;
	TabHost tabHost;
	private TabWidget tabWidget;
	private FrameLayout contentFrame;

	private RadioGroup radioGroup;
	private RadioButton firstTabButton;
	private RadioButton secondTabButton;
	/**
	 * Nothing in this class assigns loadingDialog. It is dismissed in onPause, so it can be null
	 * when that runs.
	 */
	TextPopup loadingDialog;
	private Button addButton;
	private ImageButton backButton;
	private TextView titleText;

	/**
	 * The tab id is labelId written as decimal text, so addTab(1, ...) makes the tab "1", which
	 * onTabChanged turns back into an int. Each tab gets its own tab_indicator view, inflated
	 * without a parent.
	 */
	private void addTab(int labelId, Intent intent) {
		View tabIndicator = LayoutInflater.from(tabHost.getContext()).inflate(
				R.layout.tab_indicator, null);
		String label = String.valueOf(labelId);
		TabHost.TabSpec spec = tabHost.newTabSpec(label)
				.setIndicator(tabIndicator).setContent(intent);
		tabHost.addTab(spec);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);

		setContentView(R.layout.tab2_activity);
		context = this;
		try {
			tabHost = (TabHost) findViewById(android.R.id.tabhost);
			tabWidget = (TabWidget) findViewById(android.R.id.tabs);
			tabHost.setOnTabChangedListener(this);

			backButton = (ImageButton) findViewById(2131099657);
			titleText = (TextView) findViewById(R.id.titleText);
			radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
			addButton = (Button) findViewById(R.id.headerRightButton);
			firstTabButton = (RadioButton) findViewById(R.id.firstTabButton);
			secondTabButton = (RadioButton) findViewById(R.id.secondTabButton);

			titleText.setText(context.getString(R.string.top_label_my_job));

			Intent intentsA = new Intent();
			intentsA.setClass(this, JobsPhoneActivity.class);

			Intent intentsB = new Intent();
			intentsB.setClass(this, JobsFavActivity.class);

			// JobsFavActivity is added first, so tab index 0 and id "0" mean the saved jobs, and
			// index 1 means JobsPhoneActivity.
			addTab(0, intentsB);
			addTab(1, intentsA);

			// The screen opens on tab 0 with the first radio button checked, whatever the "tab"
			// extra holds, so the radio buttons match the visible tab.
			Bundle parameters = getIntent().getExtras();
			if (parameters != null && parameters.getBoolean("tab") == true) {
				tabHost.setCurrentTab(0);
				firstTabButton.setChecked(true);
			} else {
				tabHost.setCurrentTab(0);
				firstTabButton.setChecked(true);
			}
		} catch (Exception e) {
		}

		contentFrame = tabHost.getTabContentView();
		backButton.setOnClickListener(new FavJobTabFinishListener(this));
		// The header button's click goes to LoginCheckClickListener, which is built with this
		// activity.
		addButton.setOnClickListener(new LoginCheckClickListener(this));

		radioGroup.setOnCheckedChangeListener(new TabSwitchListener(this));
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Without setIntent, getIntent would keep returning the intent that first launched this
		// activity.
		setIntent(intent);
	}

	@Override
	public void onTabChanged(String tabId) {
		int tabIndex = Integer.valueOf(tabId);
		for (int i = 0; i < tabWidget.getChildCount(); i++) {
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Closes the loading popup when leaving the screen; the CommonCTQT helper receives the
		// possibly null field as it is.
		CommonCTQT.dismissLoading(loadingDialog);
	}
}
