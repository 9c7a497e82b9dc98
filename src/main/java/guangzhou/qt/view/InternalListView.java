/*
 * ListView for PullToRefreshListView that redirects setEmptyView to its owner and may add the
 * owner's footer view when an adapter is set.
 */
package guangzhou.qt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

final class InternalListView extends ListView implements ViewClickListener
{
	final PullToRefreshListView owner;
	public InternalListView(PullToRefreshListView ptrlistview,
			Context paramContext, AttributeSet paramAttributeSet)
	{
		super(paramContext, paramAttributeSet);
		owner=ptrlistview;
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
		return super.getContextMenuInfo();
	}

	@Override
	public final void setAdapter(ListAdapter paramListAdapter)
	{
		// Adds the owner's d as a non-selectable footer only when e is false and d is non-null,
		// then sets f. This runs before super.setAdapter because older Android versions reject
		// footers added after an adapter.
		if ((!this.owner.e) && (this.owner.d != null))
		{
			addFooterView(this.owner.d, null, false);
			this.owner.f = true;
		}

		super.setAdapter(paramListAdapter);
	}

	@Override
	public final void setEmptyView(View view)
	{
		this.owner.a(view);
	}
}
