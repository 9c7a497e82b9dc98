/*
 * Moves the banner ViewPager to the page of a tapped indicator dot. position is the page index,
 * not the package index.
 */
package guangzhou.talk.activity;

import android.view.View;

final class PageDotClickListener implements View.OnClickListener {
	final PackageBannerTask loadTask;
	private final int position;

	PageDotClickListener(final PackageBannerTask loadTask, final int position) {
		this.loadTask = loadTask;
		this.position = position;
	}

	public final void onClick(final View view) {
		this.loadTask.activity.viewPager.setCurrentItem(this.position);
	}
}
