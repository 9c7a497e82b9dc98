/*
 * Serializable shop detail with id, name, logo, address, phone, hours, notice and rating, every
 * field a string that starts empty. Setters accept any value, null included, so callers must not
 * assume a rating is numeric or a logo is non-empty.
 */
package guangzhou.qt.model;

import java.io.Serializable;

public final class ShopDetail implements Serializable {
	private String id = "";
	private String name = "";
	private String logo = "";
	private String address = "";
	private String phone = "";
	private String hours = "";
	private String notice = "";
	/**
	 * The rating stays text: showing "4.5" as a number needs parsing by the caller, and the empty
	 * default fails that parse.
	 */
	private String rating = "";

	public final String getId() {
		return this.id;
	}

	public final void setId( String id ) {
		this.id = id;
	}

	public final String getName() {
		return this.name;
	}

	public final void setName( String name ) {
		this.name = name;
	}

	public final String getLogo() {
		return this.logo;
	}

	public final void setLogo( String logo ) {
		this.logo = logo;
	}

	public final String getAddress() {
		return this.address;
	}

	public final void setAddress( String address ) {
		this.address = address;
	}

	public final String getPhone() {
		return this.phone;
	}

	public final void setPhone( String phone ) {
		this.phone = phone;
	}

	public final String getHours() {
		return this.hours;
	}

	public final void setHours( String hours ) {
		this.hours = hours;
	}

	public final String getNotice() {
		return this.notice;
	}

	public final void setNotice( String notice ) {
		this.notice = notice;
	}

	public final String getRating() {
		return this.rating;
	}

	public final void setRating( String rating ) {
		this.rating = rating;
	}
}
