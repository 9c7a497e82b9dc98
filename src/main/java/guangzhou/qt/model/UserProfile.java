/*
 * Three package-private strings. getName and getResultCode return the same field, and company has
 * a getter but no setter, so only code in this package can assign it.
 */
package guangzhou.qt.model;

import java.io.Serializable;

/**
 * A server reply as the tasks read it: the result code sits in name, the message in phone and
 * the payload in company. ApiMessage is the same reply under UserService's names.
 */
public class UserProfile implements Serializable {
	String name = "";
	String phone = "";
	String company = "";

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

	public final String getCompany() {
		return this.company;
	}

	public final String getResultCode() {
		return this.name;
	}
}
