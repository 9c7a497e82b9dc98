/*
 * Stacks a header above a frame holding the list and hides the header with a negative top padding;
 * pulling scrolls this layout to a negative scrollY, bringing the header into view. A small state
 * machine drives the header: PULL_TO_REFRESH becomes RELEASE_TO_REFRESH once the pull passes the
 * header's height, release then switches to REFRESHING and calls the listener, and
 * onRefreshComplete() returns to PULL_TO_REFRESH and scrolls the header away. While REFRESHING,
 * both touch methods decline every event.
 */
package guangzhou.qt.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import guangzhou.qt.R;

/**
 * 下拉刷新
 * A list (T) under a RefreshHeaderView hidden above the top edge. Pulling the list down while it
 * shows its first row drags the header in; letting go past the header's height refreshes.
 */
public abstract class PullToRefreshBase<T extends AbsListView> extends LinearLayout {

	/**
	 * 刷新回调
	 */
	public interface OnRefreshListener {
		void onRefresh();
	}

	/** The header moves half as far as the finger. */
	private static final float FRICTION = 2.0f;

	private static final int PULL_TO_REFRESH = 0;
	private static final int RELEASE_TO_REFRESH = 1;
	private static final int REFRESHING = 2;

	private final Handler handler = new Handler();
	private int touchSlop;
	private float initialMotionY;
	private float lastMotionX;
	private float lastMotionY;
	private boolean isBeingDragged = false;
	private int state = PULL_TO_REFRESH;
	private int headerHeight;
	private RefreshHeaderView headerView;
	private FrameLayout viewHolder;
	private View emptyView;
	private ScrollRunnable currentScroll;
	private OnRefreshListener onRefreshListener;

	T refreshableView;

