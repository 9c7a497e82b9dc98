/*
 * Collects the user IDs of checked friends into the activity's ten-slot itemNames array and starts
 * ShareSubmitTask when one to ten friends are checked. Unused slots hold "0", and more than ten
 * checks shows a toast and stops.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.Toast;

import guangzhou.qt.commond.CommonUtil;

final class ShareSubmitClickListener implements View.OnClickListener {

	final ShareWithMessageActivity activity;
	
	ShareSubmitClickListener(ShareWithMessageActivity activity){
		
		this.activity = activity;
	}	
	
	@Override
	public final void onClick(View v) {
		
		activity.selectedCount = 0;
		activity.itemNames  = new String[10];
		// Each click starts from a fresh array, so IDs from an earlier click never carry over.
		for(int k =0;k<10;k++){
			activity.itemNames[k] = "0";
		}
		if(ShareWithMessageActivity.checkedMap != null){
			
			if (ShareWithMessageActivity.checkedMap.size() > 0 && activity.selectedList.size() > 0) {					
				
				for(int i = 0; i < ShareWithMessageActivity.checkedMap.size(); i++){			
					
					if (ShareWithMessageActivity.checkedMap.get(i)) {
						
						
						// Counting continues past ten so the total can be tested, but only the
						// first ten IDs are stored. Example: 12 checks store 10 IDs, leave the
						// count at 12, and trigger the limit toast.
						if (activity.selectedCount < 10) {

							activity.itemNames[activity.selectedCount] = activity.selectedList.get(i).getUserId();
						}

						activity.selectedCount++;
					}			
				}
				
				if(activity.selectedCount > 10){
					Toast.makeText(activity.context,"请确保您选择的对象不多于10位",1000).show();
					return;
				}
				
				// With nothing checked, the click ends here without any toast.
				if(activity.selectedCount > 0 && activity.selectedCount <= 10){					
					if(CommonUtil.isNetworkConnected(activity.context)){	
						new ShareSubmitTask(activity).execute();
					}else{
						CommonUtil.showNoNetworkToast(activity.context);
					}
				}
			}
		}else{
			Toast.makeText(activity.context, "您还没有可供选择的好友", Toast.LENGTH_LONG).show();
		}
	}
}
