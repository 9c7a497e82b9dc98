/*
 * Shows a bonus rule page in a WebView. loadData reads the url and rulename extras, and initView,
 * which WCBaseActivity.onCreate calls after it, uses them. The title falls back to fixed text when
 * rulename is absent. Offline, a toast is shown. With a url, the screen shows the loading dialog,
 * loads the page and attaches BonusRuleChromeClient.
 */
package guangzhou.talk.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonUtil;

public class WCBonusRuleWebActivity extends WCBaseActivity {
	private Context context;
	private String rulename;
	private String url;

	@Override
	public final void initView() {
		WebView mWebview;
		mWebview = (WebView) findViewById(R.id.wv);
		mWebview.setVerticalScrollBarEnabled(false);
		mWebview.setHorizontalScrollBarEnabled(false);
		if (rulename != null) {
			super.setTitleBar(rulename);
		} else {
			super.setTitleBar("奖金规则");
		}
		if (!CommonUtil.isNetworkConnected(getApplicationContext())) {
			CommonUtil.showNoNetworkToast(context);
		} else {
			// A null url loads nothing and opens no loading dialog.
			if (url != null) {
				this.showLoading();
				mWebview.loadUrl(url);
				mWebview.setWebChromeClient(new BonusRuleChromeClient(this));
			}
		}
	}

	@Override
	public final void loadData() {
		Intent intent = getIntent();
		if (intent != null) {
			url = intent.getStringExtra("url");
			rulename = intent.getStringExtra("rulename");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.setContentView(R.layout.wc_bonus_rule_web);
		context = this;

		super.onCreate(savedInstanceState);
	}
}
