/*
 * Moves its single content child by scrolling itself horizontally, so the menu layer beneath shows
 * through: scrollX is 0 on page 1, negative on page 0 and positive on page 2.
 * onInterceptTouchEvent decides whether a gesture is taken from the content, onTouchEvent drags
 * with the finger and picks a page on release, and setCurrentItem notifies both page listeners and
 * then jumps or starts the Scroller that computeScroll steps each frame. Both touch methods share
 * the drag flags and motion coordinates, which endDrag resets.
 */
package guangzhou.qt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 侧边栏内容层
 * Holds the screen's content over the menu and slides it aside. Page 0 shows the left menu, 1 the
 * content and 2 the right menu.
 */
final class CustomViewAbove extends ViewGroup {

	/**
	 * Upper bound for any settle animation; a full-width move takes this long and shorter moves
	 * proportionally less.
	 */
	private static final int MAX_SETTLE_DURATION = 600; // ms
	private static final int MARGIN_THRESHOLD = 48; // dp
	private static final int MIN_DISTANCE_FOR_FLING = 25; // dp

	private View content;
	private int curItem = 1;
	private final Scroller scroller;
	private final Paint fadePaint = new Paint();
	private VelocityTracker velocityTracker;
	private final int touchSlop;
	private final int minimumVelocity;
	private final int maximumVelocity;
	private final int flingDistance;
	private final int marginThreshold;
	private float initialMotionX;
	private float lastMotionX;
	private float lastMotionY;
	private boolean isBeingDragged;
	private boolean isUnableToDrag;
	private boolean quickReturn;

	int mode = SlidingMenu.LEFT;
	int touchMode = SlidingMenu.TOUCHMODE_MARGIN;
	int behindOffset;
	int shadowWidth;
	Drawable shadowDrawable;
	float fadeDegree;

	/** The menu layer, whose touches follow the page shown. */
	CustomViewBehind touchListener;
	private PageSelectListener pageListener;
	private final PageSelectListener internalPageListener;

	CustomViewAbove(Context context) {
		super(context);
		scroller = new Scroller(context, new EaseOutQuintInterpolator());
		ViewConfiguration configuration = ViewConfiguration.get(context);
		touchSlop = configuration.getScaledTouchSlop();
		minimumVelocity = configuration.getScaledMinimumFlingVelocity();
		maximumVelocity = configuration.getScaledMaximumFlingVelocity();
		float density = context.getResources().getDisplayMetrics().density;
		// Dip constants converted to pixels once; at density 2.0 the fling distance is 50 px and
		// the edge margin 96 px.
		flingDistance = (int) (MIN_DISTANCE_FOR_FLING * density);
		marginThreshold = (int) (MARGIN_THRESHOLD * density);
		internalPageListener = new SlidingPageListener(this);
	}

	final void setContent(View view) {
		if (content != null) {
			removeView(content);
		}
		content = view;
		addView(content);
	}

	final void setPageListener(PageSelectListener listener) {
		pageListener = listener;
	}

	final int getCurrentItem() {
		return curItem;
	}

	final void setCurrentItem(int item, boolean smooth) {
		setCurrentItem(item, smooth, 0);
	}

	private void setCurrentItem(int item, boolean smooth, int velocity) {
		// Compared before assigning so listeners hear only real page changes, while the scroll
		// below still runs and snaps a half-dragged view back.
		boolean changed = curItem != item;
		curItem = item;
		if (changed) {
			if (pageListener != null) {
				pageListener.onPageSelected(item);
			}
			internalPageListener.onPageSelected(item);
		}
		int destX = getDestScrollX(item);
		if (smooth) {
			smoothScrollTo(destX, velocity);
		} else {
			scroller.abortAnimation();
			scrollTo(destX, 0);
		}
	}

	private int getMenuPage() {
		return mode == SlidingMenu.LEFT ? 0 : 2;
	}

	private int getBehindWidth() {
		// Clamped at 0 so a zero width before layout, or an offset wider than the view, gives no
		// negative travel.
		return Math.max(getWidth() - behindOffset, 0);
	}

	private int getDestScrollX(int page) {
		// Example: width 1080 and offset 180 give 900, so page 0 scrolls to -900 and leaves a 180
		// px strip of content on the right.
		if (page == 0) {
			return -getBehindWidth();
		} else if (page == 2) {
			return getBehindWidth();
		}
		return 0;
	}

