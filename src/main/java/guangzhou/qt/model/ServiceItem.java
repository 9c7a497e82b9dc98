/*
 * Three string fields behind plain accessors, reused for two kinds of rows; nothing records or
 * checks which kind an instance holds.
 */
package guangzhou.qt.model;

import java.io.Serializable;

/**
 * A service line: a settlement row (amount, number, period) or a VIP package (name, order code,
 * SMS text). The third field is read as the message. Every field defaults to "".
 */
public final class ServiceItem implements Serializable {
	private String name = "";
	private String url = "";
	/**
	 * Written by setStatus and returned by getMessage; no getStatus exists, so code that fills
	 * this field reads it back as the message.
	 */
	private String status = "";

	public final String getName() {
		return this.name;
	}

	public final void setName( String name ) {
		this.name = name;
	}

	public final String getUrl() {
		return this.url;
	}

	public final void setUrl( String url ) {
		this.url = url;
	}

	public final String getMessage() {
		return this.status;
	}

	public final void setStatus( String status ) {
		this.status = status;
	}
}
