/*
 * Shows an entry screen whose one button, found in onCreate, opens the agreement step through a
 * WaiCaiAgreementClickListener built around this activity. The com.umeng.a.a calls run in
 * onCreate, onPause and onResume. onResume also dismisses the loading dialog.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Button;

import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WaiCaiActivity extends Activity{
	private Button actionButton;
	Context context;
	private Handler handler=new Handler();
	private int retryLimit = 5;
	private String keyword = "";
	private ArrayList items = new ArrayList();
	private ArrayList selectedItems = new ArrayList();
	private TextPopup loadingDialog;
	private String filterText = "";
	private String pageType = "2";
	String tag = "";
	Map params = new HashMap();
	private boolean loading = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		setContentView(R.layout.qt_waicai);
		context=this;
		actionButton = (Button) this.findViewById(R.id.waicai_next_button);
		actionButton.setOnClickListener(new WaiCaiAgreementClickListener(
				WaiCaiActivity.this));
	}
	@Override
	public boolean onKeyDown(int key, KeyEvent keyEvent) {
		// Passes every key straight to the default handling, with no back-key special case.
		return super.onKeyDown(key, keyEvent);
	}
	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Dismissal runs on resume, before the analytics call, so a dialog still showing is closed
		// when the screen returns to the foreground.
		CommonCTQT.dismissLoading(loadingDialog);
		com.umeng.a.a.b(this);
	}
}
