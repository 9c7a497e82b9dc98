/*
 * Confirms the job-tag choice by rebuilding MyFutureActivity's picked strings from selectedMap,
 * and closes the chooser only when at most five tags are picked.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.Toast;

final class JobsMarkConfirmListener implements View.OnClickListener {
    final RegisterChooseJobsMarkActivity activity;
    
    JobsMarkConfirmListener(RegisterChooseJobsMarkActivity activity) {
        this.activity = activity;
    }
    
    public final void onClick(View v) {
        MyFutureActivity.pickedValue = "";
        MyFutureActivity.pickedLabel = "";
        activity.count = 0;
        // Walks keys 0 to size minus one, so the map must hold one entry per index. Example: with
        // names A, B, C, D and tags 0 and 3 picked, pickedValue is "A;D;", pickedLabel is "0;3;"
        // and count is 2.
        for (int i = 0; i < RegisterChooseJobsMarkActivity.selectedMap.size(); i++) {
            if (RegisterChooseJobsMarkActivity.selectedMap.get(i).booleanValue()) {
                MyFutureActivity.pickedValue = new StringBuilder(String.valueOf(MyFutureActivity.pickedValue))
                        .append(activity.jobMarkNames[i]).append(";").toString();
                MyFutureActivity.pickedLabel = new StringBuilder(String.valueOf(MyFutureActivity.pickedLabel))
                        .append(i).append(";").toString();
                activity.count++;
            }
        }
        // With more than five tags, the static strings still hold the rejected selection,
        // jobsChanged is false and the screen stays open.
        if (activity.count > 5) {
            RegisterChooseJobsMarkActivity.jobsChanged = false;
            Toast.makeText(activity.context, "请确保您选择的职位标签不多于5个！", 1).show();
            return;
        }
        RegisterChooseJobsMarkActivity.jobsChanged = true;
        MyFutureActivity.hasPickedValue = true;
        activity.finish();
    }
    
}
