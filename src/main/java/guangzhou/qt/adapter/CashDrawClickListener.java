package guangzhou.qt.adapter;

import android.content.Intent;
import android.view.View;

import guangzhou.talk.activity.WCCashDrawDetailActivity;
import guangzhou.qt.model.OrderDetail;

/**
 * Implementation of the OnClickListener interface to listen clicks to settlement
 * list rows and open the cash draw detail of a settled row.
 * 
 */
final class CashDrawClickListener implements android.view.View.OnClickListener {
	/**
	 * The adapter supplies the context used to start the activity.
	 */
	final SettlementListAdapter owner;

	CashDrawClickListener(SettlementListAdapter settlementlistadapter) {
		owner = settlementlistadapter;
	}

	@Override
	public final void onClick(View paramView) {
		// The tag must be an OrderDetail set during binding.
		OrderDetail orderBean = (OrderDetail) paramView.getTag();
		// Unsettled rows do nothing on click; only settled rows open the detail, with the name as
		// "date" and price as "money".
		if("0".equals(orderBean.getCreateTime())){
			
		}else if("1".equals(orderBean.getCreateTime())){
			Intent intent = new Intent(owner.context,  WCCashDrawDetailActivity.class);
			intent.putExtra("date", orderBean.getProductName());
			intent.putExtra("money", orderBean.getPrice());
			owner.context.startActivity(intent);
		}
	}
}
