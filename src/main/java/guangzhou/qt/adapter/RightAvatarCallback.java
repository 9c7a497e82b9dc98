/*
 * Image callback for the peer picture loaded by remark. A non-null drawable makes the view visible
 * and becomes its background; null leaves it hidden as getView set it.
 */
package guangzhou.qt.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import guangzhou.qt.commond.ImageCallback;

final class RightAvatarCallback
    implements ImageCallback
{

    final MessageListAdapter adapter;

    
    RightAvatarCallback(MessageListAdapter messagelistadapter)
    {
        adapter = messagelistadapter;
    }

    @Override
    public final void onImageLoaded(Drawable drawable, String s, ImageView imageview)
    {
        if(drawable != null)
        {
            imageview.setVisibility(View.VISIBLE);
            imageview.setBackgroundDrawable(drawable);
        }
    }
}
