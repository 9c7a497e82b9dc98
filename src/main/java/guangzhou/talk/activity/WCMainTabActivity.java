/*
 * Hosts two tabs in a TabHost, each running its own activity: tag "0" shows WCMyJCActivity and tag
 * "1" shows WCSettingActivity, with the matching radio button checked to mirror the current tab.
 * The boolean "tab" extra picks the setting tab when true and the home tab otherwise. This happens
 * both when the activity is created and when a new intent reaches an existing instance. The two
 * title-bar buttons and the radio group get their listeners after the tabs are set up.
 */
package guangzhou.talk.activity;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TabWidget;

import guangzhou.qt.R;

public class WCMainTabActivity extends TabActivity implements
		TabHost.OnTabChangeListener {
	Context context;
	private FrameLayout tabContent;
	private ImageButton leftButton;
	private ImageButton rightButton;
	private RadioGroup tabGroup;
	private RadioButton homeRadio;
	private RadioButton settingRadio;

	TabHost tabHost;
	private TabWidget tabWidget;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		setContentView(R.layout.mytc_shop);

		context = this;

		try {
			tabHost = (TabHost) findViewById(android.R.id.tabhost);
			tabWidget = (TabWidget) findViewById(android.R.id.tabs);
			tabHost.setOnTabChangedListener(this);

			leftButton = (ImageButton) findViewById(R.id.btn_share_friends);
			rightButton = (ImageButton) findViewById(R.id.btn_ok);
			tabGroup = (RadioGroup) findViewById(R.id.rg_tabs);
			homeRadio = (RadioButton) findViewById(R.id.rb_tab_home);
			settingRadio = (RadioButton) findViewById(R.id.rb_tab_setting);

			Intent homeIntent = new Intent();
			homeIntent.setClass(this, WCMyJCActivity.class);
			Intent settingIntent = new Intent();
			settingIntent.setClass(this, WCSettingActivity.class);

			// The id becomes the tab's tag, so the tags are "0" and "1", in this order.
			addTab(0, homeIntent);
			addTab(1, settingIntent);

			if (getIntent().getBooleanExtra("tab", false)) {
				// 默认tab1
				tabHost.setCurrentTab(1);
				settingRadio.setChecked(true);
			} else {
				// 默认tab0
				tabHost.setCurrentTab(0);
				homeRadio.setChecked(true);
			}

		} catch (Exception e) {
		}
		tabContent = tabHost.getTabContentView();
		leftButton.setOnClickListener(new ShareFriendsClickListener(this));
		rightButton.setOnClickListener(new MainTabClickListener(this));
		tabGroup.setOnCheckedChangeListener(new MainTabCheckedListener(this));

	}

	@Override
	protected void onNewIntent(Intent intent) {
		// Repeats the selection from onCreate, so a new intent carrying the extra switches tabs in
		// this instance.
		if (intent.getBooleanExtra("tab", false)) {
			// 默认tab1
			tabHost.setCurrentTab(1);
			settingRadio.setChecked(true);
		} else {
			// 默认tab0
			tabHost.setCurrentTab(0);
			homeRadio.setChecked(true);
		}
		super.onNewIntent(intent);
	}

	private void addTab(int id, Intent intent) {
		// Each tab gets its own indicator view, inflated with no parent from the TabHost's
		// context; the intent is set as the tab's content, so the tab starts that activity.
		View tabView = LayoutInflater.from(tabHost.getContext()).inflate(
				R.layout.tabs_indication, null);
		String tabTag = String.valueOf(id);
		TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabTag)
				.setIndicator(tabView).setContent(intent);
		tabHost.addTab(tabSpec);
	}

	@Override
	public void onTabChanged(String index) {
		// Tags are parsed as integers, so a non-numeric tag throws NumberFormatException.
		int i = Integer.valueOf(index).intValue();
		for (i = 0; i < tabWidget.getChildCount(); i++) {
		}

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
