/*
 * Shows a warning toast when the nickname field already holds 30 characters as another edit
 * begins; the toast does not block the input.
 */
package guangzhou.talk.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

final class RegisterContentWatcher implements TextWatcher {
    final RegisterActivity activity;

    RegisterContentWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    public final void afterTextChanged(Editable s) {
    }

    public final void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
        // beforeTextChanged also runs before deletions, so removing text from a full field shows
        // the warning too.
        if (activity.codeEdit.getText().length() == 30) {
            Toast.makeText(activity.activity, "内容已满30字，不能再填入信息", 1000)
                    .show();
        }
    }

    public final void onTextChanged(CharSequence s, int start, int before,
            int count) {

    }

}
