/*
 * Caches one article row's five TextViews so ArticleAdapter fills them without repeating
 * findViewById lookups.
 */
package guangzhou.qt.adapter;

import android.widget.TextView;

public final class ArticleViewHolder {
	public ArticleViewHolder(ArticleAdapter ca) {
		this.adapter = ca;
	}

	public TextView titleView;
	public TextView authorView;
	public TextView dateView;
	public TextView categoryView;
	public TextView viewsView;
	final ArticleAdapter adapter;
}
