/*
 * The read-write view of one chat message, which the chat screen changes in place. Every value is
 * a string except the position.
 */
package guangzhou.qt.model;

/**
 * A chat message as the chat screen updates it in place; OrderInfo, the message the talk list
 * holds, is one.
 */
public interface ChatMessage {

	/**
	 * The only member without a setter, so a message's position comes from the implementation
	 * alone.
	 */
	int getPosition();

	String getMessageId();

	void setMessageId( String messageId );

	String getContent();

	void setContent( String content );

	String getSendTime();

	void setSendTime( String sendTime );

	String getState();

	/**
	 * Kept apart from readState; the two are set independently.
	 */
	void setState( String state );

	String getMessageType();

	void setMessageType( String messageType );

	String getSenderId();

	void setSenderId( String senderId );

	String getReceiverId();

	void setReceiverId( String receiverId );

	String getImageUrl();

	/**
	 * For image messages this may be a URL or inline data, as ImageLoader accepts either.
	 */
	void setImageUrl( String imageUrl );

	String getSenderName();

	void setSenderName( String senderName );

	String getSenderHead();

	void setSenderHead( String senderHead );

	String getReceiverName();

	void setReceiverName( String receiverName );

	/**
	 * Read state, separate from the delivery state above.
	 */
	String getReadState();

	void setReadState( String readState );
}
