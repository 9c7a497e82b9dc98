/*
 * Hands each download that a WebView starts over to the system. The download URL is wrapped in a
 * VIEW intent and started from the owning AppInfoActivity, so another app handles the file.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

final class AppDownloadListener implements DownloadListener
{
    final AppInfoActivity activity;
    public void onDownloadStart(String s, String s1, String s2, String s3, long l)
    {
        Uri uri = Uri.parse(s);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        activity.startActivity(intent);
    }

        AppDownloadListener(AppInfoActivity activity)
        {
            this.activity = activity;
        }
}
