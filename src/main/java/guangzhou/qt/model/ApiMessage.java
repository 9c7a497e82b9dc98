/*
 * A parsed server reply. Its result code, message and response live in the inherited name, phone
 * and company fields. Its own fields hold order, paging and phone-list text, all defaulting to ""
 * so an unparsed field is never null.
 */
package guangzhou.qt.model;

/**
 * resultCode, msg and response are the name, phone and company of the UserProfile it is, so a
 * parsed reply can be handed to the tasks as is. count, money and setmeal are public and "".
 */
public final class ApiMessage extends UserProfile {
	/**
	 * These private strings start as "", so a reply missing any of them still reads as empty text.
	 */
	private String issOrder = "";
	private String spnumber = "";
	private String orderNum = "";
	private String pageTotal = "";
	private String totalItem = "";
	private String phones = "";
	public String count = "";
	public String money = "";
	public String setmeal = "";

	/**
	 * There is no getResultCode here, so the code is read back through the name field it
	 * overwrites.
	 */
	public final void setResultCode( String resultCode ) {
		this.name = resultCode;
	}

	/**
	 * Shares storage with phone, so setting a message replaces the profile's phone.
	 */
	public final String getMsg() {
		return this.phone;
	}

	public final void setMsg( String msg ) {
		this.phone = msg;
	}

	public final String getResponse() {
		return this.company;
	}

	/**
	 * Shares storage with company, so a response replaces the company value.
	 */
	public final void setResponse( String response ) {
		this.company = response;
	}

	public final String getIssOrder() {
		// Returns whatever was set; a null passed to a setter replaces the "" default.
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

	public final String getOrderNum() {
		return this.orderNum;
	}

	public final void setOrderNum( String orderNum ) {
		this.orderNum = orderNum;
	}

	public final String getPageTotal() {
		return this.pageTotal;
	}

	public final void setPageTotal( String pageTotal ) {
		this.pageTotal = pageTotal;
	}

	public final String getTotalItem() {
		return this.totalItem;
	}

	public final void setTotalItem( String totalItem ) {
		this.totalItem = totalItem;
	}

	public final String getPhones() {
		return this.phones;
	}

	public final void setPhones( String phones ) {
		this.phones = phones;
	}
}
