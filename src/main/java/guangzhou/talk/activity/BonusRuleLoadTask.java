/*
 * Fetches the rules as Announcement objects off the main thread. On the main thread it then hides
 * the loading dialog, rebuilds the activity's rule list as KeyValue2 items and tells the adapter
 * to redraw.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import guangzhou.qt.api.UserService;
import guangzhou.qt.model.Announcement;
import guangzhou.qt.model.KeyValue2;

import java.util.List;

/**
 * Loads the bonus rules and lists them by name.
 */
final class BonusRuleLoadTask extends AsyncTask<Object, Object, Object> {

	final WCBonusRuleActivity activity;

	BonusRuleLoadTask(WCBonusRuleActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return new UserService(activity).loadRules();
	}

	@Override
	protected final void onPostExecute(Object result) {
		activity.dismissLoading();
		// Cleared before filling so a reload replaces rather than appends; an empty result leaves
		// an empty list.
		activity.rules.clear();
		// Each rule becomes a name (key) and page url (value) for the list and its click.
		for (Object o : (List) result) {
			Announcement rule = (Announcement) o;
			KeyValue2 item = new KeyValue2();
			item.key = rule.title;
			item.value = rule.content;
			activity.rules.add(item);
		}
		activity.adapter.notifyDataSetChanged();
	}

}
