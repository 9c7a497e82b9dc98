/*
 * Do-nothing PageSelectListener, so subclasses override only what they need.
 */
package guangzhou.qt.view;

/**
 * 页面切换监听器
 * 
 */
public class SimplePageListener implements PageSelectListener {

	@Override
	public void onPageSelected(int page) {
		
	}
}
