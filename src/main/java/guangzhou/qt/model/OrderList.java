/*
 * Public-field order page; the constructor empties the strings but leaves the orders list null.
 */
package guangzhou.qt.model;

import java.io.Serializable;
import java.util.ArrayList;

public final class OrderList implements Serializable {
	
	public String page;
	public String total;
	public String message;
	public ArrayList orders;

	public OrderList() {
		super();
		this.page = "";
		this.total = "";
		this.message = "";
	}
	
}
