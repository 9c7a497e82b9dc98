/*
 * Pull-to-refresh wrapper whose list is an InternalExpandableListView built with this wrapper as
 * its first argument.
 */
package guangzhou.qt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 下拉刷新分组列表
 */
public class PullToRefreshExpandableListView extends PullToRefreshBase<ExpandableListView> {

	public PullToRefreshExpandableListView(Context context) {
		super(context);
	}

	public PullToRefreshExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected final ExpandableListView createRefreshableView(Context context, AttributeSet attrs) {
		ExpandableListView listView = new InternalExpandableListView(this, context, attrs);
		// Created during the base constructor; the inner list takes the framework list id.
		listView.setId(android.R.id.list);
		return listView;
	}
}
