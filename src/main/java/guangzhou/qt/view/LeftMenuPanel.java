/*
 * Empty marker interface; SlidingMenuPanelListener reads a menu field of this type for page 1.
 */
package guangzhou.qt.view;

public abstract interface LeftMenuPanel
{
}
