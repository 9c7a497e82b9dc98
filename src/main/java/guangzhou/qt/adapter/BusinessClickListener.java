/*
 * Decides what a business row's button opens, based on two string codes on its Shop item. Items
 * with mobile code "1" or "2" do nothing. Items with address code "2" open either a reminder
 * screen or a family-setting screen, depending on the saved userService preference. Every other
 * item opens the business details screen, with the Shop passed as a serializable extra.
 */
package guangzhou.qt.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import guangzhou.talk.activity.BusinessInfoActivity;
import guangzhou.talk.activity.BusinessRemindActivity;
import guangzhou.talk.activity.SetFamilyActivity;
import guangzhou.qt.model.Shop;

final class BusinessClickListener implements android.view.View.OnClickListener {

	final BusinessListAdapter adapter;
	private final Shop item;

	BusinessClickListener(BusinessListAdapter businesslistadapter, Shop shop) {
		super();
		adapter = businesslistadapter;
		item = shop;
	}

	public final void onClick(View view) {
		if ("1".equals(item.getMobile())
				|| "2".equals(item.getMobile())){// 已订购或已设置，不可点击
			}else if("2".equals(item.getAddress())){
				
				SharedPreferences settings = adapter.context.getSharedPreferences(
						"user_info", Context.MODE_PRIVATE);
				// A missing userService value falls back to the empty string, which is not "0", so
				// in that case the family-setting screen opens.
				String userService = settings.getString("userService", "");
				if("0".equals(userService)){
					Intent intent = new Intent(adapter.context,BusinessRemindActivity.class);
					intent.putExtra("tip", "0");
					adapter.context.startActivity(intent);
				}else{
					Intent intent = new Intent(adapter.context, SetFamilyActivity.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("businessBean", item);
					intent.putExtras(bundle);
					adapter.context.startActivity(intent);
				}
			}else {// 其他
			Intent intent = new Intent(adapter.context, BusinessInfoActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("businessBean", item);
			intent.putExtras(bundle);
			adapter.context.startActivity(intent);
		}
	}
}
