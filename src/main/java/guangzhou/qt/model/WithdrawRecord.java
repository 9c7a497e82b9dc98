/*
 * Six private strings, each with one getter and one setter and no aliases. Time, type and status
 * are kept as the text given, so formatting and comparing them falls to the caller. isIdcard is
 * likewise a string, not a boolean, so callers compare its text.
 */
package guangzhou.qt.model;

import java.io.Serializable;

/**
 * One cash draw of the agent; every field defaults to "".
 */
public final class WithdrawRecord implements Serializable {
	private String recordId = "";
	private String drawTime = "";
	/**
	 * Not parsed here; a caller that totals draws must convert each value first.
	 */
	private String money = "";
	private String type = "";
	private String status = "";
	private String isIdcard = "";

	public final String getRecordId() {
		return this.recordId;
	}

	public final void setRecordId( String recordId ) {
		this.recordId = recordId;
	}

	public final String getDrawTime() {
		return this.drawTime;
	}

	public final void setDrawTime( String drawTime ) {
		this.drawTime = drawTime;
	}

	public final String getMoney() {
		return this.money;
	}

	public final void setMoney( String money ) {
		this.money = money;
	}

	public final String getType() {
		return this.type;
	}

	public final void setType( String type ) {
		this.type = type;
	}

	public final String getStatus() {
		return this.status;
	}

	public final void setStatus( String status ) {
		this.status = status;
	}

	public final String getIsIdcard() {
		return this.isIdcard;
	}

	public final void setIsIdcard( String isIdcard ) {
		this.isIdcard = isIdcard;
	}
}
