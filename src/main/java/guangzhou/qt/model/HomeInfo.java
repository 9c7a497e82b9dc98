/*
 * Eight strings for the side-menu summary, filled through setters and read back unchanged. Counts
 * stay as text, so a caller wanting numbers must parse them.
 */
package guangzhou.qt.model;

import java.io.Serializable;

/**
 * The home summary for the side menu: nickname, phone, friend and job counts, news count, avatar,
 * sex and today's check-in. Every field defaults to "".
 */
public final class HomeInfo implements Serializable {
	private String nickname = "";
	private String phone = "";
	/**
	 * Friend count as text; "" means it was never set.
	 */
	private String friends = "";
	private String jobs = "";
	/**
	 * The news count as text.
	 */
	private String news = "";
	/**
	 * The avatar picture as given; an empty value means none was set.
	 */
	private String picPath = "";
	private String sex = "";
	/**
	 * Today's check-in state as text; nothing here limits its values.
	 */
	private String isSign = "";

	public final String getNickname() {
		return this.nickname;
	}

	/**
	 * A null passed to any setter replaces the "" default and is returned as null.
	 */
	public final void setNickname( String nickname ) {
		this.nickname = nickname;
	}

	public final String getPhone() {
		return this.phone;
	}

	public final void setPhone( String phone ) {
		this.phone = phone;
	}

	public final String getFriends() {
		return this.friends;
	}

	public final void setFriends( String friends ) {
		this.friends = friends;
	}

	public final String getJobs() {
		return this.jobs;
	}

	public final void setJobs( String jobs ) {
		this.jobs = jobs;
	}

	public final String getNews() {
		return this.news;
	}

	public final void setNews( String news ) {
		this.news = news;
	}

	public final String getPicPath() {
		return this.picPath;
	}

	public final void setPicPath( String picPath ) {
		this.picPath = picPath;
	}

	public final String getSex() {
		return this.sex;
	}

	public final void setSex( String sex ) {
		this.sex = sex;
	}

	public final String getIsSign() {
		return this.isSign;
	}

	public final void setIsSign( String isSign ) {
		this.isSign = isSign;
	}
}
