package guangzhou.qt.adapter;

import android.os.Looper;

import guangzhou.qt.commond.CommonUtil;

/**
 * Runs the peer-row price image download on its own thread.
 */
final class AvatarSendRunnableAlt
    implements Runnable
{

    final MessageListAdapter adapter;

    
    AvatarSendRunnableAlt(MessageListAdapter messagelistadapter)
    {
        adapter = messagelistadapter;
    }

    @Override
    public final void run()
    {
        // Prepares a Looper for the download. It is quit once the download is done, so loop()
        // returns and the thread ends.
        Looper.prepare();
        CommonUtil.downloadImage(adapter.currentMessage.getPrice(), adapter.currentMessage.getOrderNo(), adapter.context);
        Looper.myLooper().quit();
        Looper.loop();
    }
}
