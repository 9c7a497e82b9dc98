/*
 * Page listener for SlidingMenu that, on page 0 or 1, reads the menu's c or d panel when it is
 * set; other pages do nothing.
 */
package guangzhou.qt.view;

final class SlidingMenuPanelListener implements PageSelectListener {
	SlidingMenuPanelListener(SlidingMenu menu) {
		this.menu = menu;
	}

	final SlidingMenu menu;

	@Override
	public final void onPageSelected(int index) {
		if ((index == 0) && (this.menu.c != null)) {
			MainPanel panel = this.menu.c;
		} else if ((index == 1) && (this.menu.d != null)) {
			LeftMenuPanel panel = this.menu.d;
		}
	}
}
