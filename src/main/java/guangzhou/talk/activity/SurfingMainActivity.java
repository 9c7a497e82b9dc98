/*
 * Main screen of the micro-surfing feature: a list backed by GridItemAdapter whose taps go to
 * SurfingMainItemClickListener, plus account and back buttons, each with its own listener built
 * around this activity.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ListView;

import guangzhou.qt.R;
import guangzhou.qt.adapter.GridItemAdapter;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

/**
 * 微冲浪主界面
 */
public class SurfingMainActivity extends Activity {

	private TextPopup popupView;

	private ListView listView;

	Context context;

	private ImageButton backButton;

	private String currentText = "";

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView runs before the lookups below, because findViewById returns null until
		// the layout is inflated.
		setContentView(R.layout.surfing_main);
		com.umeng.a.a.c(this);
		context = this;
		listView = (ListView) findViewById(R.id.list);
		GridItemAdapter gridItemAdapter = new GridItemAdapter(context);
		listView.setAdapter(gridItemAdapter);
		listView.setOnItemClickListener(new SurfingMainItemClickListener(this));
		findViewById(R.id.btn_account).setOnClickListener(new SurfingMainAccountClickListener(this));
		backButton = (ImageButton) findViewById(R.id.btn_return);
		backButton.setOnClickListener(new SurfingMainGoToMainClickListener(
				this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		CommonCTQT.dismissLoading(popupView);
		com.umeng.a.a.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
	}
}
