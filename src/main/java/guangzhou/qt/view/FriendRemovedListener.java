/*
 * Callback that DeleteFriendTask runs after the server returns its success code.
 */
package guangzhou.qt.view;

/**
 * 好友删除回调
 */
public interface FriendRemovedListener {
	void onFriendRemoved();
}
