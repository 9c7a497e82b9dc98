/*
 * Image callback for the remark picture in the self half of a chat row. Once a drawable arrives,
 * it shows the view and sets the drawable as its background.
 */
package guangzhou.qt.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import guangzhou.qt.commond.ImageCallback;

final class LeftPictureCallback
    implements ImageCallback
{

    final MessageListAdapter adapter;

    
    LeftPictureCallback(MessageListAdapter messagelistadapter)
    {
        adapter = messagelistadapter;
    }

    @Override
    public final void onImageLoaded(Drawable drawable, String s, ImageView imageview)
    {
        // A null drawable leaves the view unchanged, so it stays hidden if getView hid it.
        if(drawable != null)
        {
            imageview.setVisibility(View.VISIBLE);
            imageview.setBackgroundDrawable(drawable);
        }
    }
}
