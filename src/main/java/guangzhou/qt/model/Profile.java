/*
 * Serializable contact profile of name, phone, email, fax, address and zip code, all starting
 * empty. Email and fax have no accessors in this class, so code that uses only these methods
 * always sees them empty.
 */
package guangzhou.qt.model;

import java.io.Serializable;

public final class Profile implements Serializable {
	private String name = "";
	private String phone = "";
	private String email = "";
	private String fax = "";
	private String address = "";
	private String zipCode = "";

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

	public final String getZipCode() {
		return this.zipCode;
	}

	public final void setZipCode( String zipCode ) {
		this.zipCode = zipCode;
	}

	
}
