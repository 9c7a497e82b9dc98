/*
 * Keeps up to MAX queued words and, on each showKeywords() call, animates the previous round out
 * and adds a fresh TextView per queued word. Placement needs the view's size, so a call made
 * before layout sets pendingShow, and the global-layout listener registered by init() replays it
 * once width and height are nonzero. Showing does not empty the queue, so the same words return
 * next round unless clearKeywords() runs first.
 */
package guangzhou.qt.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * 热门搜索词飞入飞出
 * Hot keywords scattered over the view, one per row at a random spot and size. showKeywords()
 * fades the shown words out and flies the fed ones in; tapping a word calls the click listener
 * with its TextView.
 */
public class KeywordsFlow extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener {

	public static final int MAX = 10;
	private static final long ANIM_DURATION = 800L;
	private static final int[] COLORS = { Color.rgb(0xe6, 0x4c, 0x3c), Color.rgb(0x34, 0x98, 0xdb),
			Color.rgb(0x27, 0xae, 0x60), Color.rgb(0xf3, 0x9c, 0x12), Color.rgb(0x8e, 0x44, 0xad) };

	private final List<String> keywords = new ArrayList<String>(MAX);
	private Random random = new Random();
	private View.OnClickListener keywordClickListener;
	/** Set when showKeywords() came before the view had a size. */
	private boolean pendingShow = false;

	public KeywordsFlow(Context context) {
		super(context);
	}

	public KeywordsFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 初始化: shows the words once the view is laid out.
	 */
	public final void init() {
		random = new Random();
		getViewTreeObserver().addOnGlobalLayoutListener(this);
	}

	public final void setOnKeywordClickListener(View.OnClickListener listener) {
		keywordClickListener = listener;
	}

	/**
	 * Queues a word for the next showKeywords(); at most MAX are kept.
	 */
	public final boolean feedKeyword(String keyword) {
		// Returns false, without adding, once MAX words are queued.
		if (keywords.size() >= MAX) {
			return false;
		}
		return keywords.add(keyword);
	}

	public final void clearKeywords() {
		keywords.clear();
	}

	public final void showKeywords() {
		int width = getWidth();
		int height = getHeight();
		if (width == 0 || height == 0) {
			pendingShow = true;
			return;
		}
		pendingShow = false;

		// Words hidden by the last round go; the shown ones fly out.
		for (int i = getChildCount() - 1; i >= 0; i--) {
			TextView old = (TextView) getChildAt(i);
			if (old.getVisibility() == View.GONE) {
				removeViewAt(i);
			} else {
				// Fades out while doubling in size around the word's centre.
				Animation out = createAnimation(1.0f, 0.0f, 1.0f, 2.0f);
				out.setAnimationListener(new HideOnAnimationEndListener(this, old));
				old.startAnimation(out);
			}
		}

		List<Integer> rows = new ArrayList<Integer>();
		for (int i = 0; i < keywords.size(); i++) {
			rows.add(i);
		}
		// Each word gets its own row: indices 0..n-1 shuffled, so no two words share a top
		// position.
		Collections.shuffle(rows, random);
		// Rows are a tenth of the height whatever the word count; a 500 px view gives 50 px rows,
		// so row 3 starts at 150.
		int rowHeight = height / MAX;
		for (int i = 0; i < keywords.size(); i++) {
			TextView text = new TextView(getContext());
			text.setText(keywords.get(i));
			// Random size from 14 to 22 sp, since nextInt(9) yields 0..8.
			text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14 + random.nextInt(9));
			text.setTextColor(COLORS[random.nextInt(COLORS.length)]);
			text.setSingleLine(true);
			text.setGravity(Gravity.CENTER);
			text.setOnClickListener(keywordClickListener);
			// Measured unconstrained so its natural width is known before the margin is chosen.
			text.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT);
			// Keeps the word inside the width: view 300, word 120 picks 0..180; the +1 makes the
			// bound inclusive, and max with 0 keeps nextInt's argument positive for a word wider
			// than the view.
			params.leftMargin = random.nextInt(Math.max(width - text.getMeasuredWidth(), 0) + 1);
			params.topMargin = rows.get(i) * rowHeight;
			addView(text, params);
			text.startAnimation(createAnimation(0.0f, 1.0f, 0.0f, 1.0f));
		}
	}

	private Animation createAnimation(float fromAlpha, float toAlpha, float fromScale, float toScale) {
		AnimationSet set = new AnimationSet(true);
		set.addAnimation(new AlphaAnimation(fromAlpha, toAlpha));
		set.addAnimation(new ScaleAnimation(fromScale, toScale, fromScale, toScale,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
		set.setInterpolator(new DecelerateInterpolator());
		set.setDuration(ANIM_DURATION);
		// Holds each animation's final alpha and scale after it ends.
		set.setFillAfter(true);
		return set;
	}

	@Override
	public final void onGlobalLayout() {
		if (pendingShow && getWidth() > 0 && getHeight() > 0) {
			showKeywords();
		}
	}
}
