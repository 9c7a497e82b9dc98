/*
 * Pairs an order code with its explanation; both are strings, set and read as given.
 */
package guangzhou.qt.model;

import java.io.Serializable;

/**
 * A business's order code and what it means; both default to "".
 */
public final class OrderCode implements Serializable {
	/**
	 * A null passed to setCode replaces the "" default.
	 */
	private String code = "";
	private String explain = "";

	public final String getCode() {
		return this.code;
	}

	public final void setCode( String code ) {
		this.code = code;
	}

	public final String getExplain() {
		return this.explain;
	}

	/**
	 * Stores the explanation as given.
	 */
	public final void setExplain( String explain ) {
		this.explain = explain;
	}
}
