/*
 * Binds ShopInfo order records to ListView rows that show a name, a time with a status-dependent
 * label, a price and, for status "3" rows, a month header. getView inflates a row once, keeps its
 * views in an OrderDetailHolder stored as the tag, and refills them on each call. A header is
 * derived by comparing a row with the row before it, so rows are grouped only when they are
 * adjacent. Each row layout carries its ShopInfo and an OrderDetailClickListener that opens that
 * order.
 */
package guangzhou.qt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import guangzhou.qt.model.ShopInfo;

import java.util.List;

/**
 * Implementation of the ArrayAdapter interface for mapping dynamic data to the
 * views that the ListView displays.
 * 
 */
public final class OrderDetailAdapter extends ArrayAdapter {
	/**
	 * OrderDetailClickListener reads this to start the order info activity.
	 */
	Context context;
	private LayoutInflater inflater;
	ListView listView;

	public OrderDetailAdapter(Context paramContext, List paramList,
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
		OrderDetailHolder localOrderDetailHolder;
		if (paramView == null) {
			localOrderDetailHolder = new OrderDetailHolder(this);
			paramView = this.inflater.inflate(2130903179, null);
			localOrderDetailHolder.nameView = ((TextView) paramView
					.findViewById(2131099714));
			localOrderDetailHolder.timeView = ((TextView) paramView
					.findViewById(2131100074));
			localOrderDetailHolder.monthView = ((TextView) paramView
					.findViewById(2131100054));
			localOrderDetailHolder.priceView = ((TextView) paramView
					.findViewById(2131099997));
			localOrderDetailHolder.timeLabelView = ((TextView) paramView
					.findViewById(2131099993));
			localOrderDetailHolder.rowLayout = ((LinearLayout) paramView
					.findViewById(2131100108));
			paramView.setTag(localOrderDetailHolder);
		} else {
			localOrderDetailHolder = (OrderDetailHolder) paramView.getTag();
		}

		ShopInfo orderBean = (ShopInfo) getItem(paramInt);
		localOrderDetailHolder.nameView.setText(orderBean.getShopName());

		// getDeliveryTime selects the state: "1" shows getMonthlySales under a submit-time label,
		// "2" shows getExtra under a ship-time label, and "3" shows getMinPrice under a
		// receive-time label.
		if ("1".equals(orderBean.getDeliveryTime())) {
			localOrderDetailHolder.timeView.setText(orderBean.getMonthlySales());
			localOrderDetailHolder.timeLabelView.setText("提 交 时 间：");
		} else if ("2".equals(orderBean.getDeliveryTime())) {
			localOrderDetailHolder.timeView.setText(orderBean.getExtra());
			localOrderDetailHolder.timeLabelView.setText("发 货 时 间：");
		} else if ("3".equals(orderBean.getDeliveryTime())) {
			localOrderDetailHolder.timeView.setText(orderBean.getMinPrice());
			localOrderDetailHolder.timeLabelView.setText("收 货 时 间：");
		}
		localOrderDetailHolder.priceView.setText("￥"
				+ orderBean.getLogo());
		
		// For status "3", the header shows the first seven characters of getMinPrice. It appears
		// on row 0, or where those characters differ from the previous row's. If rows 0 and 1
		// share a prefix and row 2 differs, only rows 0 and 2 get headers. Both values need at
		// least seven characters, or substring throws.
		if ("3".equals(orderBean.getDeliveryTime())) {
			if (paramInt == 0) {
				localOrderDetailHolder.monthView.setText(orderBean
						.getMinPrice().substring(0, 7));
				localOrderDetailHolder.monthView.setVisibility(View.VISIBLE);
			} else if (paramInt != 0) {
				ShopInfo orderBean1 = (ShopInfo) getItem(paramInt - 1);
				if (!orderBean1.getMinPrice().substring(0, 7)
						.equals(orderBean.getMinPrice().substring(0, 7))) {
					localOrderDetailHolder.monthView.setText(orderBean
							.getMinPrice().substring(0, 7));
					localOrderDetailHolder.monthView.setVisibility(View.VISIBLE);
				} else {
					localOrderDetailHolder.monthView.setVisibility(View.GONE);
				}
			} else {
				localOrderDetailHolder.monthView.setVisibility(View.GONE);
			}
		} else {
			// Every path sets the header's visibility, because a recycled row may still show a
			// header from its earlier item.
			localOrderDetailHolder.monthView.setVisibility(View.GONE);
		}

		// The listener reads the clicked view's tag, so the tag must hold this row's item on every
		// bind.
		localOrderDetailHolder.rowLayout.setTag(orderBean);
		localOrderDetailHolder.rowLayout
				.setOnClickListener(new OrderDetailClickListener(this));

		return paramView;
	}
}
