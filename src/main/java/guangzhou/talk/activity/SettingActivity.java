/*
 * Builds the settings screen: onCreate inflates the setting layout, sets the title text, and gives
 * each row and the back button its own click listener object, each built around this activity so
 * it can act on it through that reference. A four-option popup is created on the page layout but
 * not shown here; other classes in the package can reach it through the package-visible popupView
 * field. onPause and onResume forward to the base class and make one static call each.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.view.FourOptionPopup;

/**
 * 设置
 */
public class SettingActivity extends Activity {

	Context context = null;

	private LinearLayout layoutProfile;
	private LinearLayout layoutNotify;
	private LinearLayout layoutClearCache;
	private LinearLayout layoutAbout;
	private ImageButton backButton;
	private TextView titleText;
	FourOptionPopup popupView;

	private LinearLayout layoutItem1;

	private LinearLayout layoutItem2;

	private LinearLayout layoutItem3;

	private LinearLayout layoutItem4;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		// requestWindowFeature must run before setContentView, because Android rejects window
		// features once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		context = this;
		setContentView(R.layout.setting);

		layoutProfile = (LinearLayout) findViewById(R.id.layout_profile);
		layoutNotify = (LinearLayout) findViewById(R.id.layout_notify);
		layoutClearCache = (LinearLayout) findViewById(R.id.layout_clear_cache);
		layoutAbout = (LinearLayout) findViewById(R.id.layout_about);
		backButton = (ImageButton) findViewById(R.id.btn_back);
		titleText = (TextView) findViewById(R.id.transparent_title);
		titleText.setText(context.getString(R.string.text_list_settings));
		layoutItem1 = (LinearLayout) findViewById(R.id.layout_item1);
		layoutItem2 = (LinearLayout) findViewById(R.id.layout_item2);
		layoutItem3 = (LinearLayout) findViewById(R.id.layout_item3);
		layoutItem4 = (LinearLayout) findViewById(R.id.layout_item4);
		// Item rows 1 to 4 and the profile, notify, clear-cache and about rows each get a distinct
		// listener instance, and each one receives this activity.
		layoutItem1.setOnClickListener(new SettingMyQtClickListener(this));
		layoutItem2.setOnClickListener(new SettingFeedbackClickListener(this));
		layoutItem3.setOnClickListener(new SettingAboutClickListener(this));
		// A View keeps only one click listener, so this first back listener is dropped when the
		// second one is set at the end of onCreate.
		backButton.setOnClickListener(new SettingCloseClickListener(this));

		layoutItem4.setOnClickListener(new SettingHelpClickListener(this));
		findViewById(R.id.layout_shield).setOnClickListener(new SettingShieldClickListener(this));
		// The popup is anchored on the page root; findViewById returns null if layout_page is
		// missing from the setting layout.
		popupView = new FourOptionPopup(context,
				findViewById(R.id.layout_page));
		layoutProfile.setOnClickListener(new SettingTaskClickListener(this));
		layoutNotify.setOnClickListener(new SettingChangePasswordClickListener(
				this));
		layoutClearCache.setOnClickListener(new SettingChooseInfoClickListener(
				this));
		layoutAbout.setOnClickListener(new SettingWarningClickListener(this));
		// 后设置的返回监听覆盖前面的
		backButton.setOnClickListener(new SettingBackClickListener(this));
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
