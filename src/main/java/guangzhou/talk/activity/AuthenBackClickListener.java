/*
 * Back on the identity form finishes at once only when both real name and ID number are blank;
 * text in either field brings up the discard dialog instead.
 */
package guangzhou.talk.activity;

import android.view.View;

final class AuthenBackClickListener implements View.OnClickListener {
	final WCAddAuthenActivity activity;

	AuthenBackClickListener(WCAddAuthenActivity activity) {
		this.activity = activity;
	}
	public void onClick(View v) {
		if ((this.activity.editRealName.getText().toString().trim().equals("")) && (this.activity.editIdNumber.getText().toString().trim().equals("")))
			this.activity.finish();
		else
			new DiscardAuthenDialog(this.activity, this.activity.context).show();
	}
}
