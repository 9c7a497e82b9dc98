/*
 * Validates the add-bank form before submitting it. The checks run in order (network, name, bank,
 * account number, number length), and the first one that fails shows its toast. AddBankTask runs
 * only when all of them pass.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.Toast;

import guangzhou.qt.commond.CommonUtil;

final class SaveBankClickListener implements View.OnClickListener {

	final WCAddBankActivity activity;

	SaveBankClickListener(WCAddBankActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		if (!CommonUtil.isNetworkConnected(activity.context))
			CommonUtil.showNoNetworkToast(activity.context);
		else if ("".equals(activity.nameEdit.getText().toString().trim())) {
			Toast.makeText(activity.context, "请输入您的账户姓名", 1000).show();
		} else if ("".equals(activity.bankTextView.getText().toString().trim())) {
			Toast.makeText(activity.context, "请选择您的所属银行", 1000).show();
		} else if ("".equals(activity.editAccountNumber.getText().toString()
				.trim())) {
			Toast.makeText(activity.context, "请输入您的银行账号", 1000).show();
		} else if (activity.editAccountNumber.getText().toString().trim()
				.length() < 12) {
			// Reached when the trimmed number has fewer than 12 characters, for example 11. With
			// 12 or more, for example 16, the task runs.
			Toast.makeText(activity.context, "请输入正确的银行账号", 1000).show();
		} else {
			AddBankTask task = new AddBankTask(activity);
			task.execute();
		}
	}

}
