/*
 * Serializable company record of contact and location strings, an untyped list of branches and a
 * remark. Every string starts empty while branches starts null, so a caller iterating getBranches
 * on a fresh object must check for null first. Setters store values as given, and getBranches
 * returns the same list object that was passed in, so changes made through either reference show
 * up in both.
 */
package guangzhou.qt.model;

import java.io.Serializable;
import java.util.List;

public final class Shop implements Serializable {
	private String companyName = "";
	private String contactName = "";
	private String phone = "";
	private String email = "";
	private String address = "";
	private String zipCode = "";
	private String city = "";
	private String province = "";
	private String country = "";
	private String website = "";
	/**
	 * fax and mobile are kept apart from phone; setting one never updates another.
	 */
	private String fax = "";
	private String mobile = "";
	/**
	 * This is the only field without an initializer, and it is raw-typed, so element types are not
	 * checked when the list is stored or read.
	 */
	private List branches;
	private String remark = "";

	public final String getCompanyName() {
		return this.companyName;
	}

	public final void setCompanyName( String companyName ) {
		this.companyName = companyName;
	}

	public final String getContactName() {
		return this.contactName;
	}

	public final void setContactName( String contactName ) {
		this.contactName = contactName;
	}

	public final String getPhone() {
		return this.phone;
	}

	public final void setPhone( String phone ) {
		this.phone = phone;
	}

	public final String getEmail() {
		return this.email;
	}

	public final void setEmail( String email ) {
		this.email = email;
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

	public final String getCity() {
		return this.city;
	}

	public final void setCity( String city ) {
		this.city = city;
	}

	public final String getProvince() {
		return this.province;
	}

	public final void setProvince( String province ) {
		this.province = province;
	}

	public final String getCountry() {
		return this.country;
	}

	public final void setCountry( String country ) {
		this.country = country;
	}

	public final String getWebsite() {
		return this.website;
	}

	public final void setWebsite( String website ) {
		this.website = website;
	}

	public final String getFax() {
		return this.fax;
	}

	public final void setFax( String fax ) {
		this.fax = fax;
	}

	public final String getMobile() {
		return this.mobile;
	}

	public final void setMobile( String mobile ) {
		this.mobile = mobile;
	}

	public final List getBranches() {
		return this.branches;
	}

	/**
	 * Stores the reference, not a copy; passing null is accepted and returns the object to its
	 * fresh state.
	 */
	public final void setBranches( List branches ) {
		this.branches = branches;
	}

	public final String getRemark() {
		return this.remark;
	}

	public final void setRemark( String remark ) {
		this.remark = remark;
	}
}
