/*
 * Callback that receives the index of the page that has just been selected.
 */
package guangzhou.qt.view;

/**
 * 页面切换监听器
 * 
 */
public interface PageSelectListener {
	void onPageSelected(int page);
}
