/*
 * Callback that ClearMessagesDialog runs after all cached data has been cleared.
 */
package guangzhou.qt.view;

/**
 * 清除记录回调
 * 
 */
public interface ClearCallback {
	void onCleared();
}
