/*
 * Binds ShopInfo order records to rows inflated from the same layout as OrderDetailAdapter, with
 * no click handling. getView inflates a row once, keeps its views in an OrderItemHolder stored as
 * the tag, and refills the text and month header for each item. For status "3" rows, the header
 * comes from comparing each row's getDeliveryFee prefix with the previous row's, so rows are
 * grouped only when adjacent.
 */
package guangzhou.qt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import guangzhou.qt.model.ShopInfo;

import java.util.List;

/**
 * Implementation of the ArrayAdapter interface for mapping dynamic data to the
 * views that the ListView displays.
 * 
 */
public final class OrderListAdapter extends ArrayAdapter {
	private Context context;
	private LayoutInflater inflater;
	ListView listView;

	public OrderListAdapter(Context paramContext, List paramList,
			ListView paramListView) {
		super(paramContext, 0, paramList);
		this.context = paramContext;
		this.inflater = ((LayoutInflater) paramContext
				.getSystemService("layout_inflater"));
		this.listView = paramListView;
	}

	@Override
	public final long getItemId(int paramInt) {
		return 0L;
	}

	@Override
	public final View getView(int paramInt, View paramView,
			ViewGroup paramViewGroup) {
		OrderItemHolder localOrderItemHolder;
		if (paramView == null) {
			localOrderItemHolder = new OrderItemHolder(this);
			paramView = this.inflater.inflate(2130903179, null);
			localOrderItemHolder.nameView = ((TextView) paramView
					.findViewById(2131099714));
			localOrderItemHolder.timeView = ((TextView) paramView
					.findViewById(2131100074));
			localOrderItemHolder.monthView = ((TextView) paramView
					.findViewById(2131100054));
			localOrderItemHolder.priceView = ((TextView) paramView
					.findViewById(2131099997));
			localOrderItemHolder.timeLabelView = ((TextView) paramView
					.findViewById(2131099993));
			paramView.setTag(localOrderItemHolder);
		} else {
			localOrderItemHolder = (OrderItemHolder) paramView.getTag();
		}

		ShopInfo orderBean = (ShopInfo) getItem(paramInt);
		localOrderItemHolder.nameView.setText(orderBean.getShopName());
		// Status "1", "2" and "3" choose getMonthlySales, getExtra or getMinPrice for the time,
		// under a submit, ship or receive time label.
		if ("1".equals(orderBean.getDeliveryTime())) {
			localOrderItemHolder.timeView.setText(orderBean.getMonthlySales());
			localOrderItemHolder.timeLabelView.setText("提 交 时 间：");
		} else if ("2".equals(orderBean.getDeliveryTime())) {
			localOrderItemHolder.timeView.setText(orderBean.getExtra());
			localOrderItemHolder.timeLabelView.setText("发 货 时 间：");
		} else if ("3".equals(orderBean.getDeliveryTime())) {
			localOrderItemHolder.timeView.setText(orderBean.getMinPrice());
			localOrderItemHolder.timeLabelView.setText("收 货 时 间："); 
		}
		localOrderItemHolder.priceView.setText("￥"
				+ orderBean.getLogo());
		// Here the header text is the first seven characters of getDeliveryFee, not the value
		// shown as the time. It appears on row 0 and wherever the previous row's prefix differs.
		// Each compared value needs seven characters, or substring throws.
		if ("3".equals(orderBean.getDeliveryTime())) {
			if (paramInt == 0) {
				localOrderItemHolder.monthView.setText(orderBean
						.getDeliveryFee().substring(0, 7));
				localOrderItemHolder.monthView.setVisibility(View.VISIBLE);
			} else if (paramInt != 0) {
				ShopInfo orderBean1 = (ShopInfo) getItem(paramInt - 1);
				if (!orderBean1.getDeliveryFee().substring(0, 7)
						.equals(orderBean.getDeliveryFee().substring(0, 7))) {
					localOrderItemHolder.monthView.setText(orderBean
							.getDeliveryFee().substring(0, 7));
					localOrderItemHolder.monthView.setVisibility(View.VISIBLE);
				} else {
					localOrderItemHolder.monthView.setVisibility(View.GONE);
				}
			} else {
				localOrderItemHolder.monthView.setVisibility(View.GONE);
			}
		} else {
			// Rows with any other status always hide the header, clearing one left on a recycled
			// view.
			localOrderItemHolder.monthView.setVisibility(View.GONE);
		}

		return paramView;
	}
}
