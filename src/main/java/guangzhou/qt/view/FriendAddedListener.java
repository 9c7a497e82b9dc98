/*
 * Callback fired by SendVerifyTask when the server returns code "1314" for the target.
 */
package guangzhou.qt.view;

/*
 * 添加好友监听器
 */

public interface FriendAddedListener {
	public void onFriendAdded();
}
