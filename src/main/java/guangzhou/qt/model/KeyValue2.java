/*
 * A serializable pair of public strings with no accessors.
 */
package guangzhou.qt.model;

import java.io.Serializable;

/**
 * A named link, such as a bonus rule (key is its name, value its url). Both default to "".
 */
public final class KeyValue2 implements Serializable {

	public String key = "";
	public String value = "";

}
