/*
 * Shows the about screen and runs the app-update flow. onCreate reads the installed package name,
 * version code and version name from the package manager, then hands the update and back buttons
 * to listener objects that receive this activity. Those objects can drive the update through the
 * methods here. showUpdateDialog asks the user, downloadApk shows progressDialog and starts an
 * ApkDownloadThread, refreshUi hands control back to the main thread, and installApk opens the
 * downloaded package. Most of the state fields are package-visible, so other classes in this
 * package can read and set them.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

import java.io.File;

/**
 * 关于我们
 *
 */
public class AboutActivity extends Activity
{

    String latestVersion;
    String downloadUrl;
    TextPopup loadingView;
    public ProgressDialog progressDialog;
    Context context;

    private int updateState = 0;

    int retryCount = 0;

    private ImageButton backButton;
    private Button updateButton;
    private TextView titleView;

    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it from
     * any thread run on the UI thread.
     */
    private Handler handler = new Handler();
    private String packageName = "";
    private String versionName = "";
    int versionCode = 0;
    int remoteVersionCode = 0;
    int downloadProgress = 0;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
        MobclickAgent.onError(this);
        context=this;
        //获取当前版本号
        PackageManager pm = getPackageManager();
        PackageInfo info = null;
        // If the lookup throws, the exception is swallowed and the fields keep their defaults:
        // empty strings and version code 0.
        try
        {
            info = pm.getPackageInfo(getPackageName(), 0);
            packageName = info.packageName;
            versionCode = info.versionCode;
            versionName = info.versionName;
        }
        catch (NameNotFoundException e)
        {
           
        }

        //获取控件引用
        updateButton = (Button) findViewById(R.id.UpdateButton);
        updateButton.setOnClickListener(new UpdateButtonClickListener(this));

        backButton=(ImageButton)findViewById(R.id.backButton);
        backButton.setOnClickListener(new AboutCloseListener(this));
        titleView=(TextView)findViewById(R.id.titlebarTextView);
        titleView.setText(context.getString(R.string.aboutNavTitle));


    }

    /**
     * Can be called from the download thread, because the dialog dismissal is only queued here and
     * runs later on the main thread.
     */
    final void refreshUi() {
        // 在主线程处理下载结果
        handler.post(new DismissDialogRunnable(this));
    }

    /**
     * The installer reads the APK from this fixed path, the SD card where the download thread
     * writes it before this runs.
     */
    final void installApk() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File("/sdcard/qiantu.apk")),
                "application/vnd.android.package-archive");
        startActivity(intent);

    }

    /**
     * Each dialog button gets its own listener holding this activity, so the confirm path and the
     * cancel path continue in those objects.
     */
    public final void showUpdateDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(AboutActivity.this);
        builder.setTitle("软件升级").setMessage("发现有新版本,建议立即更新使用.").setPositiveButton(
                "更新", new UpdateConfirmClickListener(this)).setNegativeButton("取消",
                new UpdateCancelClickListener(this));
        builder.create().show();
    }

    /**
     * progressDialog has to be assigned before this call, because onCreate never sets it. The
     * dialog is shown before the thread starts, so it is already on screen when the download
     * begins.
     */
    final void downloadApk(String url) {

        progressDialog.show();
        new ApkDownloadThread(this, url).start();
    }


    @Override
    protected void onPause()
    {

        super.onPause();
        MobclickAgent.onPause(this);
        // Whatever popup loadingView holds is passed to CommonCTQT.dismissLoading each time the
        // screen leaves the foreground.
        CommonCTQT.dismissLoading(loadingView);

    }

    @Override
    protected void onResume()
    {

        super.onResume();
        MobclickAgent.onResume(this);
    }

}
