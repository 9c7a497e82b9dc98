/*
 * Copies a job category's three fields into Feedback's content, time and author, so the category
 * can be shown where a Feedback is read.
 */
package guangzhou.qt.model;

/**
 * A job category as UserService loads it: the Feedback the job screens read, with the id as its
 * content, the name as its time and the job count as its author.
 */
public final class JobCategory extends Feedback {

	public final void setCategoryId( String categoryId ) {
		// The Feedback content then holds an id, not readable text.
		setContent(categoryId);
	}

	public final void setCategoryName( String categoryName ) {
		setTime(categoryName);
	}

	public final void setCategoryJobNum( String categoryJobNum ) {
		setAuthor(categoryJobNum);
	}
}
