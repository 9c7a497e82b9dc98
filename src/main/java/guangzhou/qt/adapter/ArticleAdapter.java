/*
 * Renders ProductInfo items as article rows: getView inflates article_item once per new row,
 * caches its five TextViews in an ArticleViewHolder stored as the row's tag, and fills them from
 * the item at that position on every call. Recycled rows skip inflation and reuse the cached
 * holder.
 */
package guangzhou.qt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.model.ProductInfo;

import java.util.List;

public final class ArticleAdapter extends ArrayAdapter {
    private Context context;
    private LayoutInflater inflater;
    ListView listView;

    public ArticleAdapter(Context context, List list, ListView listview) {
        super(context, 0, list);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        listView = listview;
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup viewgroup) {
        ArticleViewHolder articleviewholder;
        if (convertView == null) {
            articleviewholder = new ArticleViewHolder(this);
            convertView = inflater.inflate(R.layout.article_item, null);
            articleviewholder.titleView = (TextView) convertView.findViewById(R.id.articleTitle);
            articleviewholder.authorView = (TextView) convertView.findViewById(R.id.author);
            articleviewholder.dateView = (TextView) convertView.findViewById(R.id.dateTime);
            articleviewholder.categoryView = (TextView) convertView.findViewById(R.id.category);
            articleviewholder.viewsView = (TextView) convertView.findViewById(R.id.readCount);
            convertView.setTag(articleviewholder);
        } else {
            // A recycled row already carries the holder set in the branch above, so the
            // findViewById lookups are not repeated.
            articleviewholder = (ArticleViewHolder) convertView.getTag();
        }
        ProductInfo productinfo = (ProductInfo) getItem(position);
        // Each getter's result has toString called on it, so a null title, author, date, category
        // or view count throws here.
        articleviewholder.titleView.setText(productinfo.getTitle().toString());
        articleviewholder.authorView.setText(productinfo.getAuthor().toString());
        articleviewholder.dateView.setText(productinfo.getDate().toString());
        articleviewholder.categoryView.setText(productinfo.getCategory().toString());
        // The view count is shown with the suffix 次浏览 appended; a count of 25 becomes 25次浏览.
        articleviewholder.viewsView.setText((new StringBuilder(String.valueOf(productinfo.getViewCount().toString()))).append("次浏览").toString());
        return convertView;
    }
}
