package guangzhou.qt.adapter;

import android.os.Looper;

import guangzhou.qt.commond.CommonUtil;

/**
 * Runs the own-row price image download on its own thread.
 */
final class AvatarSendRunnable
    implements Runnable
{

	final MessageListAdapter adapter;

    
    AvatarSendRunnable(MessageListAdapter messagelistadapter)
    {
        adapter = messagelistadapter;
    }

    @Override
    public final void run()
    {
        // The download needs a Looper. It is quit once the download is done, so loop() returns
        // and the thread ends.
        Looper.prepare();
        CommonUtil.downloadImage(adapter.currentMessage.getPrice(), adapter.currentMessage.getOrderNo(), adapter.context);
        Looper.myLooper().quit();
        Looper.loop();
    }
    
}
