/*
 * message and items are package-private and have no setters, so only code in this package fills
 * them; readers must expect getItems to return null on an unfilled list.
 */
package guangzhou.qt.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of results with the raw text it came from. message is "" and items null until set.
 */
public class ResultList<T> implements Serializable {
	String message = "";
	List<T> items;

	public final String getMessage() {
		return this.message;
	}

	public final List<T> getItems() {
		return this.items;
	}
}
