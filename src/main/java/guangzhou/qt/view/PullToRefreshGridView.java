/*
 * Same wrapper around an InternalGridView, created with this wrapper passed in.
 */
package guangzhou.qt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 下拉刷新表格
 */
public class PullToRefreshGridView extends PullToRefreshBase<GridView> {

	public PullToRefreshGridView(Context context) {
		super(context);
	}

	public PullToRefreshGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected final GridView createRefreshableView(Context context, AttributeSet attrs) {
		GridView gridView = new InternalGridView(this, context, attrs);
		// Runs inside the base constructor, before this subclass's constructor body; the grid gets
		// the framework list id.
		gridView.setId(android.R.id.list);
		return gridView;
	}
}
