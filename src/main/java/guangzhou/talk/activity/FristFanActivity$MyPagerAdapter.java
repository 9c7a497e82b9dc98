/*
 * Feeds the guide screen's fixed list of page views to the ViewPager, attaching and removing the
 * views themselves as pages come and go. Each page object is the View from the list, which is why
 * isViewFromObject compares by identity. Reaching the last page also looks up the start button,
 * stores it on the host activity and gives it a click listener. No state is saved across
 * recreation.
 */
package guangzhou.talk.activity;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import guangzhou.qt.R;

import java.util.List;

public class FristFanActivity$MyPagerAdapter extends PagerAdapter
{

	final FristFanActivity host;
	public List pages;

	public FristFanActivity$MyPagerAdapter(FristFanActivity activity, List pages)
	{
		super();
		host = activity;
		this.pages = pages;
	}

    @Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) pages.get(position));

	}

    @Override
	public void finishUpdate(View container) {

	}

    @Override
	public int getCount() {

		return pages.size();
	}

    @Override
	public Object instantiateItem(View container, int position) {
		// Only positions below 4 are attached, and position % 4 leaves 0 to 3 unchanged, so with
		// the four pages supplied each position maps to its own view.
		if (position < 4) {
			((ViewPager) container).addView((View) pages.get(position % 4),
					0);

			if (position == 3) {
				host.startButton = (Button) container
						.findViewById(R.id.open_ctqt_button);
				host.startButton.setOnClickListener(new FanPagerClickListener(this));
			}
		}

		return pages.get(position % 4);
	}

    @Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

    @Override
	public void restoreState(Parcelable state, ClassLoader loader) {

	}

    @Override
	public Parcelable saveState() {
		return null;
	}

    @Override
	public void setPrimaryItem(View container, int position, Object object) {

	}

    @Override
	public void startUpdate(View container) {

	}

	
}
