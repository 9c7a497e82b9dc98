/*
 * Holds the name label and check box of one package row, so a recycled row can be rebound without
 * looking up its views again.
 */
package guangzhou.talk.activity;

import android.widget.CheckBox;
import android.widget.TextView;

public final class PackageViewHolder {
	final VipActivity activity;
	TextView nameText;
	CheckBox checkBox;

	public PackageViewHolder(VipActivity activity) {
		this.activity = activity;
		
	}
}
