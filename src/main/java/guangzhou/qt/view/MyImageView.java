/*
 * Clips all drawing of this ImageView to a rounded rectangle rebuilt on every draw; subclasses can
 * change the outline by overriding buildClipPath.
 */
package guangzhou.qt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角图片
 * ImageView with rounded corners. The corners clip both the background, where ImageLoader's
 * callbacks usually put the picture, and the image itself.
 */
public class MyImageView extends ImageView {

	/** Corner radius in dp. */
	private static final float RADIUS_DP = 6.0f;

	private final Path clipPath = new Path();

	public MyImageView(Context context) {
		super(context);
	}

	public MyImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Outline that the view is drawn into.
	 */
	void buildClipPath(Path path, int width, int height) {
		// Radius in pixels: 6 dp at density 3.0 is 18 px.
		float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
		path.addRoundRect(new RectF(0, 0, width, height), radius, radius, Path.Direction.CW);
	}

	@Override
	public void draw(Canvas canvas) {
		// Reset first, since addRoundRect appends to whatever the path already holds.
		clipPath.reset();
		buildClipPath(clipPath, getWidth(), getHeight());
		// Overriding draw rather than onDraw clips the background too; restoring the saved count
		// stops the clip affecting what the parent draws next.
		int saveCount = canvas.save();
		canvas.clipPath(clipPath);
		super.draw(canvas);
		canvas.restoreToCount(saveCount);
	}
}
