/*
 * Opens LoginActivity on click and leaves this registration step underneath, so backing out of
 * login returns to it.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class RegisterVerifyLoginListener implements View.OnClickListener {
    final RegisterVerifyActivity activity;
    
    RegisterVerifyLoginListener(RegisterVerifyActivity activity) {
        this.activity = activity;
    }
    
	public final void onClick(View v) {
		Intent intent = new Intent(activity.activity, LoginActivity.class);
		activity.startActivity(intent);
	}
    
}
