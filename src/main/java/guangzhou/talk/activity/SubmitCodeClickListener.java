/*
 * With a network, submits the typed code through VerifyCodeTask2 unless it is empty after
 * trimming; for example, "  " gives the enter-code toast. Without a network it shows the
 * bad-network toast instead.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.Toast;

import guangzhou.qt.commond.CommonUtil;

final class SubmitCodeClickListener implements View.OnClickListener {

	final WCRandomCodeActivity activity;
	
	SubmitCodeClickListener(WCRandomCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if(CommonUtil.isNetworkConnected(activity.context)) {
			if("".equals(activity.codeEdit.getText().toString().trim())) {
	        	Toast.makeText(activity.context, "请您输入验证码", 0).show();
	        } else {
		        new VerifyCodeTask2(activity).execute();
	        }
        } else {
	    	CommonUtil.showToastBadNetwork(activity.context);
	    }
	}

}
