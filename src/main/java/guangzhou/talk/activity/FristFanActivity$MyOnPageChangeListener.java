/*
 * Keeps the guide screen's indicator dots in step with the ViewPager: when a page is selected,
 * that page's dot gets the selected drawable and the others get the plain one. It writes directly
 * to the dot fields of the FristFanActivity given to its constructor, so those fields must already
 * be looked up, as FristFanActivity.onCreate does before creating it. Scroll callbacks are
 * ignored.
 */
package guangzhou.talk.activity;

import android.support.v4.view.ViewPager;

import guangzhou.qt.R;

public class FristFanActivity$MyOnPageChangeListener implements ViewPager.OnPageChangeListener
{

	final FristFanActivity host;

	public FristFanActivity$MyOnPageChangeListener(FristFanActivity activity)
	{
		host = activity;
	}

    @Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		// Positions 0 to 3 map to dotOne through dotFour in order.
		switch (arg0) {
		case 0:
			host.dotOne.setBackgroundResource(R.drawable.dot_slide_selected);
			host.dotTwo.setBackgroundResource(R.drawable.dot_slide);
			host.dotThree.setBackgroundResource(R.drawable.dot_slide);
			host.dotFour.setBackgroundResource(R.drawable.dot_slide);
			break;
		case 1:
			host.dotOne.setBackgroundResource(R.drawable.dot_slide);
			host.dotTwo.setBackgroundResource(R.drawable.dot_slide_selected);
			host.dotThree.setBackgroundResource(R.drawable.dot_slide);
			host.dotFour.setBackgroundResource(R.drawable.dot_slide);
			break;
		case 2:
			host.dotOne.setBackgroundResource(R.drawable.dot_slide);
			host.dotTwo.setBackgroundResource(R.drawable.dot_slide);
			host.dotThree.setBackgroundResource(R.drawable.dot_slide_selected);
			host.dotFour.setBackgroundResource(R.drawable.dot_slide);
			break;
		case 3:
			host.dotOne.setBackgroundResource(R.drawable.dot_slide);
			host.dotTwo.setBackgroundResource(R.drawable.dot_slide);
			host.dotThree.setBackgroundResource(R.drawable.dot_slide);
			host.dotFour.setBackgroundResource(R.drawable.dot_slide_selected);
			break;
		case 4:
			host.dotOne.setBackgroundResource(R.drawable.dot_slide);
			host.dotTwo.setBackgroundResource(R.drawable.dot_slide);
			host.dotThree.setBackgroundResource(R.drawable.dot_slide);
			host.dotFour.setBackgroundResource(R.drawable.dot_slide);
			break;
		}
	}

	
}
