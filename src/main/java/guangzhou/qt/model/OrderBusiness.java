/*
 * The order state of one business together with its list of order codes.
 */
package guangzhou.qt.model;

import java.io.Serializable;
import java.util.List;

/**
 * A business's order state (issOrder, the SP number, the result code) and its OrderCodes; codeList
 * is null until set, the strings default to "".
 */
public final class OrderBusiness implements Serializable {
	private String issOrder = "";
	private String spnumber = "";
	private String resultCode = "";
	/**
	 * A raw List that stays null until setCodeList, so readers must check for null before
	 * iterating.
	 */
	private List codeList;

	public final String getIssOrder() {
		return this.issOrder;
	}

	public final void setIssOrder( String issOrder ) {
		this.issOrder = issOrder;
	}

	public final String getSpnumber() {
		return this.spnumber;
	}

	public final void setSpnumber( String spnumber ) {
		this.spnumber = spnumber;
	}

	public final String getResultCode() {
		return this.resultCode;
	}

	public final void setResultCode( String resultCode ) {
		// Stored as text, exactly as given.
		this.resultCode = resultCode;
	}

	public final List getCodeList() {
		return this.codeList;
	}

	/**
	 * Keeps the list it is given, not a copy, so later changes to that list show through.
	 */
	public final void setCodeList( List codeList ) {
		this.codeList = codeList;
	}
}
