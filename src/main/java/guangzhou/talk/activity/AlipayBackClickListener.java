/*
 * Back on the Alipay form: any non-blank account text brings up the discard dialog and returns
 * early, while an empty field, or one holding only spaces, finishes the form at once.
 */
package guangzhou.talk.activity;

import android.view.View;

final class AlipayBackClickListener implements View.OnClickListener {
    final WCAddAlipayActivity activity;

    AlipayBackClickListener(WCAddAlipayActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        if (!activity.textAccount.getText().toString().trim().equals("")) {
            new AlipayDiscardDialog(activity, activity.context).show();
            return;
        }
        activity.finish();
    }
}
