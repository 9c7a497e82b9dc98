/*
 * ExpandableListView that hands setEmptyView calls to its PullToRefreshExpandableListView owner
 * and exposes the inherited setter through onViewSelected.
 */
package guangzhou.qt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ExpandableListView;

final class InternalExpandableListView extends ExpandableListView implements
		ViewClickListener
{
	final PullToRefreshExpandableListView owner;
	public InternalExpandableListView(PullToRefreshExpandableListView ptrexpandablelistview, Context paramContext,
			AttributeSet paramAttributeSet)
	{
		super(paramContext, paramAttributeSet);
		owner=ptrexpandablelistview;
	}

	@Override
	public final void onViewSelected(View view)
	{
		// Calls the superclass directly, because this.setEmptyView would route back to the owner.
		super.setEmptyView(view);
	}

	@Override
	public final ContextMenu.ContextMenuInfo getContextMenuInfo()
	{
		// Widens the inherited protected method to public so other classes can read it; behavior
		// is unchanged.
		return super.getContextMenuInfo();
	}

	@Override
	public final void setEmptyView(View view)
	{
		this.owner.a(view);
	}
}
