/*
 * Turns update messages into UI changes. Message 265 updates the progress dialog; 264 closes it
 * and asks whether to install; 272 closes it if it exists and shows an error. Both dialogs are
 * non-cancelable, so the user has to choose a button.
 */
package guangzhou.qt.view;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

final class UpdateHandler extends Handler
{
	UpdateHandler(UpdateVesrion ui)
	{
		owner = ui;
	}

	final UpdateVesrion owner;

	@Override
	public final void handleMessage(final Message msg)
	{
		switch (msg.what)
		{
		case 265: // 正在下载
			// 更新percent
			// The percent is progress times 100 divided by fileLength; for example, 50 and 200
			// give 25.
			owner.progressDialog.setProgress((int) (owner.progress * 100L / owner.fileLength));
			break;
		case 264: // 下载完毕
			owner.progressDialog.dismiss();
			new AlertDialog.Builder(owner).setCancelable(false).setTitle("安装")
					.setMessage("是否覆盖安装钱途")
					.setPositiveButton("安装", new UpdateInstallListener(this))
					.setNegativeButton("退出", new UpdateCancelListener(this))
					.show();
			break;
		case 272: // 更新出错
			if (owner.progressDialog != null)
			{
				owner.progressDialog.dismiss();
			}
			new AlertDialog.Builder(owner).setCancelable(false)
					.setMessage("客户端更新错误")
					.setPositiveButton("退出", new UpdateErrorExitListener(this))
					.show();
			break;
		default:
			break;
		}

	}

}
