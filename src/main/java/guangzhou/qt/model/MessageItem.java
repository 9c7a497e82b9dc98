/*
 * Three public strings; createTime may hold money rather than a time.
 */
package guangzhou.qt.model;

import java.io.Serializable;

/**
 * A titled entry; UserService.loadCountSummary puts the type in title, the count in content and
 * the money in createTime. Public fields default to "".
 */
public final class MessageItem implements Serializable {

	public String title = "";
	public String content = "";
	/**
	 * Holds money when filled by loadCountSummary.
	 */
	public String createTime = "";

}
