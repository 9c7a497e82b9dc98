/*
 * Builds the two layers in its constructor, menu first so the content layer is drawn over it, and
 * links the content layer to the menu layer and a page listener. The setters write straight into
 * the content layer's package fields; mode and behind offset also set the menu's padding, so the
 * menu's width matches how far the content slides. attachToActivity() swaps this view in for the
 * activity's content view, and the page shown is carried across restarts in SavedState.
 */
package guangzhou.qt.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import guangzhou.qt.R;

/**
 * 侧边栏
 * A menu (CustomViewBehind) under the activity's content (CustomViewAbove); dragging or toggle()
 * slides the content aside to show the menu.
 */
public class SlidingMenu extends RelativeLayout {

	public static final int LEFT = 0;
	public static final int RIGHT = 1;

	public static final int TOUCHMODE_MARGIN = 0;
	public static final int TOUCHMODE_FULLSCREEN = 1;
	public static final int TOUCHMODE_NONE = 2;

	/** Default width of the edge shadow, in dp. */
	private static final int SHADOW_WIDTH = 10;
	/** Default part of the content left in sight while the menu shows, in dp. */
	private static final int BEHIND_OFFSET = 60;

	private final CustomViewAbove viewAbove;
	private final CustomViewBehind viewBehind;

	/** Panel told when the menu opens; none by default. */
	MainPanel c;
	/** Panel told when the content shows again; none by default. */
	LeftMenuPanel d;

	public SlidingMenu(Context context) {
		this(context, null);
	}

	public SlidingMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The id lets the open page survive a restart of the activity.
		setId(R.id.slidingmenumain);
		viewBehind = new CustomViewBehind(context);
		addView(viewBehind, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		viewAbove = new CustomViewAbove(context);
		addView(viewAbove, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		viewAbove.touchListener = viewBehind;
		viewAbove.setPageListener(new SlidingMenuPanelListener(this));
	}

	private int dp(int value) {
		// Truncates toward zero: 10 dp at density 1.75 becomes 17 px.
		return (int) (value * getResources().getDisplayMetrics().density);
	}

	/**
	 * LEFT or RIGHT: the side the menu comes from.
	 */
	public final void setMode(int mode) {
		viewAbove.mode = mode;
		// Reapplies the offset because the padded side depends on the mode.
		setBehindOffset(viewAbove.behindOffset);
	}

	/**
	 * TOUCHMODE_MARGIN (drag from the edge), TOUCHMODE_FULLSCREEN or TOUCHMODE_NONE.
	 */
	public final void setTouchMode(int touchMode) {
		viewAbove.touchMode = touchMode;
	}

	public final void setDefaultShadowWidth() {
		viewAbove.shadowWidth = dp(SHADOW_WIDTH);
		viewAbove.invalidate();
	}

	public final void setShadowDrawable(int resId) {
		viewAbove.shadowDrawable = getResources().getDrawable(resId);
		viewAbove.invalidate();
	}

	public final void setDefaultBehindOffset() {
		setBehindOffset(dp(BEHIND_OFFSET));
	}

	private void setBehindOffset(int offset) {
		viewAbove.behindOffset = offset;
		// The menu fills the width less the offset, on its own side.
		if (viewAbove.mode == LEFT) {
			viewBehind.setPadding(0, 0, offset, 0);
		} else {
			viewBehind.setPadding(offset, 0, 0, 0);
		}
		requestLayout();
	}

	/**
	 * How dark the menu is (0..1) when it starts to show.
	 */
	public final void setFadeDegree(float degree) {
		viewAbove.fadeDegree = degree;
	}

	/**
	 * Moves the activity's content into this menu and puts the menu in its place.
	 */
	public final void attachToActivity(Activity activity) {
		TypedArray a = activity.getTheme().obtainStyledAttributes(new int[] { android.R.attr.windowBackground });
		// 0 when the theme defines no window background resource.
		int background = a.getResourceId(0, 0);
		a.recycle();

		ViewGroup contentParent = (ViewGroup) activity.findViewById(android.R.id.content);
		// Must run after the activity's content view is set, since only the first child of the
		// content frame is moved and it must exist.
		View content = contentParent.getChildAt(0);
		// Detached before being handed to the content layer, as a view may have only one parent.
		contentParent.removeView(content);
		contentParent.addView(this);
		viewAbove.setContent(content);
		// The menu must not show through the content.
		if (content.getBackground() == null) {
			// With no theme background the id is 0, which leaves the content without one.
			content.setBackgroundResource(background);
		}
	}

	public final void setMenu(int layoutId) {
		viewBehind.removeAllViews();
		// Inflated against the menu frame for its layout params but not attached, then added with
		// full-size params, replacing any earlier menu.
		viewBehind.addView(LayoutInflater.from(getContext()).inflate(layoutId, viewBehind, false),
				new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public final boolean isMenuShowing() {
		return viewAbove.getCurrentItem() != 1;
	}

	public final void showMenu() {
		// The menu page depends on the side: 0 for LEFT, 2 for RIGHT.
		viewAbove.setCurrentItem(viewAbove.mode == LEFT ? 0 : 2, true);
	}

	public final void showContent() {
		viewAbove.setCurrentItem(1, true);
	}

	public final void toggle() {
		if (isMenuShowing()) {
			showContent();
		} else {
			showMenu();
		}
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		return new SavedState(super.onSaveInstanceState(), viewAbove.getCurrentItem());
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// Assumes the state is the SavedState this view wrote.
		SavedState savedState = (SavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());
		// Restores without animation, jumping straight to the saved page.
		viewAbove.setCurrentItem(savedState.item, false);
	}

	/**
	 * The page shown (0 left menu, 1 content, 2 right menu).
	 */
	public static class SavedState extends BaseSavedState {

		public static final Parcelable.Creator CREATOR = new SavedStateCreator();

		final int item;

		SavedState(Parcelable superState, int item) {
			super(superState);
			this.item = item;
		}

		SavedState(Parcel in) {
			super(in);
			// Read in the order writeToParcel writes: parent state first, then the page.
			item = in.readInt();
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(item);
		}
	}
}
