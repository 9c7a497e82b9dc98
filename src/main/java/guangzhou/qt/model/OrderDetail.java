/*
 * Serializable order line holding number, product name, price, quantity, status and creation time,
 * all strings that start empty and are set without checks.
 */
package guangzhou.qt.model;

import java.io.Serializable;

public final class OrderDetail implements Serializable {
	
	private String orderNo = "";
	private String productName = "";
	/**
	 * Price and quantity are both text, so any line total is computed by the caller after parsing;
	 * for example "2.50" and "3" give 7.50.
	 */
	private String price = "";
	private String quantity = "";
	private String status = "";
	private String createTime = "";
	
	public final String getOrderNo() {
		return orderNo;
	}
	public final void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public final String getProductName() {
		return productName;
	}
	public final void setProductName(String productName) {
		this.productName = productName;
	}
	public final String getPrice() {
		return price;
	}
	public final void setPrice(String price) {
		this.price = price;
	}
	public final String getQuantity() {
		return quantity;
	}
	public final void setQuantity(String quantity) {
		this.quantity = quantity;
	}
	public final String getStatus() {
		return status;
	}
	public final void setStatus(String status) {
		this.status = status;
	}
	public final String getCreateTime() {
		return createTime;
	}
	public final void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	
}
