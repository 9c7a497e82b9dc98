/*
 * Converts the edited text to a string after each change but keeps nothing, and its other two
 * callbacks are empty, so attaching it changes no state.
 */
package guangzhou.talk.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class RechargePhoneTextWatcher implements TextWatcher {
    final RechargePhoneActivity activity;
    
    RechargePhoneTextWatcher(RechargePhoneActivity activity) {
        this.activity = activity;
    }
    
    public final void afterTextChanged(Editable editable) {
        editable.toString();
    }

    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    public final void onTextChanged(CharSequence charsequence, int i, int j, int k) {
    }
    
}
