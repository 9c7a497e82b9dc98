/*
 * Renders Receiver items as price rows: getView inflates price_item once per new row, keeps the
 * title, price and old price TextViews in a PriceViewHolder tag, and fills all three from the item
 * on every call.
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
import guangzhou.qt.model.Receiver;

import java.util.List;

public final class PriceAdapter extends ArrayAdapter {
    private Context context;
    private LayoutInflater inflater;
    ListView listView;

    public PriceAdapter(Context context, List list, ListView listview) {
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
        PriceViewHolder priceviewholder;
        if (convertView == null) {
            priceviewholder = new PriceViewHolder(this);
            convertView = inflater.inflate(R.layout.price_item, null);
            priceviewholder.titleView = (TextView) convertView.findViewById(R.id.priceTitle);
            priceviewholder.priceView = (TextView) convertView.findViewById(R.id.price);
            priceviewholder.oldPriceView = (TextView) convertView.findViewById(R.id.oldPrice);
            convertView.setTag(priceviewholder);
        } else {
            // Recycled rows reuse the holder from their first inflation.
            priceviewholder = (PriceViewHolder) convertView.getTag();
        }
        // List elements must be Receiver objects or this cast fails.
        Receiver receiver = (Receiver) getItem(position);
        priceviewholder.titleView.setText(receiver.getName());
        // Both prices get a ￥ prefix with no formatting, so a price of 30 shows as ￥30.
        priceviewholder.priceView.setText((new StringBuilder("￥")).append(receiver.getPrice()).toString());
        priceviewholder.oldPriceView.setText((new StringBuilder("￥")).append(receiver.getOldPrice()).toString());
        return convertView;
    }

}
