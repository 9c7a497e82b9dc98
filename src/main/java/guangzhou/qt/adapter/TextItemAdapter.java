/*
 * Renders KeyValue items as single-line rows showing only each item's value; getView inflates
 * text_item once per new row and keeps its TextView in a TextItemViewHolder tag for reuse.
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
import guangzhou.qt.model.KeyValue;

import java.util.List;

public final class TextItemAdapter extends ArrayAdapter {
    private Context context;
    private LayoutInflater inflater;
    ListView listView;

    public TextItemAdapter(Context context, List list, ListView listview) {
        super(context, 0, list);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        listView = listview;
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports id 0.
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup viewgroup) {
        TextItemViewHolder holder;
        if (convertView == null) {
            holder = new TextItemViewHolder(this);
            convertView = inflater.inflate(R.layout.text_item, null);
            holder.textView = (TextView) convertView.findViewById(R.id.textItemTitle);
            convertView.setTag(holder);
        } else {
            holder = (TextItemViewHolder) convertView.getTag();
        }
        // List elements must be KeyValue objects or this cast fails.
        KeyValue keyvalue = (KeyValue) getItem(position);
        // The key is not displayed; only the value reaches the row.
        holder.textView.setText(keyvalue.getValue());
        return convertView;
    }


}
