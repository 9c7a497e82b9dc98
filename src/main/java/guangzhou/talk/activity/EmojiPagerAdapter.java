/*
 * Serves the emoji pages from the activity's pageViews list: each page's view is added to or
 * removed from the pager, and that view is returned as its own key.
 */
package guangzhou.talk.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

final class EmojiPagerAdapter extends PagerAdapter {

	final TalkTureActivity activity;

	EmojiPagerAdapter(TalkTureActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) this.activity.pageViews.get(position));
	}

	@Override
	public final int getCount() {
	    return this.activity.pageViews.size();
	  }

	@Override
	public final Object instantiateItem(View container, int position) {
		((ViewPager) container).addView((View) this.activity.pageViews.get(position));
	    // Returning the view itself as the key is what lets isViewFromObject match pages by
	    // identity.
	    return this.activity.pageViews.get(position);
	  }

	@Override
	public final boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}
}
