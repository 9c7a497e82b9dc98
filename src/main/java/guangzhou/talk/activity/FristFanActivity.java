/*
 * Shows a four-page swipe guide with dot indicators. onCreate starts FanStartupRunnable on a new
 * thread and reads the "help" extra. It then inflates the four page layouts into a list, hands the
 * list to the pager adapter, and attaches the page listener and one click listener per dot. The
 * dot fields are set before the adapter and the page listener are created, because both use them.
 * The back key behaves differently when the screen was opened for help.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.ExitDialog;
import guangzhou.qt.view.TextPopup;

import java.util.ArrayList;
import java.util.List;

public class FristFanActivity extends Activity {

	SharedPreferences preferences;
	Activity activity;
	TextPopup progressDialog;
	/**
	 * True only when the launching intent has a "help" extra set to true; it decides what the back
	 * key does.
	 */
	boolean showHelp = false;

	ViewPager guidePager;
	ImageView dotOne;
	ImageView dotTwo;
	ImageView dotThree;
	ImageView dotFour;
	Button startButton;
	private List pageViews;
	int pageIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		setContentView(R.layout.first_layout);
		activity = this;
		new Thread(new FanStartupRunnable(this)).start();

		preferences = getSharedPreferences("version", Context.MODE_PRIVATE);

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			showHelp = bundle.getBoolean("help");
		}

		

		dotOne = (ImageView) findViewById(R.id.dot_one_img);
		dotTwo = (ImageView) findViewById(R.id.dot_two_img);
		dotThree = (ImageView) findViewById(R.id.dot_three_img);
		dotFour = (ImageView) findViewById(R.id.dot_four_img);

		guidePager = (ViewPager) findViewById(R.id.guidePagers);

		LayoutInflater inflater = getLayoutInflater();
		pageViews = new ArrayList();

		// The order of adding sets the page order: first_four is page 0 and first_one is page 3.
		pageViews.add(inflater.inflate(R.layout.first_four, null));
		pageViews.add(inflater.inflate(R.layout.first_three, null));
		pageViews.add(inflater.inflate(R.layout.first_two, null));
		pageViews.add(inflater.inflate(R.layout.first_one, null));

		guidePager.setAdapter(new FristFanActivity$MyPagerAdapter(this, pageViews));
		guidePager.setCurrentItem(0);
		guidePager.setOnPageChangeListener(new FristFanActivity$MyOnPageChangeListener(this));

		// Each dot's listener carries the page index, 0 to 3, that matches the order in which the
		// pages were added.
		dotOne.setOnClickListener(new TabSelectListener(this, 0));
		dotTwo.setOnClickListener(new TabSelectListener(this, 1));
		dotThree.setOnClickListener(new TabSelectListener(this, 2));
		dotFour.setOnClickListener(new TabSelectListener(this, 3));

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Outside help mode the back key shows the exit dialog and is consumed; in help mode it
		// falls through to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (!showHelp)) {
			ExitDialog.showExitDialog(activity);

			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		CommonCTQT.dismissLoading(progressDialog);
		com.umeng.a.a.a(this);
	}


	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
	}

}
