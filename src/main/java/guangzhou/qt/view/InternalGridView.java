/*
 * GridView whose setEmptyView is redirected to its PullToRefreshGridView owner, while
 * onViewSelected reaches GridView's own setEmptyView.
 */
package guangzhou.qt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.widget.GridView;

final class InternalGridView extends GridView implements ViewClickListener
{
	final PullToRefreshGridView owner;
	public InternalGridView(PullToRefreshGridView frgv, Context paramContext,
			AttributeSet paramAttributeSet)
	{
		super(paramContext, paramAttributeSet);
		owner=frgv;
	}

	@Override
	public final void onViewSelected(View view)
	{
		// Bypasses this class's override so the call does not route back to the owner.
		super.setEmptyView(view);
	}

	@Override
	public final ContextMenu.ContextMenuInfo getContextMenuInfo()
	{
		// Widens the inherited protected method to public; behavior is unchanged.
		return super.getContextMenuInfo();
	}

	@Override
	public final void setEmptyView(View view)
	{
		this.owner.a(view);
	}
}
