/*
 * Row view holder stored in each row's tag by CallContactAdapter, so the label and checkbox are
 * looked up once per row.
 */
package guangzhou.talk.activity;

import android.widget.CheckBox;
import android.widget.TextView;

public final class CallContactHolder {

	final CallLinkManActivity activity;

	public CallContactHolder(CallLinkManActivity calllinkmanactivity) {
		super();
		activity = calllinkmanactivity;
	}

	TextView itemText;
	CheckBox itemCheck;
}
