/*
 * Lists blocked entries so the user can pick some to unblock. onCreate sets the title, wires the
 * item-click, confirm and back listeners, and then starts LoadShieldListTask to load the entries.
 * The static shieldMap is one map shared by every instance.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 解除屏蔽Activity
 *
 */
public class RemoveShieldActivity extends Activity
{
	Context context;

	private ImageButton backButton;

	private TextView titleView;

	private Button confirmButton;

	ListView listView;

	List shieldList = new ArrayList();
	

	String searchText = "";
	public static Map shieldMap;
	TextPopup loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		setContentView(R.layout.remove_shield);
		context = this;
		titleView = (TextView) findViewById(R.id.head_title);
		titleView.setText(context.getString(R.string.jobs_remove_shield));
		listView = (ListView) findViewById(R.id.remove_shield_list_view);
		listView.setOnItemClickListener(new ShieldItemClickListener(this));
		confirmButton = (Button) findViewById(R.id.register_login_button);
		backButton = (ImageButton) findViewById(R.id.login_top_back_button);
		confirmButton.setText(context.getString(R.string.shield_sure));
		confirmButton.setOnClickListener(new RemoveShieldClickListener(this));
		backButton.setOnClickListener(new RemoveShieldFinishListener(this));
		
		// Started last, after every listener is attached, so the task only begins once the screen
		// is fully wired.
		new LoadShieldListTask(this).execute();
	}
	@Override
	protected void onPause()
	{
		super.onPause();
		com.umeng.a.a.a(this);
		// Any loading dialog field is passed for dismissal on every pause, after the base class
		// has paused.
		CommonCTQT.dismissLoading(loadingDialog);
	}
	@Override
	protected void onResume()
	{
		super.onResume();
		com.umeng.a.a.b(this);
	}
	
}
