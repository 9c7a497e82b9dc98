/*
 * Serializable order record of ids, shop name, phone, address, total, pay type and status, all as
 * strings. Getters and setters are interleaved out of field order, and phone has a setter but no
 * getter.
 */
package guangzhou.qt.model;

import java.io.Serializable;

public final class Order implements Serializable {
	private String orderId = "";
	private String userId = "";
	private String shopName = "";
	private String phone = "";
	private String address = "";
	/**
	 * Total is kept as text; callers must parse it and handle the empty default before using it as
	 * a number.
	 */
	private String total = "";
	private String payType = "";
	/**
	 * Status is the only field with a non-empty default, so a new order reads status "0" until
	 * setStatus is called.
	 */
	private String status = "0";

	public final String getOrderId() {
		return this.orderId;
	}

	public final void setOrderId( String orderId ) {
		this.orderId = orderId;
	}

	public final String getUserId() {
		return this.userId;
	}

	public final void setUserId( String userId ) {
		this.userId = userId;
	}

	public final String getShopName() {
		return this.shopName;
	}

	public final void setShopName( String shopName ) {
		this.shopName = shopName;
	}

	public final String getAddress() {
		return this.address;
	}

	public final void setPhone( String phone ) {
		this.phone = phone;
	}

	public final String getTotal() {
		return this.total;
	}

	public final void setAddress( String address ) {
		this.address = address;
	}

	public final String getPayType() {
		return this.payType;
	}

	public final void setTotal( String total ) {
		this.total = total;
	}

	public final String getStatus() {
		return this.status;
	}

	public final void setPayType( String payType ) {
		this.payType = payType;
	}

	public final void setStatus( String status ) {
		this.status = status;
	}
}
