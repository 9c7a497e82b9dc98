/*
 * Plain holder of a coupon's code, title and expiry text, all starting empty.
 */
package guangzhou.qt.model;

public final class CouponInfo {
	public String code = "";
	public String title = "";
	public String expiry = "";
}
