/*
 * Serializable shipping contact with name, phone, address, email, code, label and status, all
 * starting empty and set by plain setters.
 */
package guangzhou.qt.model;

import java.io.Serializable;

public final class ShippingInfo implements Serializable {
	private String name = "";
	private String phone = "";
	private String address = "";
	private String email = "";
	/**
	 * code has a setter but no getter in this class, so once set it is not read back through these
	 * methods.
	 */
	private String code = "";
	private String label = "";
	/**
	 * status is free text with an empty default; nothing here restricts which values it may hold.
	 */
	private String status = "";

	public final String getName() {
		return this.name;
	}

	public final void setName( String name ) {
		this.name = name;
	}

	public final String getPhone() {
		return this.phone;
	}

	public final void setPhone( String phone ) {
		this.phone = phone;
	}

	public final String getAddress() {
		return this.address;
	}

	public final void setAddress( String address ) {
		this.address = address;
	}

	public final String getEmail() {
		return this.email;
	}

	public final void setEmail( String email ) {
		this.email = email;
	}

	public final void setCode( String code ) {
		this.code = code;
	}

	public final String getLabel() {
		return this.label;
	}

	public final void setLabel( String label ) {
		this.label = label;
	}

	public final String getStatus() {
		return this.status;
	}

	public final void setStatus( String status ) {
		this.status = status;
	}
}
