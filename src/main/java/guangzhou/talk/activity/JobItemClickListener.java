/*
 * Opens JobInfoActivity for a tapped category row on JobActivity. The row's Feedback object goes
 * into the intent under the key "jobClassiyBean". Its content is passed to
 * UserService.recordCategoryClick before the new screen starts.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import guangzhou.qt.api.UserService;
import guangzhou.qt.model.Feedback;

final class JobItemClickListener implements
		AdapterView.OnItemClickListener {
	final JobActivity activity;

	JobItemClickListener(JobActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView adapterView, View view, int position,
			long id) {
		// The adapter must hold Feedback items, or this cast throws ClassCastException.
		Feedback feedback = (Feedback) adapterView.getItemAtPosition(position);
		Intent intent = new Intent(activity.context, JobInfoActivity.class);

		Bundle bundle = new Bundle();
		bundle.putSerializable("jobClassiyBean", feedback);
		new UserService(this.activity.context).recordCategoryClick(
				feedback.getContent());
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}
