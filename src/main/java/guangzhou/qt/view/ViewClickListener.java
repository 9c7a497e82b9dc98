/*
 * Callback that receives the view the user has selected.
 */
package guangzhou.qt.view;

import android.view.View;

/**
 * 点击事件监听器
 * 
 */
public interface ViewClickListener {
	void onViewSelected(View selView);
}
