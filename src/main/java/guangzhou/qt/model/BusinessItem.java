/*
 * Four strings set and read as given, so a null passed to a setter replaces the "" default.
 */
package guangzhou.qt.model;

import java.io.Serializable;

/**
 * A contact from the phone lists: title is the name, url the phone number, iconUrl the friend or
 * registration state and phoneArea the number's area. Every field defaults to "".
 */
public final class BusinessItem implements Serializable {
	private String title = "";
	private String url = "";
	private String iconUrl = "";
	private String phoneArea = "";

	public final String getTitle() {
		return this.title;
	}

	public final void setTitle( String title ) {
		this.title = title;
	}

	/**
	 * Holds the phone number despite its name, so read the number through getUrl.
	 */
	public final String getUrl() {
		return this.url;
	}

	public final void setUrl( String url ) {
		this.url = url;
	}

	/**
	 * Holds a state, not an image address, so it is not something to hand to ImageLoader.
	 */
	public final String getIconUrl() {
		return this.iconUrl;
	}

	public final void setIconUrl( String iconUrl ) {
		this.iconUrl = iconUrl;
	}

	/**
	 * The area of the number in url.
	 */
	public final String getPhoneArea() {
		return this.phoneArea;
	}

	public final void setPhoneArea( String phoneArea ) {
		this.phoneArea = phoneArea;
	}
}
