/*
 * Holds one chat row in seventeen fields, all strings defaulting to "" except count, which starts
 * at 0. Most fields answer to several accessor names: the table-style names, the
 * setChat.../setSyncState names and the chat-screen names all read and write the same variable. A
 * value stored under any one name is therefore what every alias returns. Nothing is derived or
 * checked, and setters keep whatever they get, null included, so a getter returns null only after
 * a null was set.
 */
package guangzhou.qt.model;

import java.io.Serializable;

/**
 * One chat message, under the talk table's order-like names: orderNo is the chat id, productName
 * the text, price the picture, quantity the time, userId the sender, shopName the other user,
 * address the shared place, status iss_sha, phone iss_read, remark chat_photo_base and payType
 * is_send (UserService's setChat.../setSyncState land on the same fields). count is the row a
 * resend replaces, delFlag the send type and couponCode the failure message. As a ChatMessage
 * the same fields go by the chat screen's names (messageId, content, sendTime, senderId ...).
 */
public final class OrderInfo implements Serializable, ChatMessage {
	/**
	 * Written by setOrderNo, setChatId and setMessageId and read by getOrderNo and getMessageId,
	 * so changing the id through any writer changes what both getters report.
	 */
	private String orderNo = "";
	/**
	 * setProductName, setChatContent and setContent are interchangeable writers here;
	 * getProductName and getContent return the same string.
	 */
	private String productName = "";
	/**
	 * Three writers (setPrice, setChatPicture, setImageUrl) and two readers (getPrice,
	 * getImageUrl) share this one value.
	 */
	private String price = "";
	/**
	 * Kept exactly as the string given and never parsed, so its format is whatever the writer
	 * supplied; getSendTime and getQuantity return it unchanged.
	 */
	private String quantity = "";
	/**
	 * Read back only through getSenderId; setUserId, setSendUserId and setSenderId all write it.
	 */
	private String userId = "";
	private String address = "";
	/**
	 * getShopName and getReceiverId return this value; setShopName, setGuestUserId and
	 * setReceiverId all overwrite it.
	 */
	private String shopName = "";
	/**
	 * getStatus and getMessageType read it; setStatus, setIssSha and setMessageType write it.
	 */
	private String status = "";
	/**
	 * Read only through getReadState, while setPhone and setReadState both write it.
	 */
	private String phone = "";
	private String remark = "";
	/**
	 * getPayType and getState read it; setPayType, setSyncState and setState all write it.
	 */
	private String payType = "";
	private String delFlag = "";
	/**
	 * A plain int, 0 until setCount is called; getPosition returns the same number as getCount.
	 */
	private int count;
	private String couponCode = "";
	/**
	 * senderName, senderHead and receiverName each have one getter and one setter and no aliases.
	 */
	private String senderName = "";
	private String senderHead = "";
	private String receiverName = "";

	public final String getOrderNo() {
		return this.orderNo;
	}

	public final String getMessageId() {
		return this.orderNo;
	}

	public final void setOrderNo( String orderNo ) {
		this.orderNo = orderNo;
	}

	public final void setChatId( String orderNo ) {
		this.orderNo = orderNo;
	}

	public final void setMessageId( String orderNo ) {
		this.orderNo = orderNo;
	}

	public final String getProductName() {
		return this.productName;
	}

	public final String getContent() {
		return this.productName;
	}

	public final void setProductName( String productName ) {
		this.productName = productName;
	}

	public final void setChatContent( String productName ) {
		this.productName = productName;
	}

	public final void setContent( String productName ) {
		this.productName = productName;
	}

	public final String getPrice() {
		return this.price;
	}

	public final String getImageUrl() {
		return this.price;
	}

	public final void setPrice( String price ) {
		this.price = price;
	}

	public final void setChatPicture( String price ) {
		this.price = price;
	}

	public final void setImageUrl( String price ) {
		this.price = price;
	}

	public final String getQuantity() {
		return this.quantity;
	}

	public final String getSendTime() {
		return this.quantity;
	}

	public final void setQuantity( String quantity ) {
		this.quantity = quantity;
	}

	public final void setChatTime( String quantity ) {
		this.quantity = quantity;
	}

	public final void setSendTime( String quantity ) {
		this.quantity = quantity;
	}

	public final String getSenderId() {
		return this.userId;
	}

	public final void setUserId( String userId ) {
		this.userId = userId;
	}

	public final void setSendUserId( String userId ) {
		this.userId = userId;
	}

	public final void setSenderId( String userId ) {
		this.userId = userId;
	}

	public final String getAddress() {
		return this.address;
	}

	public final void setAddress( String address ) {
		this.address = address;
	}

	public final void setCurrentAddress( String address ) {
		this.address = address;
	}

	public final String getShopName() {
		return this.shopName;
	}

	public final String getReceiverId() {
		return this.shopName;
	}

	public final void setShopName( String shopName ) {
		this.shopName = shopName;
	}

	public final void setGuestUserId( String shopName ) {
		this.shopName = shopName;
	}

	public final void setReceiverId( String shopName ) {
		this.shopName = shopName;
	}

	public final String getStatus() {
		return this.status;
	}

	public final String getMessageType() {
		return this.status;
	}

	public final void setStatus( String status ) {
		this.status = status;
	}

	public final void setIssSha( String status ) {
		this.status = status;
	}

	public final void setMessageType( String status ) {
		this.status = status;
	}

	public final String getReadState() {
		return this.phone;
	}

	public final void setPhone( String phone ) {
		this.phone = phone;
	}

	public final void setReadState( String phone ) {
		this.phone = phone;
	}

	public final String getRemark() {
		return this.remark;
	}

	public final void setRemark( String remark ) {
		this.remark = remark;
	}

	public final String getPayType() {
		return this.payType;
	}

	public final String getState() {
		return this.payType;
	}

	public final void setPayType( String payType ) {
		this.payType = payType;
	}

	public final void setSyncState( String payType ) {
		this.payType = payType;
	}

	public final void setState( String payType ) {
		this.payType = payType;
	}

	public final String getDelFlag() {
		return this.delFlag;
	}

	public final void setDelFlag( String delFlag ) {
		this.delFlag = delFlag;
	}

	public final int getCount() {
		return this.count;
	}

	public final int getPosition() {
		return this.count;
	}

	public final void setCount( int count ) {
		this.count = count;
	}

	public final void setCouponCode( String couponCode ) {
		this.couponCode = couponCode;
	}

	public final String getSenderName() {
		return this.senderName;
	}

	public final void setSenderName( String senderName ) {
		this.senderName = senderName;
	}

	public final String getSenderHead() {
		return this.senderHead;
	}

	public final void setSenderHead( String senderHead ) {
		this.senderHead = senderHead;
	}

	public final String getReceiverName() {
		return this.receiverName;
	}

	public final void setReceiverName( String receiverName ) {
		this.receiverName = receiverName;
	}
}
