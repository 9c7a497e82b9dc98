/*
 * Per-row view holder for the business list, stored as a row view's tag so getView can skip
 * repeated findViewById lookups.
 */
package guangzhou.talk.activity;

import android.widget.CheckBox;
import android.widget.TextView;

public final class BusinessHolder {

	final ChooseBussinessActivity activity;

	public BusinessHolder(ChooseBussinessActivity choosebussinessactivity) {
		super();
		activity = choosebussinessactivity;
	}

	TextView itemText;
	CheckBox itemCheck;
}
