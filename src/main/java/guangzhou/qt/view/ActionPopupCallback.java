/*
 * Receives the pressed button's index: 0 for the first button, 1 for the second, 2 for cancel.
 */
package guangzhou.qt.view;

public interface ActionPopupCallback
{
	/**
	 * 按下选择按钮
	 */
	public abstract void onActionSelected(int index);
}
