/*
 * A serializable record of an area's type, name and id.
 */
package guangzhou.qt.model;

import java.io.Serializable;

/**
 * An area with its type. Public fields default to "".
 */
public final class AreaType implements Serializable {

	public String type = "";
	public String areaName = "";
	public String areaId = "";

}
