/*
 * Toggles a row's checkbox when the row is tapped and records the new state in shieldMap under the
 * row's position.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.AdapterView;

/** 老乡条目的点击事件 */
final class ShieldItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {
	final RemoveShieldActivity activity;

	ShieldItemClickListener(RemoveShieldActivity removeshieldactivity) {
		activity = removeshieldactivity;
	}

	@Override
	public final void onItemClick(AdapterView adapterview, View view, int i,
			long l) {
		ShieldViewHolder fav = (ShieldViewHolder) view.getTag();
		// The checkbox itself is set not clickable by the adapter, so this listener is where it
		// gets toggled.
		fav.checkBox.toggle();
		RemoveShieldActivity.shieldMap.put(Integer.valueOf(i), Boolean
				.valueOf(fav.checkBox.isChecked()));
	}
}
