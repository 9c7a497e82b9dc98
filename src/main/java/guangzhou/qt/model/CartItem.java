/*
 * Serializable cart line of product id, name, count and price. Count and price are strings that
 * start empty, so a caller that does arithmetic must parse them and handle the empty default
 * itself.
 */
package guangzhou.qt.model;

import java.io.Serializable;

public final class CartItem implements Serializable {
	private String productId = "";
	private String name = "";
	private String count = "";
	private String price = "";

	public final String getProductId() {
		return this.productId;
	}

	public final void setProductId( String productId ) {
		this.productId = productId;
	}

	public final String getName() {
		return this.name;
	}

	public final void setName( String name ) {
		this.name = name;
	}

	public final String getCount() {
		return this.count;
	}

	public final void setCount( String count ) {
		this.count = count;
	}

	public final String getPrice() {
		return this.price;
	}

	public final void setPrice( String price ) {
		this.price = price;
	}
}
