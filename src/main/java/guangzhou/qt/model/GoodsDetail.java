/*
 * Five strings whose names don't describe their contents. Reading a verify answer means mapping
 * each accessor to its meaning, not its name.
 */
package guangzhou.qt.model;

import java.io.Serializable;

/**
 * The answer to a SIM verify request: name is the result code, imageUrl the SMS flag, description
 * the phone, category the password and price the message. Every field defaults to "".
 */
public final class GoodsDetail implements Serializable {
	/**
	 * Each setter stores what it is given, so a null replaces the "" default.
	 */
	private String name = "";
	private String price = "";
	private String category = "";
	private String description = "";
	/**
	 * Holds a flag, not an address, so it is not meant for ImageLoader.
	 */
	private String imageUrl = "";

	/**
	 * Returns the result code.
	 */
	public final String getName() {
		return this.name;
	}

	public final void setName( String name ) {
		this.name = name;
	}

	/**
	 * Returns the message text.
	 */
	public final String getPrice() {
		return this.price;
	}

	public final void setPrice( String price ) {
		this.price = price;
	}

	/**
	 * Returns the password from the answer.
	 */
	public final String getCategory() {
		return this.category;
	}

	public final void setCategory( String category ) {
		this.category = category;
	}

	/**
	 * Returns the phone number.
	 */
	public final String getDescription() {
		return this.description;
	}

	public final void setDescription( String description ) {
		this.description = description;
	}

	public final String getImageUrl() {
		return this.imageUrl;
	}

	public final void setImageUrl( String imageUrl ) {
		this.imageUrl = imageUrl;
	}
}
