/*
 * Pull-to-refresh wrapper around an InternalListView, which is constructed with this wrapper as
 * its first argument.
 */
package guangzhou.qt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * 下拉刷新列表
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

	/** Footer that the list adds under its rows when its adapter is set; none by default. */
	View d;
	/** True when the footer is not wanted. */
	boolean e;
	/** True once the list has added the footer. */
	boolean f;

	public PullToRefreshListView(Context context) {
		super(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected final ListView createRefreshableView(Context context, AttributeSet attrs) {
		// Runs from the base constructor, before this class's constructor body, so only the
		// arguments passed in can shape the list here.
		ListView listView = new InternalListView(this, context, attrs);
		// The layout's id stays on this view; the inner list gets the framework's list id.
		listView.setId(android.R.id.list);
		return listView;
	}
}
