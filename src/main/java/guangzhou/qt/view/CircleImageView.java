/*
 * Overrides buildClipPath to add a circle centred in the view to the given path.
 */
package guangzhou.qt.view;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

/**
 * 圆形头像
 * Picture cut to the largest circle that fits the view.
 */
public class CircleImageView extends MyImageView {

	public CircleImageView(Context context) {
		super(context);
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	void buildClipPath(Path path, int width, int height) {
		// For a 200×100 view the centre is (100, 50) and the radius 50; float division keeps odd
		// sizes exact, so width 101 gives centre x 50.5.
		path.addCircle(width / 2.0f, height / 2.0f, Math.min(width, height) / 2.0f, Path.Direction.CW);
	}
}
