/*
 * Image callback for the peer avatar. It sets a delivered drawable as the view's background and
 * ignores null, which keeps the default avatar getView chose; it never changes visibility.
 */
package guangzhou.qt.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import guangzhou.qt.commond.ImageCallback;

final class OtherAvatarCallback
    implements ImageCallback
{

    final MessageListAdapter adapter;

    
    OtherAvatarCallback(MessageListAdapter messagelistadapter)
    {
        adapter = messagelistadapter;
    }

    @Override
    public final void onImageLoaded(Drawable drawable, String s, ImageView imageview)
    {
        if(drawable != null)
            imageview.setBackgroundDrawable(drawable);
    }
}
