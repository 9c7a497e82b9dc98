/*
 * An Activity that decides whether an update is offered. onCreate reads a serialized ShopInfo2
 * from the "version" extra and builds an UpdateHandler. It shows UpdateDialog when the rating
 * string is non-empty, or an up-to-date notice otherwise. Installing opens the APK at apkPath with
 * the system installer only after its package name and signatures match this app's. Cancelling or
 * an error stops GHService and finishes the activity.
 */
package guangzhou.qt.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import guangzhou.qt.model.ShopInfo2;
import guangzhou.qt.service.GHService;

import java.io.File;
import java.util.Arrays;

public class UpdateVesrion extends Activity {
	 
	long fileLength;
	// 进度条控制
	ProgressDialog progressDialog;
	int progress = 0;

	String apkPath = "/sdcard/qiantu.apk";

	UpdateDownloadThread updateTask;

	ShopInfo2 versionInfo;

	Handler handler;

	// 停止后台服务并关闭界面
	static void stopAndExit(UpdateVesrion activity) {
		activity.stopService(new Intent(activity, GHService.class));
		activity.finish();
	}

	// 打开下载好的安装包进行安装
	static void installApk(UpdateVesrion activity) {
		// A mismatched or unreadable package is only logged and not installed.
		if (!isSignedLikeSelf(activity, activity.apkPath)) {
			Log.w("update", "package signature does not match");
			return;
		}
		Intent intent = new Intent();
		intent.setAction("android.intent.action.VIEW");
		// The VIEW intent with the APK MIME type hands the file to the system package installer.
		intent.setDataAndType(Uri.fromFile(new File(activity.apkPath)), "application/vnd.android.package-archive");
		activity.startActivity(intent);
	}

	// 安装
	final void installApk() {
		installApk(this);
	}

	// 忽略本次更新
	final void cancelUpdate() {
		stopAndExit(this);
	}

	// 更新出错后退出
	final void exitApp() {
		stopAndExit(this);
	}

	// 校验安装包与当前应用的包名和签名一致
	private static boolean isSignedLikeSelf(Activity activity, String path) {
		PackageManager pm = activity.getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
		// Null info means the file could not be parsed as a package; a package with no signatures
		// also fails the check.
		if (archive == null || archive.signatures == null || archive.signatures.length == 0)
			return false;
		try {
			PackageInfo own = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
			// Both the package name and every signature must match, in the same order, since
			// Arrays.equals compares the arrays element by element.
			return activity.getPackageName().equals(archive.packageName)
					&& Arrays.equals(own.signatures, archive.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.v("update", "onCreate");
		// 获取相关数据
		Bundle bundle = getIntent().getExtras();
		if (bundle != null)
			versionInfo = (ShopInfo2) bundle.getSerializable("version");

		handler = new UpdateHandler(this);
		// 检测更新
		if (!versionInfo.getRating().equals(""))
			new UpdateDialog(this, this).show();
		else {
			AlertDialog.Builder ab = new AlertDialog.Builder(this);
			ab.setCancelable(false).setTitle("钱途提示")
					.setMessage("您目前使用的版本已是最新版本！")
					.setPositiveButton("确定", new UpdateNoopListener(this))
					.show();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();

	}
}
