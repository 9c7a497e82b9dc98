/*
 * Binds OrderDetail records to a settlement list split into an unsettled group and a settled
 * group. getView reuses rows through a SettlementItemHolder in the view tag. It shows a group
 * header where getCreateTime changes from the previous row, and sets the state text, action button
 * and colors from getCreateTime and getQuantity. Each bind tags the row layout and action button
 * with the item and attaches CashDrawClickListener and SettlementActionClickListener. The button's
 * listener forwards to the ActionCallback given through setCallback.
 */
package guangzhou.qt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import guangzhou.qt.model.OrderDetail;

import java.util.List;

/**
 * Implementation of the ArrayAdapter interface for mapping dynamic data to the
 * views that the ListView displays.
 * 
 */
public final class SettlementListAdapter extends ArrayAdapter {
	/**
	 * Used without a null check when an action button is tapped, so setCallback must be called
	 * before buttons can be clicked.
	 */
	ActionCallback callback;
	/**
	 * CashDrawClickListener reads this to start the detail activity, and getView uses it to
	 * resolve colors.
	 */
	Context context;
	private LayoutInflater inflater;
	ListView listView;

	public SettlementListAdapter(Context paramContext, List paramList,
			ListView paramListView) {
		super(paramContext, 0, paramList);
		this.context = paramContext;
		this.inflater = ((LayoutInflater) paramContext
				.getSystemService("layout_inflater"));
		this.listView = paramListView;
	}

	public final void setCallback(ActionCallback paramActionCallback) {
		this.callback = paramActionCallback;
	}

	@Override
	public final long getItemId(int paramInt) {
		return 0L;
	}

