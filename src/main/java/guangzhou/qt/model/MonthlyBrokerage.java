/*
 * Five text figures for one month, set and read through plain accessors. Nothing ties the counts,
 * fare and brokerage together, so any total is only what was set.
 */
package guangzhou.qt.model;

import java.io.Serializable;

/**
 * One month of the agent's brokerage; every field defaults to "".
 */
public final class MonthlyBrokerage implements Serializable {
	/**
	 * The month as given; no format is checked.
	 */
	private String month = "";
	/**
	 * Sales and activations are separate counts, kept as text.
	 */
	private String saleCount = "";
	private String activateCount = "";
	private String phoneFare = "";
	/**
	 * The brokerage as text; parse it before doing arithmetic.
	 */
	private String brokerage = "";

	public final String getMonth() {
		return this.month;
	}

	public final void setMonth( String month ) {
		// A null passed to any setter replaces the "" default.
		this.month = month;
	}

	public final String getSaleCount() {
		return this.saleCount;
	}

	public final void setSaleCount( String saleCount ) {
		this.saleCount = saleCount;
	}

	public final String getActivateCount() {
		return this.activateCount;
	}

	public final void setActivateCount( String activateCount ) {
		this.activateCount = activateCount;
	}

	public final String getPhoneFare() {
		return this.phoneFare;
	}

	public final void setPhoneFare( String phoneFare ) {
		this.phoneFare = phoneFare;
	}

	public final String getBrokerage() {
		return this.brokerage;
	}

	public final void setBrokerage( String brokerage ) {
		this.brokerage = brokerage;
	}
}
