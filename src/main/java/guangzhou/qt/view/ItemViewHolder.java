/*
 * Caches the button of a ListItemAdapter row so that recycled rows skip findViewById.
 */
package guangzhou.qt.view;

import android.widget.Button;

/*
 * 元素视图
 */

public final class ItemViewHolder {
	
	public ItemViewHolder(ListItemAdapter adapter) {
		this.adapter = adapter;
	}
	
	final ListItemAdapter adapter;
	
	public Button button;

}
