/*
 * Asks before leaving. On confirm it finishes the activity that asked, and it shows the dialog on
 * the parent activity when there is one.
 */
package guangzhou.qt.commond;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 按返回键时询问是否退出钱途，确定后关闭界面（在标签页中时连同主界面一起关闭）
 */
public final class ExitDialog implements DialogInterface.OnClickListener {

	/**
	 * The activity given to showExitDialog; onClick finishes this one, not its parent.
	 */
	private final Context context;

	private ExitDialog(Context context) {
		this.context = context;
	}

	public static void showExitDialog(Context context) {
		// 标签页里的界面借主界面显示对话框
		Activity parent = ((Activity) context).getParent();
		// context must be an Activity, or the cast above throws ClassCastException before any
		// dialog appears.
		new AlertDialog.Builder(parent != null ? parent : context).setTitle("钱途提示")
				.setMessage("确定要退出钱途吗？")
				.setPositiveButton("确定", new ExitDialog(context))
				.setNegativeButton("取消", null).show();
	}

	/**
	 * Only the positive button has this listener, so which is never checked; cancel simply
	 * dismisses the dialog.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		((Activity) context).finish();
	}
}
