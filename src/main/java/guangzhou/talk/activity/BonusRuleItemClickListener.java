/*
 * Opens a bonus rule in WCBonusRuleWebActivity when a row is tapped. The rule's value is passed as
 * "url" and its key as "rulename".
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import guangzhou.qt.model.KeyValue2;

final class BonusRuleItemClickListener implements
		AdapterView.OnItemClickListener {
	
	final WCBonusRuleActivity activity;

	BonusRuleItemClickListener(WCBonusRuleActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// The rule is read from activity.rules by position rather than through the adapter, so the
		// list order must match the rows shown.
		KeyValue2 map = (KeyValue2) activity.rules.get(position);
		Intent it = new Intent();
		it.setClass(activity.getApplicationContext(), WCBonusRuleWebActivity.class);
		it.putExtra("url", map.value);
		it.putExtra("rulename", map.key);
		activity.startActivity(it);
	}

}
