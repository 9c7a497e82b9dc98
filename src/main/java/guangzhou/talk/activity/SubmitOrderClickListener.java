/*
 * Validates the buy form, then turns the ordered rows into the "order" extra for
 * WCOrderConfirmActivity. The count is checked before the city, so one tap shows at most one
 * toast.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.View;

import guangzhou.qt.model.OrderItem;

import java.util.ArrayList;

/**
 * Checks the count and the city, then opens the order confirmation. The "order" list holds one
 * display row "name,title,price,count" per ordered row and, last, the order string: one
 * "code,tag,count,price,addressId,city,name" item per row, joined by ";" (the address is filled
 * in on the confirmation screen).
 */
final class SubmitOrderClickListener implements View.OnClickListener {
	final WCIwant2BuyActivity activity;

	SubmitOrderClickListener(final WCIwant2BuyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		// A total of zero or less stops here with a prompt to enter a count.
		if (this.activity.getTotalCount() <= 0) {
			Toast.makeText(this.activity.getApplicationContext(), "请输入购买数量", Toast.LENGTH_LONG).show();
		} else if (this.activity.city == null || this.activity.city.length() == 0) {
			Toast.makeText(this.activity.getApplicationContext(), "请选择配送城市", Toast.LENGTH_LONG).show();
		} else {
			final ArrayList<String> order = new ArrayList<String>();
			final StringBuffer sb = new StringBuffer();
			// Rows with count 0 are skipped, so the display rows and the order string list only
			// the items actually ordered.
			for (int i = 0; i < this.activity.orderItems.size(); i++) {
				final OrderItem item = (OrderItem) this.activity.orderItems.get(i);
				// item.count must be an integer string for this comparison to run.
				if (Integer.valueOf(item.count).intValue() > 0) {
					order.add(item.name + "," + item.title + "," + item.price + "," + item.count);
					// The separator goes before every item except the first, e.g. two items give
					// "a;b" with no trailing ";".
					if (sb.length() > 0) {
						sb.append(";");
					}
					// The fifth field is a fixed address id of 0. E.g. code P1, tag 2, count 3 and
					// price 99 in 广州市 give "P1,2,3,99,0,广州市,name".
					sb.append(item.code + "," + item.tag + "," + item.count + "," + item.price + ",0,"
							+ this.activity.city + "," + item.name);
				}
			}
			// The order string is always appended last, even when empty, so the confirmation
			// screen can take the list's final element.
			order.add(sb.toString());
			final Intent intent = new Intent(this.activity.getApplicationContext(), WCOrderConfirmActivity.class);
			intent.putStringArrayListExtra("order", order);
			this.activity.startActivity(intent);
		}
	}
}
