/*
 * Empty marker interface; SlidingMenuPanelListener reads a menu field of this type for page 0.
 */
package guangzhou.qt.view;

public interface MainPanel
{
}
