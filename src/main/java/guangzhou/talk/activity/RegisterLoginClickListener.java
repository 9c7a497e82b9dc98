/*
 * Opens LoginActivity on click without finishing the registration screen, so backing out of login
 * returns to the form.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class RegisterLoginClickListener implements View.OnClickListener {
    final RegisterActivity activity;
    
    RegisterLoginClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
		Intent intent = new Intent(activity.activity,
				LoginActivity.class);
		activity.startActivity(intent);
	}
    
}
