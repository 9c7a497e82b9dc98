package guangzhou.qt.model;

import java.io.Serializable;

/**
 * Holds order detail values as strings exactly as received, with no numeric parsing; every field
 * defaults to "".
 */
public final class OrderDetail implements Serializable {
	
	private String orderNo = "";
	private String productName = "";
	private String price = "";
	private String quantity = "";
	private String status = "";
	private String createTime = "";
	private String total = "";
	private String address = "";
	private String payTime = "";
	private String payType = "";
	private String phone = "";
	private String phoneType = "";
	private String postalCode = "";
	private String shipPerson = "";
	private String source = "";
	private String userId = "";
	private String areaName = "";
	private String areaName2 = "";
	private String logistics = "";
	private String logisticsNum = "";
	private String sticsTime = "";
	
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
	
	public final void setTotal(String total) {
		this.total = total;
	}
	public final void setAddress(String address) {
		this.address = address;
	}
	public final void setPayTime(String payTime) {
		this.payTime = payTime;
	}
	public final void setPayType(String payType) {
		this.payType = payType;
	}
	public final void setPhone(String phone) {
		this.phone = phone;
	}
	public final void setPhoneType(String phoneType) {
		this.phoneType = phoneType;
	}
	public final void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}
	public final void setShipPerson(String shipPerson) {
		this.shipPerson = shipPerson;
	}
	public final void setSource(String source) {
		this.source = source;
	}
	public final void setUserId(String userId) {
		this.userId = userId;
	}
	public final void setAreaName(String areaName) {
		this.areaName = areaName;
	}
	public final void setAreaName2(String areaName2) {
		this.areaName2 = areaName2;
	}
	public final void setLogistics(String logistics) {
		this.logistics = logistics;
	}
	public final void setLogisticsNum(String logisticsNum) {
		this.logisticsNum = logisticsNum;
	}
	public final void setSticsTime(String sticsTime) {
		this.sticsTime = sticsTime;
	}
}