	private boolean isMenuOpen() {
		return curItem != 1;
	}

	/**
	 * An open menu leaves a strip of content that closes it; a closed menu opens from the edge
	 * (margin mode) or from anywhere (fullscreen mode).
	 */
	private boolean thisTouchAllowed(MotionEvent event) {
		int x = (int) event.getX();
		if (isMenuOpen()) {
			// The content's left edge on screen: scrollX -900 puts it at x 900, so only touches on
			// the visible strip count.
			int contentLeft = -getScrollX();
			return mode == SlidingMenu.LEFT ? x >= contentLeft : x <= contentLeft + getWidth();
		}
		if (touchMode == SlidingMenu.TOUCHMODE_FULLSCREEN) {
			return true;
		} else if (touchMode == SlidingMenu.TOUCHMODE_MARGIN) {
			return mode == SlidingMenu.LEFT ? x <= marginThreshold : x >= getWidth() - marginThreshold;
		}
		return false;
	}

	/**
	 * A closed menu only drags towards opening.
	 */
	private boolean dragAllowed(float dx) {
		// Positive dx is a rightward move, which pushes the content right and opens a LEFT menu.
		return isMenuOpen() || (mode == SlidingMenu.LEFT ? dx > 0 : dx < 0);
	}

	private void smoothScrollTo(int x, int velocity) {
		int dx = x - getScrollX();
		if (dx == 0) {
			scroller.abortAnimation();
			return;
		}
		// Duration is proportional to distance: 450 px of a 900 px width gives 300 ms; the max
		// with 1 avoids dividing by zero.
		int duration = MAX_SETTLE_DURATION * Math.abs(dx) / Math.max(getBehindWidth(), 1);
		if (velocity != 0) {
			// With a fling the time is also bounded by four times distance over speed: 450 px at
			// 3000 px/s gives 600 ms, so 300 ms stays.
			duration = Math.min(duration, 4 * Math.round(1000 * Math.abs((float) dx / velocity)));
		}
		scroller.startScroll(getScrollX(), 0, dx, 0, Math.min(duration, MAX_SETTLE_DURATION));
		invalidate();
	}

