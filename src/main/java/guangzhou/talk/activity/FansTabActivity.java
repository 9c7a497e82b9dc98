/*
 * Hosts the fans screens in a TabHost. Tab "0" runs FansActivity and tab "1" runs
 * FansPhoneActivity; each is launched from an intent and gets its own inflated tab_indicator view.
 * Switching between tabs is driven from a RadioGroup through FansTabCheckListener, and the first
 * radio button is checked so it matches the opening tab. The share action button is made invisible
 * but still gets a click listener. onNewIntent stores each new intent so later getIntent calls
 * return it.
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

/**
 * 我的粉丝选项卡
 */

public class FansTabActivity extends TabActivity implements TabHost.OnTabChangeListener {
	Context context;
	TabHost tabHost;
	private TabWidget tabWidget;
	private FrameLayout contentFrame;

	private RadioGroup radioGroup;
	private RadioButton firstTabButton;
	private RadioButton secondTabButton;
	private Button actionButton;
	private ImageButton backButton;
	private TextView titleText;

	/**
	 * The tab id is the decimal text of labelId, so addTab(0, ...) creates the tab "0", and
	 * onTabChanged parses that text back to an int. A fresh tab_indicator view is inflated without
	 * a parent for each tab.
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

		setContentView(R.layout.tab_activity);
		context = this;

		try {
			tabHost = (TabHost) findViewById(android.R.id.tabhost);

			tabWidget = (TabWidget) findViewById(android.R.id.tabs);

			tabHost.setOnTabChangedListener(this);

			backButton = (ImageButton) findViewById(2131099657);
			actionButton = (Button) findViewById(R.id.actionButton);
			// INVISIBLE keeps the button's space in the header layout, unlike GONE.
			actionButton.setVisibility(View.INVISIBLE);
			titleText = (TextView) findViewById(R.id.titleText);

			radioGroup = (RadioGroup) findViewById(R.id.radioGroup);

			firstTabButton = (RadioButton) findViewById(R.id.firstTabButton);
			secondTabButton = (RadioButton) findViewById(R.id.secondTabButton);

			actionButton.setText(context.getString(R.string.fans_title_share));
			titleText.setText(context.getString(R.string.top_label_friends));

			Intent intentsA = new Intent();
			intentsA.setClass(this, FansPhoneActivity.class);

			Intent intentsB = new Intent();
			intentsB.setClass(this, FansActivity.class);

			// FansActivity is added first, so index 0 and id "0" both mean the fans list, and
			// index 1 means FansPhoneActivity.
			addTab(0, intentsB);
			addTab(1, intentsA);

			// Whatever the "tab" extra holds, the screen opens on tab 0 with the first radio
			// button checked, so the radio state stays in step with the shown tab.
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

		backButton.setOnClickListener(new FansTabFinishListener(this));
		actionButton.setOnClickListener(new FansTabShareClickListener(this));

		// The radio buttons, not the TabWidget, are what the user taps to switch tabs; the check
		// listener receives this activity for that purpose.
		radioGroup.setOnCheckedChangeListener(new FansTabCheckListener(this));
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Without setIntent, getIntent would keep returning the intent that first started this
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

}
