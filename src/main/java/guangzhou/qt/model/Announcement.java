package guangzhou.qt.model;

import java.io.Serializable;
import java.util.List;

/**
 * items is null until set, while the other fields default to "".
 */
public final class Announcement implements Serializable {
	private String title = "";
	private String content = "";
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
}