	@Override
	public final View getView(int paramInt, View paramView,
			ViewGroup paramViewGroup) {
		SettlementItemHolder localSettlementItemHolder;
		if (paramView == null) {
			localSettlementItemHolder = new SettlementItemHolder(this);
			paramView = this.inflater.inflate(2130903177, null);
			localSettlementItemHolder.stateView = ((TextView) paramView
					.findViewById(2131099996));
			localSettlementItemHolder.headerView = ((TextView) paramView
					.findViewById(2131100107));
			localSettlementItemHolder.titleView = ((TextView) paramView
					.findViewById(2131099994));
			localSettlementItemHolder.amountView = ((TextView) paramView
					.findViewById(2131099995));
			localSettlementItemHolder.actionButton = ((Button) paramView
					.findViewById(2131100105));
			localSettlementItemHolder.rowLayout = ((LinearLayout) paramView
					.findViewById(2131100038));
			paramView.setTag(localSettlementItemHolder);
		} else {
			localSettlementItemHolder = (SettlementItemHolder) paramView
					.getTag();
		}

		OrderDetail orderBean = (OrderDetail) getItem(paramInt);
		localSettlementItemHolder.titleView.setText(orderBean.getProductName());
		localSettlementItemHolder.amountView.setText("￥"
				+ orderBean.getPrice());

		// getCreateTime "0" marks an unsettled row and "1" a settled one; any other value sets
		// only title, amount, tags and listeners.
		if ("0".equals(orderBean.getCreateTime())) {
			// A header appears on row 0 or where the previous row's getCreateTime differs. With
			// values 0, 0, 1, 1, the 未结算 header shows on row 0 and the 已结算 header on row 2. The
			// previous row's getCreateTime must not be null.
			if (paramInt == 0) {
				localSettlementItemHolder.headerView.setText("未结算");
				localSettlementItemHolder.headerView.setVisibility(View.VISIBLE);
			} else if (paramInt != 0) {
				OrderDetail ob = (OrderDetail) getItem(paramInt - 1);
				if (!ob.getCreateTime().equals(orderBean.getCreateTime())) {
					localSettlementItemHolder.headerView.setText("未结算");
					localSettlementItemHolder.headerView.setVisibility(View.VISIBLE);
				} else {
					localSettlementItemHolder.headerView.setVisibility(View.GONE);
				}
			} else {
				localSettlementItemHolder.headerView.setVisibility(View.GONE);
			}

			// Unsettled rows have no state text and no action button.
			localSettlementItemHolder.stateView.setVisibility(View.GONE);
			localSettlementItemHolder.actionButton
					.setVisibility(View.GONE);
			localSettlementItemHolder.titleView
					.setTextColor(context.getResources().getColor(
							2131165203));
			localSettlementItemHolder.amountView
					.setTextColor(context.getResources().getColor(
							2131165203));
		} else if ("1".equals(orderBean.getCreateTime())) {
			if (paramInt == 0) {
				localSettlementItemHolder.headerView.setText("已结算");
				localSettlementItemHolder.headerView.setVisibility(View.VISIBLE);
			} else if (paramInt != 0) {
				OrderDetail ob = (OrderDetail) getItem(paramInt - 1);
				if (!ob.getCreateTime().equals(orderBean.getCreateTime())) {
					localSettlementItemHolder.headerView.setText("已结算");
					localSettlementItemHolder.headerView.setVisibility(View.VISIBLE);
				} else {
					localSettlementItemHolder.headerView.setVisibility(View.GONE);
				}
			} else {
				localSettlementItemHolder.headerView.setVisibility(View.GONE);
			}
			
			// getQuantity sets a settled row's state. "0" shows only the action button, "1" shows
			// the state 处理中 (processing), and "2" shows 已提现 (withdrawn). Any other value shows the
			// state view without setting its text.
			if("0".equals(orderBean.getQuantity())){
				localSettlementItemHolder.stateView.setVisibility(View.GONE);
				localSettlementItemHolder.actionButton
				.setVisibility(View.VISIBLE);
				localSettlementItemHolder.titleView
						.setTextColor(context.getResources().getColor(
								2131165188));
				localSettlementItemHolder.amountView
						.setTextColor(context.getResources().getColor(
								2131165188));
			}else if("1".equals(orderBean.getQuantity())){
				localSettlementItemHolder.stateView.setVisibility(View.VISIBLE);
				localSettlementItemHolder.stateView.setText("处理中");
				localSettlementItemHolder.actionButton
				.setVisibility(View.GONE);
				localSettlementItemHolder.titleView
						.setTextColor(context.getResources().getColor(
								2131165186));
				localSettlementItemHolder.amountView
						.setTextColor(context.getResources().getColor(
								2131165186));
				localSettlementItemHolder.stateView
						.setTextColor(context.getResources().getColor(
								2131165186));
			}else if("2".equals(orderBean.getQuantity())){
				localSettlementItemHolder.stateView.setVisibility(View.VISIBLE);
				localSettlementItemHolder.stateView.setText("已提现");
				localSettlementItemHolder.actionButton
				.setVisibility(View.GONE);
				localSettlementItemHolder.titleView
						.setTextColor(context.getResources().getColor(
								2131165186));
				localSettlementItemHolder.amountView
						.setTextColor(context.getResources().getColor(
								2131165186));
				localSettlementItemHolder.stateView
				.setTextColor(context.getResources().getColor(
						2131165186));
			}else{
				localSettlementItemHolder.stateView.setVisibility(View.VISIBLE);
				localSettlementItemHolder.actionButton
				.setVisibility(View.GONE);
				localSettlementItemHolder.titleView
						.setTextColor(context.getResources().getColor(
								2131165186));
				localSettlementItemHolder.amountView
						.setTextColor(context.getResources().getColor(
								2131165186));
				localSettlementItemHolder.stateView
				.setTextColor(context.getResources().getColor(
						2131165186));
			}
			
		}

		// Listeners are attached on every bind, even when the button is hidden. They read the item
		// back from the tag, so the tag must be set to the current item each time.
		localSettlementItemHolder.rowLayout.setTag(orderBean);
		// CashDrawClickListener opens the cash draw detail only for rows whose getCreateTime is
		// "1".
		localSettlementItemHolder.rowLayout
				.setOnClickListener(new CashDrawClickListener(this));
		localSettlementItemHolder.actionButton.setTag(orderBean);
		// A tap calls callback.onAction with the item's getOrderNo, getStatus and getPrice.
		localSettlementItemHolder.actionButton
				.setOnClickListener(new SettlementActionClickListener(this));

		return paramView;
	}
}
