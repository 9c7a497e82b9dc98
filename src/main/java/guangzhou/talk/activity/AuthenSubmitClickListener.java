/*
 * Checks the identity form and starts SubmitAuthenTask only when every check passes; each failed
 * check shows one toast and stops. Without network only the network error is shown.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.Toast;

import guangzhou.qt.commond.CommonUtil;

final class AuthenSubmitClickListener implements View.OnClickListener {
	final WCAddAuthenActivity activity;

	AuthenSubmitClickListener(WCAddAuthenActivity activity) {
		this.activity = activity;
	}
	public void onClick(View v) {
		if (CommonUtil.isNetworkAvailable(this.activity.context)) {
			// The order is name, ID presence, ID format through isIdCardNumber, then photo; the
			// photo counts as missing only while uploadedPhotoUrl equals the empty string.
			if (this.activity.editRealName.getText().toString().trim().equals(""))
				Toast.makeText(this.activity.context, "请输入您的真实姓名", 1000).show();
			else if ("".equals(this.activity.editIdNumber.getText().toString().trim()))
				Toast.makeText(this.activity.context, "请输入您的身份证号", 1000).show();
			else if (!CommonUtil.isIdCardNumber(this.activity.editIdNumber.getText().toString().trim()))
				Toast.makeText(this.activity.context, "请输入正确的18位身份证号", 1000).show();
			else if ("".equals(this.activity.uploadedPhotoUrl))
				Toast.makeText(this.activity.context, "请上传身份证照片", 1000).show();
			else
				new SubmitAuthenTask(this.activity).execute(new String[0]);
		}else{
			CommonUtil.showNetworkError(this.activity.context);
		}
	}
}
