/*
 * Receives the zero-based index of the option tapped in SharePopup: 0, 1 or 2.
 */
package guangzhou.qt.view;

/**
 *选择选项回调 
 */

public interface OptionSelectListener {
	public void onOptionSelected(int position);
}
