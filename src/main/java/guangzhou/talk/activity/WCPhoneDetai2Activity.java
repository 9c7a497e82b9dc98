/*
 * Detail-parameters screen. loadData copies ten HTML snippets from intent extras into fields and
 * sets the title. initView renders each snippet into its own text view with Html.fromHtml.
 * initView depends on loadData having filled the fields first.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 详细参数
 * 
 */
public class WCPhoneDetai2Activity extends WCBaseActivity {

	private String baseConfig, display, transInfo, saveInfo, entInfo, batteryInfo, personalInfo,
			networkInfo, cameraInfo, packInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.setContentView(2130903113);

		super.onCreate(savedInstanceState);
	}

	@Override
	public final void loadData() {
		Intent intent = this.getIntent();
		baseConfig = intent.getStringExtra("baseConfig");
		display = intent.getStringExtra("display");
		transInfo = intent.getStringExtra("trans");
		saveInfo = intent.getStringExtra("saves");
		entInfo = intent.getStringExtra("ent");
		batteryInfo = intent.getStringExtra("battery");
		personalInfo = intent.getStringExtra("personal");
		networkInfo = intent.getStringExtra("networks");
		cameraInfo = intent.getStringExtra("camera");
		packInfo = intent.getStringExtra("pack");
		// Unlike the sibling screens, the title bar is set here rather than in onCreate.
		setTitleBar("详细参数");
	}

	@Override
	public final void initView() {

		// Any exception while filling the ten views shows a long toast and finishes the activity.
		// Views filled before the failure keep their text until the screen closes.
		try {
			((TextView) findViewById(2131099927)).setText(Html.fromHtml(baseConfig));
			((TextView) findViewById(2131099928)).setText(Html.fromHtml(display));
			((TextView) findViewById(2131099929)).setText(Html.fromHtml(transInfo));
			((TextView) findViewById(2131099930)).setText(Html.fromHtml(saveInfo));
			((TextView) findViewById(2131099931)).setText(Html.fromHtml(entInfo));
			((TextView) findViewById(2131099932)).setText(Html.fromHtml(batteryInfo));
			((TextView) findViewById(2131099933)).setText(Html.fromHtml(personalInfo));
			((TextView) findViewById(2131099934)).setText(Html.fromHtml(networkInfo));
			((TextView) findViewById(2131099935)).setText(Html.fromHtml(cameraInfo));
			((TextView) findViewById(2131099936)).setText(Html.fromHtml(packInfo));
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), "后台数据错误！", Toast.LENGTH_LONG).show();
			finish();
		}

	}
}
