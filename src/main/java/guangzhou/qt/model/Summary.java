/*
 * Serializable statistics holder of count, total, fee, message and status that also serves as a
 * SettingSummary. count, total and fee default to "0", and message and status default to empty.
 * Five extra getters reread these same fields, so each setter changes two readings.
 */
package guangzhou.qt.model;

import java.io.Serializable;

public final class Summary implements Serializable, SettingSummary {
	private String count = "0";
	private String total = "0";
	private String fee = "0";
	private String message = "";
	private String status = "";

	public final String getCount() {
		return this.count;
	}

	public final void setCount( String count ) {
		this.count = count;
	}

	public final String getTotal() {
		return this.total;
	}

	public final void setTotal( String total ) {
		this.total = total;
	}

	public final String getFee() {
		return this.fee;
	}

	public final void setFee( String fee ) {
		this.fee = fee;
	}

	public final String getMessage() {
		return this.message;
	}

	public final void setMessage( String message ) {
		this.message = message;
	}

	public final String getStatus() {
		return this.status;
	}

	public final void setStatus( String status ) {
		this.status = status;
	}

	// As a SettingSummary: willPay, willActivate and activate counts, enableMoney and enableFare.
	public final String getPayingCount() {
		// With the defaults, a fresh object reports "0" for all three counts and "" for both
		// amounts.
		return this.count;
	}

	public final String getActivatingCount() {
		return this.total;
	}

	public final String getSucceedCount() {
		return this.fee;
	}

	public final String getCashDrawAmount() {
		return this.message;
	}

	public final String getCallsRewardAmount() {
		return this.status;
	}

}
