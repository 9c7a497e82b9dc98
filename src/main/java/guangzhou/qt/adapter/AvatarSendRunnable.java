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
        // The download needs a Looper. loop() never returns unless the loop is quit, so this
        // thread stays alive.
        Looper.prepare();
        CommonUtil.downloadImage(adapter.currentMessage.getPrice(), adapter.currentMessage.getOrderNo(), adapter.context);
        Looper.loop();
    }
    
}
