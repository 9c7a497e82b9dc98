/*
 * Serializable bean carrying a title, content, an untyped item list and a note, with two extra
 * getters that expose the items and the note under other names.
 */
package guangzhou.qt.model;

import java.io.Serializable;
import java.util.List;

public final class Announcement implements Serializable {
	public String title = "";
	public String content = "";
	/**
	 * Unlike the string fields, items has no initializer, so it stays null until setItems is
	 * called.
	 */
	private List items;
	private String note = "";

	public final String getTitle() {
		return this.title;
	}

	public final void setTitle( String title ) {
		this.title = title;
	}

	public final String getContent() {
		return this.content;
	}

	public final void setContent( String content ) {
		this.content = content;
	}

	public final List getItems() {
		return this.items;
	}

	public final void setItems( List items ) {
		this.items = items;
	}

	public final String getNote() {
		return this.note;
	}

	public final void setNote( String note ) {
		this.note = note;
	}

	// The package list and the service number of an appraisal are its items and note.
	public final List<ServiceItem> getPackageList() {
		return this.items;
	}

	public final String getPhone() {
		return this.note;
	}
}
