/*
 * Sends a report in the background for the popup's targetId, using the option code passed to
 * execute, and handles the result on the main thread.
 */
package guangzhou.qt.view;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.api.UserService;
import guangzhou.qt.model.UserProfile;

final class ReportTask extends AsyncTask
{
	ReportTask(ReportPopup owner)
	{
		this.owner = owner;
	}
	final ReportPopup owner;
	@Override
	protected final Object doInBackground(Object... params)
	{
		UserService us = new UserService(owner.context);
		UserProfile profile = us.report(owner.targetId, ((String[])params)[0]);
		return profile;
	}

	@Override
	protected final void onPostExecute(Object result)
	{
		UserProfile up = (UserProfile) result;
		
		// Code "0000" thanks the user, calls the popup's callback and closes the popup. Any other
		// code keeps the popup open and shows getPhone() as the failure reason.
		String code = up.getName();
		if (code.equals("0000"))
		{
			Toast.makeText(owner.context, "举报成功，感谢您的举报，我们会对其进行核实", Toast.LENGTH_SHORT).show();
			owner.callback.onReported();
			owner.popup.dismiss();
		}
		else
		{
			Toast.makeText(owner.context, "举报失败，原因可能是："+up.getPhone().toString(),
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected final void onPreExecute()
	{

	}

}
