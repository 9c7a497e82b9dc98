/*
 * Single-method callback interface whose onAction takes no arguments and returns nothing.
 */
package guangzhou.qt.view;

public interface ActionCallback
{

	void onAction();
}
