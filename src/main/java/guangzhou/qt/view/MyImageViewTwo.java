/*
 * Reuses MyImageView's rounded clipping and changes only measurement.
 */
package guangzhou.qt.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 方形圆角图片
 * Rounded picture for the photo grid: always as high as it is wide.
 */
public class MyImageViewTwo extends MyImageView {

	public MyImageViewTwo(Context context) {
		super(context);
	}

	public MyImageViewTwo(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The width spec stands in for the height spec, so an exact 200 px width also gives a 200
		// px height.
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}
}
