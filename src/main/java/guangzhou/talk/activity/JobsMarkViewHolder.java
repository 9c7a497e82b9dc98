/*
 * Holds one job-tag row's label and checkbox, so JobsMarkAdapter can rebind a recycled row without
 * looking its views up again.
 */
package guangzhou.talk.activity;

import android.widget.CheckBox;
import android.widget.TextView;

public final class JobsMarkViewHolder {
    public CheckBox checkBox;
    public TextView label;
    final RegisterChooseJobsMarkActivity activity;
    
    public JobsMarkViewHolder(RegisterChooseJobsMarkActivity activity) {
        this.activity = activity;
    }
    
}
