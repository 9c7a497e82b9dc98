/*
 * Serializable pair of user name and password with plain getters and setters; both fields start
 * empty and are stored exactly as given, with no encoding.
 */
package guangzhou.qt.model;

import java.io.Serializable;

public final class Credentials implements Serializable {
	private String userName = "";
	private String password = "";

	public final String getUserName() {
		return this.userName;
	}

	public final void setUserName( String userName ) {
		this.userName = userName;
	}

	public final String getPassword() {
		return this.password;
	}

	public final void setPassword( String password ) {
		this.password = password;
	}


}
