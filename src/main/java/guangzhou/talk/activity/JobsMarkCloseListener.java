/*
 * Closes the job-tag chooser on click without touching selectedMap or the picked values, so
 * nothing the user toggled is confirmed.
 */
package guangzhou.talk.activity;

import android.view.View;

final class JobsMarkCloseListener implements View.OnClickListener {
    final RegisterChooseJobsMarkActivity activity;
    
    JobsMarkCloseListener(RegisterChooseJobsMarkActivity activity) {
        this.activity = activity;
    }
    
    public final void onClick(View v) {
        activity.finish();
    }
    
}