	public PullToRefreshBase(Context context) {
		this(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(LinearLayout.VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

		// The list sits in a frame so an empty view can be shown over it.
		refreshableView = createRefreshableView(context, attrs);
		viewHolder = new FrameLayout(context);
		viewHolder.addView(refreshableView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		headerView = new RefreshHeaderView(context, 1, context.getString(R.string.pull_to_refresh_release_label),
				context.getString(R.string.pull_to_refresh_pull_label), context.getString(R.string.pull_to_refresh_refreshing_label));
		addView(headerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// Height 0 with weight 1 gives the frame all the height left under the header.
		addView(viewHolder, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));

		// A negative top padding as high as the header hides it above the top edge.
		headerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		// Measured unconstrained because nothing is laid out yet; this height sets both the hiding
		// padding and the pull threshold.
		headerHeight = headerView.getMeasuredHeight();
		setPadding(getPaddingLeft(), -headerHeight, getPaddingRight(), getPaddingBottom());
		headerView.showIdle();
	}

	/**
	 * Builds the list that this view wraps.
	 */
	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	public final T getRefreshableView() {
		return refreshableView;
	}

	public final void setOnRefreshListener(OnRefreshListener listener) {
		onRefreshListener = listener;
	}

	/**
	 * 刷新完成: hides the header again.
	 */
	public final void onRefreshComplete() {
		// Does nothing when already idle, so a repeated call does not restart the scroll.
		if (state != PULL_TO_REFRESH) {
			state = PULL_TO_REFRESH;
			headerView.showIdle();
			smoothScrollTo(0);
		}
	}

	/**
	 * Moves the header: 0 hides it, -headerHeight shows all of it.
	 */
	final void a(int y) {
		scrollTo(0, y);
	}

	/**
	 * 设置空视图: shows the view over the list and lets the list hide itself while it is empty.
	 */
	final void a(View newEmptyView) {
		if (emptyView != null) {
			viewHolder.removeView(emptyView);
		}
		if (newEmptyView != null) {
			ViewParent parent = newEmptyView.getParent();
			// A view can have only one parent, so it is detached from any old one before being
			// added.
			if (parent instanceof ViewGroup) {
				((ViewGroup) parent).removeView(newEmptyView);
			}
			viewHolder.addView(newEmptyView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}
		((ViewClickListener) refreshableView).onViewSelected(newEmptyView);
		emptyView = newEmptyView;
	}

	private void smoothScrollTo(int y) {
		if (currentScroll != null) {
			// The previous runnable is told to stop before a new one starts; nothing is posted
			// when the view already sits at y.
			currentScroll.stop();
		}
		if (getScrollY() != y) {
			currentScroll = new ScrollRunnable(this, handler, getScrollY(), y);
			handler.post(currentScroll);
		}
	}

	/**
	 * True when the list shows its first row from the top, or has no rows.
	 */
	private boolean isReadyForPull() {
		Adapter adapter = refreshableView.getAdapter();
		if (adapter == null || adapter.isEmpty()) {
			return true;
		}
		if (refreshableView.getFirstVisiblePosition() == 0) {
			View first = refreshableView.getChildAt(0);
			// A missing first child counts as not ready; a top below 0 means the first row is
			// partly scrolled off.
			return first != null && first.getTop() >= 0;
		}
		return false;
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent event) {
		if (state == REFRESHING) {
			return false;
		}
		int action = event.getAction();
		if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
			isBeingDragged = false;
			return false;
		}
		// Once a pull has started, every later move is taken from the list.
		if (action != MotionEvent.ACTION_DOWN && isBeingDragged) {
			return true;
		}
		if (action == MotionEvent.ACTION_DOWN) {
			if (isReadyForPull()) {
				lastMotionY = initialMotionY = event.getY();
				lastMotionX = event.getX();
				isBeingDragged = false;
			}
		} else if (action == MotionEvent.ACTION_MOVE && isReadyForPull()) {
			// Only a downward move, steeper than it is wide, starts a pull.
			float y = event.getY();
			float dy = y - lastMotionY;
			// dy must beat both the touch slop and the horizontal movement; an upward move gives a
			// negative dy and never starts a pull.
			if (dy > touchSlop && dy > Math.abs(event.getX() - lastMotionX)) {
				lastMotionY = y;
				isBeingDragged = true;
			}
		}
		return isBeingDragged;
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		if (state == REFRESHING) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (isReadyForPull()) {
				lastMotionY = initialMotionY = event.getY();
				// Claiming the down keeps later events of this gesture coming here.
				return true;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (isBeingDragged) {
				lastMotionY = event.getY();
				pullEvent();
				return true;
			}
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			if (isBeingDragged) {
				isBeingDragged = false;
				// Without a listener, a release past the threshold only hides the header again.
				if (state == RELEASE_TO_REFRESH && onRefreshListener != null) {
					// 刷新: keep the header in sight until onRefreshComplete
					state = REFRESHING;
					headerView.showLoading();
					smoothScrollTo(-headerHeight);
					onRefreshListener.onRefresh();
				} else {
					if (state == RELEASE_TO_REFRESH) {
						headerView.rotateToIdle();
					}
					state = PULL_TO_REFRESH;
					smoothScrollTo(0);
				}
				return true;
			}
			break;
		}
		return false;
	}

	/**
	 * Follows the finger and flips the header between "pull" and "release".
	 */
	private void pullEvent() {
		// Only downward distance counts, halved: down at y 100, now at 300, gives -100; with an 80
		// px header, 100 exceeds 80 and the state turns to RELEASE_TO_REFRESH.
		int newY = Math.round(Math.min(initialMotionY - lastMotionY, 0) / FRICTION);
		a(newY);
		if (state == PULL_TO_REFRESH && headerHeight < -newY) {
			state = RELEASE_TO_REFRESH;
			headerView.showRelease();
		} else if (state == RELEASE_TO_REFRESH && headerHeight >= -newY) {
			state = PULL_TO_REFRESH;
			headerView.rotateToIdle();
		}
	}
}
