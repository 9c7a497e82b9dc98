/*
 * Serializable feedback entry of content, time and author text. Besides the plain accessors,
 * getTitle returns the time field and getCount returns the author field, so setting one changes
 * both readings.
 */
package guangzhou.qt.model;

import java.io.Serializable;

public class Feedback implements Serializable {
	private String content = "";
	private String time = "";
	private String author = "";

	public final String getContent() {
		return this.content;
	}

	public final void setContent( String content ) {
		this.content = content;
	}

	public final String getTime() {
		return this.time;
	}

	public final void setTime( String time ) {
		this.time = time;
	}

	public final String getAuthor() {
		return this.author;
	}

	public final void setAuthor( String author ) {
		this.author = author;
	}

	public final String getTitle() {
		return this.time;
	}

	public final String getCount() {
		return this.author;
	}

}
