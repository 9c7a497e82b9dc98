/*
 * Click handler that finishes the ChooseBussinessActivity passed to its constructor, closing that
 * screen from any clicked view.
 */
package guangzhou.talk.activity;

import android.view.View;

final class BusinessCloseListener implements android.view.View.OnClickListener {

	final ChooseBussinessActivity activity;

	BusinessCloseListener(ChooseBussinessActivity choosebussinessactivity) {
		super();
		activity = choosebussinessactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
