/*
 * Three balance figures kept as strings, set and read through plain accessors.
 */
package guangzhou.qt.model;

import java.io.Serializable;

/**
 * The recharge account's balances, each defaulting to "".
 */
public final class Balance implements Serializable {
	/**
	 * The "" defaults make an unset figure read as empty text rather than null.
	 */
	private String avaBalance = "";
	private String presBalance = "";
	private String storedBalance = "";

	public final String getAvaBalance() {
		return this.avaBalance;
	}

	/**
	 * A null passed here replaces the default and is returned as null.
	 */
	public final void setAvaBalance( String avaBalance ) {
		this.avaBalance = avaBalance;
	}

	public final String getPresBalance() {
		return this.presBalance;
	}

	public final void setPresBalance( String presBalance ) {
		this.presBalance = presBalance;
	}

	public final String getStoredBalance() {
		return this.storedBalance;
	}

	public final void setStoredBalance( String storedBalance ) {
		this.storedBalance = storedBalance;
	}
}
