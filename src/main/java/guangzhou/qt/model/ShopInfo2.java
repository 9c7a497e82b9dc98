/*
 * Seven private strings with setters for all and getters for some. getMessage and getDownloadUrl
 * are second names for shopPhone and rating, so a value set once answers both names. Being
 * Serializable lets the whole object travel as an Intent extra, as VersionCheckRunnable passes it.
 */
package guangzhou.qt.model;

import java.io.Serializable;

/**
 * The latest app version from UserService.checkVersion, in shop-like fields: shopName is the
 * version id, shopPhone the description (the message), openTime the file size, category whether
 * the update is optional, shopAddress the send time, rating the download url and logoUrl the bug
 * notes. Every field defaults to "".
 */
public final class ShopInfo2 implements Serializable {
	private String shopName = "";
	private String shopPhone = "";
	private String openTime = "";
	private String category = "";
	private String shopAddress = "";
	private String rating = "";
	private String logoUrl = "";

	/**
	 * Returns the raw string; VersionCheckRunnable trims it before parsing it as an int, so
	 * surrounding spaces are tolerated there.
	 */
	public final String getShopName() {
		return this.shopName;
	}

	public final void setShopName( String shopName ) {
		this.shopName = shopName;
	}

	public final String getShopPhone() {
		return this.shopPhone;
	}

	public final String getMessage() {
		return this.shopPhone;
	}

	public final void setShopPhone( String shopPhone ) {
		this.shopPhone = shopPhone;
	}

	public final void setOpenTime( String openTime ) {
		this.openTime = openTime;
	}

	public final String getCategory() {
		return this.category;
	}

	public final void setCategory( String category ) {
		this.category = category;
	}

	public final void setShopAddress( String shopAddress ) {
		this.shopAddress = shopAddress;
	}

	public final String getRating() {
		return this.rating;
	}

	/**
	 * An empty value here makes VersionCheckRunnable open no update page, whatever the version
	 * number says.
	 */
	public final String getDownloadUrl() {
		return this.rating;
	}

	public final void setRating( String rating ) {
		this.rating = rating;
	}

	public final void setLogoUrl( String logoUrl ) {
		this.logoUrl = logoUrl;
	}
}
