/*
 * Runs on its own thread. It downloads the package at url with a blocking HTTP GET and streams it
 * to a file on external storage in 1 KB chunks, updating the about screen's progress dialog as it
 * goes, then hands off to the activity. Any failure lands in the catch, including a non-200
 * status.
 */
package guangzhou.talk.activity;

import android.os.Environment;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 下载新版本安装包到SD卡（/sdcard）的 qiantu.apk，进度显示在关于页面的进度框里，下载完后安装。
 */
final class ApkDownloadThread extends Thread {
	final AboutActivity activity;
	final String url;

	ApkDownloadThread(AboutActivity activity, String url) {
		super();
		this.activity = activity;
		this.url = url;
	}

	@Override
	public final void run() {
		File file = new File(Environment.getExternalStorageDirectory(), "qiantu.apk");
		try {
			HttpClient client = new DefaultHttpClient();
			HttpResponse resp = client.execute(new HttpGet(url));
			if (resp.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
				// Turning a bad status into an exception sends it to the same cleanup as network
				// errors.
				throw new IOException("StatusCode!=200");
			}
			HttpEntity entity = resp.getEntity();
			long length = entity.getContentLength();
			InputStream in = entity.getContent();
			FileOutputStream out = new FileOutputStream(file);
			byte[] data = new byte[1024];
			long done = 0;
			int count;
			while ((count = in.read(data)) != -1) {
				out.write(data, 0, count);
				done += count;
				if (length > 0) {
					// Percent done, computed in long before the cast: 51200 of 204800 bytes gives
					// 25.
					activity.progressDialog.setProgress((int) (done * 100 / length));
				}
			}
			out.close();
			in.close();
			// 下载完成，回到主线程安装
			activity.refreshUi();
		} catch (Exception e) {
			// 下载出错：关闭进度框，删除不完整的文件
			activity.progressDialog.cancel();
			file.delete();
		}
	}
}
