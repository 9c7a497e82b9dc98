/*
 * Downloads the new installer from versionInfo's URL to version.apkPath on its own thread,
 * reporting through version.handler. Each chunk of at most 1024 bytes is added to version.progress
 * and followed by message 265. A complete download sends 264. A failure sends 272 unless cancelled
 * is set, and any failed or cancelled download deletes the partial file.
 */
package guangzhou.qt.view;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 下载安装包的线程
 */
final class UpdateDownloadThread extends Thread {
	/**
	 * Set from the UI thread by UpdateCancelListener2.
	 */
	boolean cancelled = false;
	//版本信息
	final UpdateVesrion version;
	
	/**
	 * 构造
	 */
	UpdateDownloadThread(UpdateVesrion version) {
		super();
		this.version = version;
	}

	@Override
	public final void run() {
		//下载地址
		final String url = version.versionInfo.getDownloadUrl();
		final HttpClient client = new DefaultHttpClient();
		final HttpGet get = new HttpGet(url);
		//文件
		File file = null;
		InputStream in = null;
		try {
			HttpResponse resp = client.execute(get);
			if (resp.getStatusLine().getStatusCode()!=HttpStatus.SC_OK) {
				throw new IOException("StatusCode!=200");
			}
			final HttpEntity entity = resp.getEntity();
			// getContentLength is negative when the length is unknown. In that case progress never
			// equals it, so 264 is not sent.
			version.fileLength = entity.getContentLength();
			in = entity.getContent();
			if (in!=null) {
				file = new File(version.apkPath);
				final FileOutputStream out = new FileOutputStream(file);
				
				byte[] data = new byte[1024];
				int count = -1;
				while((count = in.read(data)) != -1) {
					// Checked after each read, so the chunk just read is dropped, and the
					// exception path deletes the file without sending 272.
					if (cancelled) {
						throw new InterruptedException();
					}
					version.progress += count;
					out.write(data, 0, count);
					version.handler.sendEmptyMessage(265);
				}
				
				if (version.progress == version.fileLength) {
					version.handler.sendEmptyMessage(264);
				}
				
				out.flush();
				out.close();
			}
		} catch (Exception e) {
			//出现下载异常
			if (!cancelled) {
				version.handler.sendEmptyMessage(272);
			}
			if (file != null && file.exists()) {
				file.delete();
			}
		} finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
}
