/*
 * Turns the view pager's touchListener on for pages 0 and 2 and off for page 1.
 */
package guangzhou.qt.view;

/**
 * 页面选择器
 * 
 */
final class SlidingPageListener extends SimplePageListener {
	
	final CustomViewAbove viewPager;

	/**
	 * 构造
	 * 
	 * @param customViewAbove
	 */
	SlidingPageListener(CustomViewAbove customViewAbove) {
		super();
		viewPager = customViewAbove;
	}

	@Override
	public final void onPageSelected(int position) {
		//设置是否支持触摸事件
		if (viewPager.touchListener != null) {
			// Any other position, or a null touchListener, leaves the setting unchanged.
			switch(position) {
			case 0: case 2:
				viewPager.touchListener.setTouchEnabled(true); break;
			case 1:
				viewPager.touchListener.setTouchEnabled(false); break;
			}
		}
	}
}
