/*
 * Serializable shop listing covering identity, contact, hours, location, sales and delivery
 * figures and display extras, all as strings that start empty. id, shopName and logo are public
 * and can be assigned directly, while the rest are private behind accessors. One extra getter
 * reads openTime under an order name, so storing an opening time also changes what getOrderTime
 * returns.
 */
package guangzhou.qt.model;

import java.io.Serializable;

public final class ShopInfo implements Serializable {
	/**
	 * Because these three are public they can change without the setters; id has a setter but no
	 * getter, so it can be read only as a field.
	 */
	public String id = "";
	public String shopName = "";
	public String logo = "";
	private String address = "";
	private String phone = "";
	private String openTime = "";
	private String closeTime = "";
	/**
	 * Latitude and longitude are kept as text, so a caller computing a distance must parse both
	 * and handle the empty default.
	 */
	private String lat = "";
	private String lng = "";
	private String intro = "";
	private String category = "";
	private String rating = "";
	private String monthlySales = "";
	/**
	 * Minimum price and delivery fee are text too: a caller adding "20" and "5" without parsing
	 * first gets "205" by string concatenation.
	 */
	private String minPrice = "";
	private String deliveryFee = "";
	private String deliveryTime = "";
	private String tag = "";
	private String imageUrl = "";
	private String score = "";
	/**
	 * distance is stored, not derived from lat and lng, and nothing here keeps the two consistent.
	 */
	private String distance = "";
	/**
	 * extra is a free-form string with no structure imposed here.
	 */
	private String extra = "";

	public final void setId( String id ) {
		this.id = id;
	}

	public final String getShopName() {
		return this.shopName;
	}

	public final void setShopName( String shopName ) {
		this.shopName = shopName;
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

	public final String getOpenTime() {
		return this.openTime;
	}

	public final void setOpenTime( String openTime ) {
		this.openTime = openTime;
	}

	public final String getCloseTime() {
		return this.closeTime;
	}

	public final void setCloseTime( String closeTime ) {
		this.closeTime = closeTime;
	}

	public final String getLat() {
		return this.lat;
	}

	public final void setLat( String lat ) {
		this.lat = lat;
	}

	public final String getLng() {
		return this.lng;
	}

	public final void setLng( String lng ) {
		this.lng = lng;
	}

	public final String getIntro() {
		return this.intro;
	}

	public final void setIntro( String intro ) {
		this.intro = intro;
	}

	public final String getCategory() {
		return this.category;
	}

	public final void setCategory( String category ) {
		this.category = category;
	}

	public final String getRating() {
		return this.rating;
	}

	public final void setRating( String rating ) {
		this.rating = rating;
	}

	public final String getMonthlySales() {
		return this.monthlySales;
	}

	public final void setMonthlySales( String monthlySales ) {
		this.monthlySales = monthlySales;
	}

	public final String getMinPrice() {
		return this.minPrice;
	}

	public final void setMinPrice( String minPrice ) {
		this.minPrice = minPrice;
	}

	public final String getDeliveryFee() {
		return this.deliveryFee;
	}

	public final void setDeliveryFee( String deliveryFee ) {
		this.deliveryFee = deliveryFee;
	}

	public final String getDeliveryTime() {
		return this.deliveryTime;
	}

	public final void setDeliveryTime( String deliveryTime ) {
		this.deliveryTime = deliveryTime;
	}

	public final String getTag() {
		return this.tag;
	}

	public final void setTag( String tag ) {
		this.tag = tag;
	}

	public final String getImageUrl() {
		return this.imageUrl;
	}

	public final void setImageUrl( String imageUrl ) {
		this.imageUrl = imageUrl;
	}

	public final String getScore() {
		return this.score;
	}

	public final void setScore( String score ) {
		this.score = score;
	}

	public final String getDistance() {
		return this.distance;
	}

	public final void setDistance( String distance ) {
		this.distance = distance;
	}

	public final String getExtra() {
		return this.extra;
	}

	public final void setExtra( String extra ) {
		this.extra = extra;
	}

	// As an order, the pay type sits in openTime.
	public final String getOrderTime() {
		// Returns the same string as getOpenTime, so after setOpenTime("x") both return "x".
		return this.openTime;
	}

}
