/*
 * Sends a login-state change in the background and handles the outcome on the main thread. The
 * response's name carries a result code. "0000" shows success, saves the popup's status as
 * loginState in the user_info preferences and closes the popup. "02" reports a server connection
 * error, and any other code asks the user to retry; in both failure cases the popup stays open.
 */
package guangzhou.qt.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.api.UserService;
import guangzhou.qt.model.UserProfile;

final class LoginStateTask extends AsyncTask
{

	LoginStateTask(FourOptionPopup dialog)
	{
		this.dialog = dialog;
	}

	final FourOptionPopup dialog;

	@Override
	protected final Object doInBackground(Object... params)
	{
		// The cast requires callers to pass a String[] to execute, as both login-state listeners
		// do.
		String type = ((String[]) params)[0];
		UserService userService = new UserService(dialog.context);
		UserProfile profile = userService.changeLoginState(type);
		return profile;
	}

	@Override
	protected final void onPostExecute(Object result)
	{
		UserProfile up = (UserProfile) result;
		String state = up.getName();
		if (state.equals("0000"))
		{
			Toast.makeText(dialog.context, "修改登录状态成功！",
					Toast.LENGTH_SHORT).show();
			final SharedPreferences preferences = dialog.context.getSharedPreferences(
					"user_info", Context.MODE_PRIVATE);
			
			SharedPreferences.Editor edit = preferences.edit();
			edit.putString("loginState", dialog.status);
			edit.commit();
			dialog.popupWindow.dismiss();

		}
		else if (state.equals("02"))
		{
			Toast.makeText(dialog.context, "修改登录状态失败，与服务器连接出现错误",
					Toast.LENGTH_SHORT).show();
		}
		else
		{
			Toast.makeText(dialog.context, "修改登录状态失败，请重试！",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected final void onPreExecute()
	{

	}

}
