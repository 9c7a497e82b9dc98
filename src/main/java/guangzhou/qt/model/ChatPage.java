/*
 * Keeps one page of messages in ResultList's message and items.
 */
package guangzhou.qt.model;

import java.util.List;

/**
 * A page of chat messages from the server: the JSON array is the message, the parsed
 * OrderInfos the items.
 */
public final class ChatPage extends ResultList<OrderInfo> {

	public final void setJson( String json ) {
		this.message = json;
	}

	/**
	 * A raw List: nothing checks that its elements are OrderInfo.
	 */
	public final void setMessages( List messages ) {
		this.items = messages;
	}
}