	@Override
	public final void computeScroll() {
		if (!scroller.isFinished() && scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), 0);
			invalidate();
		}
	}

	@Override
	protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getDefaultSize(0, widthMeasureSpec);
		int height = getDefaultSize(0, heightMeasureSpec);
		setMeasuredDimension(width, height);
		if (content != null) {
			content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		}
	}

	@Override
	protected final void onLayout(boolean changed, int l, int t, int r, int b) {
		if (content != null) {
			content.layout(0, 0, r - l, b - t);
		}
	}

	@Override
	protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		scroller.abortAnimation();
		// A new width changes the behind width, so the scroll is snapped to the current page
		// without animation.
		scrollTo(getDestScrollX(curItem), 0);
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent event) {
		int action = event.getAction() & MotionEvent.ACTION_MASK;
		if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
			endDrag();
			return false;
		}
		if (action == MotionEvent.ACTION_DOWN) {
			lastMotionX = initialMotionX = event.getX();
			lastMotionY = event.getY();
			isBeingDragged = false;
			isUnableToDrag = !thisTouchAllowed(event);
			// A touch on the strip of content beside an open menu belongs to this view.
			quickReturn = !isUnableToDrag && isMenuOpen();
		} else if (action == MotionEvent.ACTION_MOVE && !isBeingDragged && !isUnableToDrag) {
			startDragIfHorizontal(event);
		}
		return isBeingDragged || quickReturn;
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction() & MotionEvent.ACTION_MASK;
		if (action == MotionEvent.ACTION_DOWN) {
			if (!thisTouchAllowed(event)) {
				return false;
			}
			scroller.abortAnimation();
			lastMotionX = initialMotionX = event.getX();
			lastMotionY = event.getY();
			isUnableToDrag = false;
			quickReturn = isMenuOpen();
		}
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);

		switch (action) {
		case MotionEvent.ACTION_MOVE:
			if (!isBeingDragged && !isUnableToDrag) {
				startDragIfHorizontal(event);
			}
			if (isBeingDragged) {
				float x = event.getX();
				// A finger moving right lowers scrollX and moves the content right; the clamps
				// keep it between closed and fully open on the current side.
				int scrollX = getScrollX() + (int) (lastMotionX - x);
				lastMotionX = x;
				int behindWidth = getBehindWidth();
				if (mode == SlidingMenu.LEFT) {
					scrollX = Math.max(-behindWidth, Math.min(scrollX, 0));
				} else {
					scrollX = Math.max(0, Math.min(scrollX, behindWidth));
				}
				scrollTo(scrollX, 0);
				invalidate();
			}
			break;
		case MotionEvent.ACTION_UP:
			if (isBeingDragged) {
				velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
				int velocity = (int) velocityTracker.getXVelocity();
				int totalDelta = (int) (event.getX() - initialMotionX);
				// A fling picks the side it goes to; otherwise the nearer side wins.
				int page;
				// A fling needs both speed and travel: in LEFT mode at density 2, +1200 px/s over
				// 80 px opens page 0. Otherwise scrollX -500 of a 900 px width passes half and
				// opens it too.
				if (Math.abs(velocity) > minimumVelocity && Math.abs(totalDelta) > flingDistance) {
					boolean opening = mode == SlidingMenu.LEFT ? velocity > 0 : velocity < 0;
					page = opening ? getMenuPage() : 1;
				} else {
					page = Math.abs(getScrollX()) > getBehindWidth() / 2 ? getMenuPage() : 1;
				}
				setCurrentItem(page, true, velocity);
			} else if (quickReturn && thisTouchAllowed(event)) {
				setCurrentItem(1, true);
			}
			endDrag();
			break;
		case MotionEvent.ACTION_CANCEL:
			if (isBeingDragged) {
				setCurrentItem(curItem, true);
			}
			endDrag();
			break;
		}
		return true;
	}

	private void startDragIfHorizontal(MotionEvent event) {
		// lastMotionX stays at the down point until a drag begins, so the slop is measured against
		// the whole movement so far.
		float dx = event.getX() - lastMotionX;
		float dy = Math.abs(event.getY() - lastMotionY);
		if (Math.abs(dx) > touchSlop && Math.abs(dx) > dy && dragAllowed(dx)) {
			isBeingDragged = true;
			quickReturn = false;
			// Restarting from here keeps the content from jumping by the slop distance on the
			// first drag frame.
			lastMotionX = event.getX();
		} else if (dy > touchSlop) {
			isUnableToDrag = true;
		}
	}

	private void endDrag() {
		isBeingDragged = false;
		isUnableToDrag = false;
		quickReturn = false;
		if (velocityTracker != null) {
			velocityTracker.recycle();
			velocityTracker = null;
		}
	}

	/**
	 * Draws the shadow at the content's edge and darkens the menu as it closes.
	 */
	@Override
	protected final void dispatchDraw(Canvas canvas) {
		// Children are drawn first so shadow and fade lie on top; coordinates are in scrolled
		// space, so negative x is the area left of the content where a LEFT menu shows.
		super.dispatchDraw(canvas);
		int width = getWidth();
		int height = getHeight();
		if (shadowDrawable != null && shadowWidth > 0) {
			if (mode == SlidingMenu.LEFT) {
				shadowDrawable.setBounds(-shadowWidth, 0, 0, height);
			} else {
				shadowDrawable.setBounds(width, 0, width + shadowWidth, height);
			}
			shadowDrawable.draw(canvas);
		}
		int behindWidth = getBehindWidth();
		if (fadeDegree > 0 && behindWidth > 0 && getScrollX() != 0) {
			// Alpha falls as the menu opens: scrollX -450 of 900 is 0.5, and fadeDegree 0.6 gives
			// alpha 76; fully open gives 0.
			float percentOpen = Math.abs(getScrollX()) / (float) behindWidth;
			int alpha = (int) (fadeDegree * 255 * (1 - percentOpen));
			fadePaint.setColor(Color.argb(alpha, 0, 0, 0));
			if (mode == SlidingMenu.LEFT) {
				canvas.drawRect(-behindWidth, 0, 0, height, fadePaint);
			} else {
				canvas.drawRect(width, 0, width + behindWidth, height, fadePaint);
			}
		}
	}
}
