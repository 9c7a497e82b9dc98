/*
 * Shows the list of shielded items with a remove button and a back button. ShieldLoadTask fills
 * the list. A load starts in onCreate and again in every onResume, so a first launch runs two
 * loads and each return to the screen reloads the list.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import guangzhou.qt.R;

public class ShieldActivity extends Activity {
	ListView listView;
	Context context;
	private Button confirmButton;
	private ImageButton backButton;
	private TextView titleText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		setContentView(R.layout.shield);
		context = ShieldActivity.this;
		listView = (ListView) findViewById(R.id.list_view);
		confirmButton = (Button) findViewById(R.id.confirm_button);
		// The layout's confirm button and title are shared views, so they are relabelled here with
		// the shield texts.
		confirmButton.setText(context.getString(R.string.text_shield_remove));
		titleText = (TextView) findViewById(R.id.transparent_title);
		titleText.setText(context.getString(R.string.text_goods_shield));
		backButton = (ImageButton) findViewById(R.id.btn_return);
		confirmButton.setOnClickListener(new ShieldOpenRemoveClickListener(
				this));
		backButton.setOnClickListener(new ShieldCloseClickListener(this));
		listView.setOnItemClickListener(new ShieldItemClickListener2(this));
		ShieldLoadTask shieldLoadTask = new ShieldLoadTask(this);
		shieldLoadTask.execute();
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A new task object is built on each resume because an AsyncTask instance can be executed
		// only once.
		ShieldLoadTask shieldLoadTask = new ShieldLoadTask(this);
		shieldLoadTask.execute();
		com.umeng.a.a.b(this);
	}
}
