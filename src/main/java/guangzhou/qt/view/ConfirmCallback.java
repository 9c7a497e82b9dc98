/*
 * Single-method callback interface whose onConfirm takes no arguments and returns nothing.
 */
package guangzhou.qt.view;

public interface ConfirmCallback
{

	void onConfirm();
}
