/*
 * Receives a row position and that row's new friend status after an add-friend request.
 */
package guangzhou.qt.adapter;

public interface AddFriendResultListener {
	public abstract void onResult(int position, String result);
}
