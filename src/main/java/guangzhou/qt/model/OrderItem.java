/*
 * Public mutable fields and no methods; callers assign them directly, and count is text that any
 * arithmetic must parse first.
 */
package guangzhou.qt.model;

import java.io.Serializable;

/**
 * One line of an order being put together. Public fields default to "", count to "0".
 */
public final class OrderItem implements Serializable {

	public String code = "";
	public String name = "";
	public String title = "";
	public String tag = "";
	public String status = "";
	public String price = "";
	public String count = "0";
	public String addressId = "";

}
