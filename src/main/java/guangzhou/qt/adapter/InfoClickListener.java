/*
 * Click handler for a person row's info area: when the network is up it starts a PersonInfoTask
 * for the tagged user's id, otherwise it shows the no-network toast.
 */
package guangzhou.qt.adapter;

import android.view.View;

import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.model.UserProfile2;

final class InfoClickListener implements android.view.View.OnClickListener {

    InfoClickListener(PersonAdapter personadapter) {
        this.adapter = personadapter;
    }

    @Override
    public final void onClick(View v) {
        try {
            if (CommonUtil.isNetworkConnected(adapter.context)) {
                UserProfile2 userprofile2 = (UserProfile2) v.getTag();
                // User id 0 is skipped, matching the rows PersonAdapter draws with the group icon
                // instead of an avatar.
                if (!userprofile2.getUserId().equals("0"))
                    (new PersonInfoTask(adapter)).execute(new String[]{
                            userprofile2.getUserId()});
            } else {
                CommonUtil.showNoNetworkToast(adapter.context);
            }
        } catch (Exception exception) {
        }
    }

    final PersonAdapter adapter;
}
