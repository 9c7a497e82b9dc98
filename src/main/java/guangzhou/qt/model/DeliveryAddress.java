/*
 * Serializable recipient name, phone and address detail, each starting empty; the name has a
 * setter but no getter in this class.
 */
package guangzhou.qt.model;

import java.io.Serializable;

public final class DeliveryAddress implements Serializable {
	private String name = "";
	private String phone = "";
	private String detail = "";

	public final void setName( String name ) {
		this.name = name;
	}

	public final String getPhone() {
		return this.phone;
	}

	public final void setPhone( String phone ) {
		this.phone = phone;
	}

	public final String getDetail() {
		return this.detail;
	}

	public final void setDetail( String detail ) {
		this.detail = detail;
	}

}
