/*
 * A plain serializable holder of account verification data. The setters store values as given, and
 * several getters read the same field, so setting one field changes every getter that reads it.
 */
package guangzhou.qt.bean;

import java.io.Serializable;

/**
 * The agent's verified account: bank card, Alipay and identity; every field defaults to "".
 * getStatus is isVali ("0" not verified, "1" verified, "2" in review, "3" rejected, with the reason
 * as the status message; the account loaders read it as getEndTime and getImageUrl too). The bank
 * card's type is its bank, and the bank account's name its holder's. UserService fills it as a
 * guangzhou.qt.model.AccountInfo.
 */
public class AccountInfo implements Serializable {
	/**
	 * Because every field starts at "", a new object returns empty text, not null, from every
	 * getter until a setter is passed null.
	 */
	private String accountName = "";
	private String accountNum = "";
	private String alipay = "";
	private String bank = "";
	private String bankId = "";
	private String idCard = "";
	private String realName = "";
	private String isVali = "";
	private String idcardPic = "";
	private String reason = "";

	public final String getAccountName() {
		return this.accountName;
	}

	/**
	 * Returns the bank stored through setBank, not a card number.
	 */
	public final String getBankCardType() {
		return this.bank;
	}

	public final void setAccountName( String accountName ) {
		this.accountName = accountName;
	}

	/**
	 * getBankAccount and getBankCardNumber both return accountNum, so one setAccountNum call fills
	 * both.
	 */
	public final String getBankAccount() {
		return this.accountNum;
	}

	public final String getBankCardNumber() {
		return this.accountNum;
	}

	public final void setAccountNum( String accountNum ) {
		this.accountNum = accountNum;
	}

	public final String getAlipayAccount() {
		return this.alipay;
	}

	public final void setAlipay( String alipay ) {
		this.alipay = alipay;
	}

	/**
	 * Returns accountName, the same value that getAccountName returns.
	 */
	public final String getBankName() {
		return this.accountName;
	}

	public final void setBank( String bank ) {
		this.bank = bank;
	}

	public final void setBankId( String bankId ) {
		this.bankId = bankId;
	}

	public final String getIdNumber() {
		return this.idCard;
	}

	public final void setIdCard( String idCard ) {
		this.idCard = idCard;
	}

	public final String getRealName() {
		return this.realName;
	}

	public final void setRealName( String realName ) {
		this.realName = realName;
	}

	/**
	 * getStatus, getImageUrl and getEndTime all return isVali, so a value such as "2" set through
	 * setIsVali comes back from all three.
	 */
	public final String getStatus() {
		return this.isVali;
	}

	public final String getImageUrl() {
		return this.isVali;
	}

	public final String getEndTime() {
		return this.isVali;
	}

	public final void setIsVali( String isVali ) {
		this.isVali = isVali;
	}

	public final void setIdcardPic( String idcardPic ) {
		this.idcardPic = idcardPic;
	}

	public final String getStatusMessage() {
		return this.reason;
	}

	public final void setReason( String reason ) {
		this.reason = reason;
	}
}
