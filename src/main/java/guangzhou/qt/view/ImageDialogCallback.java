/*
 * Sets a loaded drawable as the background of the dialog's image. It ignores the URL and view
 * arguments and does nothing when either the dialog's image view or the drawable is null.
 */
package guangzhou.qt.view;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import guangzhou.qt.commond.ImageCallback;

final class ImageDialogCallback implements ImageCallback
{
	ImageDialogCallback(ImageDialog dialog)
	{
		this.dialog = dialog;
	}

	final ImageDialog dialog;

	@Override
	public final void onImageLoaded(Drawable imageDrawable, String imageUrl,
			ImageView tempImageView)
	{
		if (dialog.imageView != null && imageDrawable != null)
		{
			dialog.imageView.setBackgroundDrawable(imageDrawable);
		}
	}

}
