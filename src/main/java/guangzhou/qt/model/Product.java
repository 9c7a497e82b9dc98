/*
 * Serializable product of name, price, image, description and stock, each a string that starts
 * empty. No parsing happens here, so stock "" and stock "0" are different values to any caller
 * that compares text.
 */
package guangzhou.qt.model;

import java.io.Serializable;

public final class Product implements Serializable {
	private String name = "";
	private String price = "";
	private String image = "";
	private String description = "";
	private String stock = "";

	public final String getName() {
		return this.name;
	}

	public final void setName( String name ) {
		this.name = name;
	}

	public final String getPrice() {
		return this.price;
	}

	public final void setPrice( String price ) {
		this.price = price;
	}

	public final String getImage() {
		return this.image;
	}

	public final void setImage( String image ) {
		this.image = image;
	}

	public final String getDescription() {
		return this.description;
	}

	public final void setDescription( String description ) {
		this.description = description;
	}

	public final String getStock() {
		return this.stock;
	}

	public final void setStock( String stock ) {
		this.stock = stock;
	}

}
