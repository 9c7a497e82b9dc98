/*
 * Serializable, so it can be passed in an Intent or a Bundle. Every value is a String, including
 * the level and badge count, so callers format or parse them themselves.
 */
package guangzhou.qt.bean;

import java.io.Serializable;

/**
 * What the side menu shows of the user; every field defaults to "".
 */
public final class UserInfo implements Serializable {
	/**
	 * Because each field starts at "", an unset value shows as empty text; a getter returns null
	 * only after a setter was passed null.
	 */
	private String nickname = "";
	private String level = "";
	private String badgeCount = "";
	private String area = "";
	private String job = "";
	private String avatarUrl = "";
	private String gender = "";
	private String signState = "";

	public final String getNickname() {
		return this.nickname;
	}

	public final void setNickname( String nickname ) {
		this.nickname = nickname;
	}

	public final String getLevel() {
		return this.level;
	}

	public final void setLevel( String level ) {
		this.level = level;
	}

	/**
	 * The badge count is kept as text, so a value such as "12" is shown without any conversion.
	 */
	public final String getBadgeCount() {
		return this.badgeCount;
	}

	public final void setBadgeCount( String badgeCount ) {
		this.badgeCount = badgeCount;
	}

	public final String getArea() {
		return this.area;
	}

	public final void setArea( String area ) {
		this.area = area;
	}

	public final String getJob() {
		return this.job;
	}

	public final void setJob( String job ) {
		this.job = job;
	}

	public final String getAvatarUrl() {
		return this.avatarUrl;
	}

	public final void setAvatarUrl( String avatarUrl ) {
		this.avatarUrl = avatarUrl;
	}

	public final String getGender() {
		return this.gender;
	}

	public final void setGender( String gender ) {
		this.gender = gender;
	}

	public final String getSignState() {
		return this.signState;
	}

	public final void setSignState( String signState ) {
		this.signState = signState;
	}
}
