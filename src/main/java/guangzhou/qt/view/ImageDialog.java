/*
 * Shows one image from a URL in an untitled dialog sized to the display, with a close button. The
 * constructor makes the image view a square slightly narrower than the display and asks
 * ImageLoader for the drawable. If a drawable comes back, it is set at once; otherwise
 * ImageDialogCallback sets it when it is called. The close button and the back key both dismiss
 * the dialog.
 */
package guangzhou.qt.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import guangzhou.qt.R;
import guangzhou.qt.commond.ImageLoader;

/**
 * image界面弹窗
 */
public final class ImageDialog extends Dialog implements View.OnClickListener
{
	private Context context = null;

	private Window window = null;

	ImageView imageView;
	private ImageLoader imageLoader;

	/** 图片的url */
	private String imageUrl = "";


	private Button closeButton;

	public ImageDialog(Context context,String imageUrl)
	{
		super(context, 2131361792);
		this.context = context;
		this.imageUrl=imageUrl;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(2130903248);
		imageView = ((ImageView) findViewById(R.id.image_in_dialog));
		
		Display display = ((Activity) this.context).getWindowManager()
				.getDefaultDisplay();
		
		// The square's side is the display width minus 40 px, so a 720 px display gives a 680 ×
		// 680 image.
		int width= display.getWidth()-40;
		
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,width);
		

		imageView.setLayoutParams(params);
		
		closeButton = ((Button) findViewById(R.id.image_dialog_close));

		closeButton.setOnClickListener(this);

		imageLoader = new ImageLoader();

		// imageView is assigned before this call because ImageDialogCallback writes to it.
		Drawable cacheImage = imageLoader.loadDrawable(this.imageUrl, null,
				imageView, 0, new ImageDialogCallback(this));

		if (cacheImage != null)
		{
			/* 设置背景图片 */
			imageView.setBackgroundDrawable(cacheImage);

		}

		Display displays = ((Activity) this.context).getWindowManager()
				.getDefaultDisplay();

		window = this.getWindow();

		// Places the window at the origin, sizes it to the whole display and makes it fully
		// opaque.
		WindowManager.LayoutParams wl = window.getAttributes();

		wl.x = 0;
		wl.y = 0;
		wl.height = displays.getHeight();
		wl.width = displays.getWidth();

		wl.alpha = 1.0f;

		window.setAttributes(wl);

	}

	@Override
	public final void onClick(View view)
	{
		switch (view.getId())
		{
		/** 关闭按钮 */
		case R.id.image_dialog_close:
			this.dismiss();
			break;
		default:
			break;
		}
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event)
	{
		/** 如果点击后退则关闭弹窗 */
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			this.dismiss();
		}
		// super still runs after dismiss, so the key also receives the default Dialog handling.
		return super.onKeyDown(keyCode, event);
	}

}
