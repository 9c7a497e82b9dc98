/*
 * Lists call records through a ContactListAdapter. onCreate posts a JobsPhoneLayoutWaiter to the
 * handler for the first load. onResume starts a CallRecordsLoadTask whenever progressHelper is
 * non-null, so each return to the screen after that fetches the records again.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import guangzhou.qt.R;
import guangzhou.qt.adapter.ContactListAdapter;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

import java.util.ArrayList;
import java.util.List;

public class JobsPhoneActivity extends Activity {

	Context context;
	private ListView listView;
	TextPopup progressHelper;

	Handler handler = new Handler();
	int preloadCount = 5;

	ContactListAdapter jobAdapter = null;

	/**
	 * Backing list shared with jobAdapter.
	 */
	List jobs = new ArrayList();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);

		setContentView(R.layout.job_call_layout);

		context = this;

		listView = (ListView) this.findViewById(R.id.listview);
		listView.setOnItemClickListener(new JobsPhoneItemClickListener(this));

		jobAdapter = new ContactListAdapter(context, jobs, listView);
		listView.setAdapter(jobAdapter);

		JobsPhoneLayoutWaiter task = new JobsPhoneLayoutWaiter(this);
		handler.post(task);

	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
		// Closes any loading popup before the activity leaves the foreground.
		CommonCTQT.dismissLoading(progressHelper);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
		if (progressHelper != null) {
			CallRecordsLoadTask task = new CallRecordsLoadTask(this);
			task.execute();
		}
	}
}
