/*
 * Serializable string key and value pair; both start empty and the setters store whatever is
 * passed, including null.
 */
package guangzhou.qt.model;

import java.io.Serializable;

public final class KeyValue implements Serializable {
	private String key = "";
	private String value = "";

	public final String getKey() {
		return this.key;
	}

	public final void setKey( String key ) {
		this.key = key;
	}

	public final String getValue() {
		return this.value;
	}

	public final void setValue( String value ) {
		this.value = value;
	}
}
