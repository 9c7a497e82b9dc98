/*
 * Lists family numbers. onCreate sets the title, attaches the item-click and back listeners, calls
 * CommonCTQT.reloadCache, and binds a FamilyNumberAdapter to the numbers list it shares with this
 * activity. A FamilyNumberLoadRunnable is posted to the main handler so it runs after onCreate
 * returns. onResume only reports to MobclickAgent and triggers no reload.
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

import guangzhou.qt.adapter.FamilyNumberAdapter;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 家庭号码
 */
public class FamilyNumberActivity extends Activity {
	Context context;
	TextPopup loadingDialog;
	private ListView listView;
	Handler handler = new Handler();
	int pageSize = 5;
	/**
	 * This same List instance is passed to FamilyNumberAdapter, so the two share it.
	 */
	List numbers = new ArrayList();
	FamilyNumberAdapter adapter = null;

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

		titleText.setText("亲情号码");

		listView.setOnItemClickListener(new FamilyNumberItemClickListener(this));
		backButton.setOnClickListener(new FamilyNumberFinishListener(this));

		CommonCTQT.reloadCache(context);
		adapter = new FamilyNumberAdapter(context, numbers, listView);
		listView.setAdapter(adapter);

		// The post defers the runnable until after this onCreate finishes, when the adapter is
		// already set on the list.
		handler.post(new FamilyNumberLoadRunnable(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Nothing in this class assigns loadingDialog, so it can be null here.
		CommonCTQT.dismissLoading(loadingDialog);
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
