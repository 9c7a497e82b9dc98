package guangzhou.qt.model;

import java.io.Serializable;

/**
 * All fields default to "" and setters store any value, null included.
 */
public final class Receiver implements Serializable {
	private String name = "";
	private String phone = "";
	private String address = "";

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

	// A calls reward reads its money as the price and its phone fare as the old price.
	public final String getPrice() {
		return this.phone;
	}

	public final String getOldPrice() {
		return this.address;
	}

}
