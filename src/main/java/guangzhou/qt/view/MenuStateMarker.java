/*
 * Empty interface with no members, usable only as a marker type.
 */
package guangzhou.qt.view;

public abstract interface MenuStateMarker
{
}
