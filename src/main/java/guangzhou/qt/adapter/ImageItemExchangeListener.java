/*
 * Starts a new ImageItemExchangeTask for each tap. The tag must hold the package id as a String,
 * or the cast fails.
 */
package guangzhou.qt.adapter;

import android.content.Context;
import android.view.View;

/**
 * Exchanges points for the package whose id the tapped button's tag holds.
 */
final class ImageItemExchangeListener implements View.OnClickListener {

	final Context context;

	ImageItemExchangeListener(Context context) {
		this.context = context;
	}

	@Override
	public final void onClick(View v) {
		new ImageItemExchangeTask(context).execute((String) v.getTag());
	}
}
