/*
 * Caches one price row's title, price and old price TextViews for PriceAdapter.
 */
package guangzhou.qt.adapter;

import android.widget.TextView;

public final class PriceViewHolder {

    public PriceViewHolder(PriceAdapter priceadapter) {
        adapter = priceadapter;
    }

    public TextView titleView;
    public TextView priceView;
    public TextView oldPriceView;
    final PriceAdapter adapter;
}
