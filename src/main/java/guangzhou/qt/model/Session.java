/*
 * Serializable login state holding a user name, password and token, each starting empty. Nothing
 * links them, so setting a new user name leaves an old token in place until setToken is called.
 */
package guangzhou.qt.model;

import java.io.Serializable;

public final class Session implements Serializable {
	private String userName = "";
	private String password = "";
	private String token = "";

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

	public final String getToken() {
		return this.token;
	}

	public final void setToken( String token ) {
		this.token = token;
	}
}
