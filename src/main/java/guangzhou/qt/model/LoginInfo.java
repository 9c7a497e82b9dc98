/*
 * A serializable pair of strings whose names don't match their use as a bank choice.
 */
package guangzhou.qt.model;

import java.io.Serializable;

/**
 * A bank choice from UserService.loadTdList: account is its td_id, password its td_name.
 */
public final class LoginInfo implements Serializable {
	private String account = "";
	private String password = "";

	public final String getAccount() {
		return this.account;
	}

	/**
	 * Holds the td_id; a null passed here replaces the "" default.
	 */
	public final void setAccount( String account ) {
		this.account = account;
	}

	public final String getPassword() {
		return this.password;
	}

	/**
	 * Holds the td_name, not a secret.
	 */
	public final void setPassword( String password ) {
		this.password = password;
	}
}
