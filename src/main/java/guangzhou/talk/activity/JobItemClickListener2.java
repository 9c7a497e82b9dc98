/*
 * Reacts to a tap on a chat list row by reading the tapped OrderInfo. A shop name other than "0"
 * starts JobInfoLoadTask3 with that value. A non-empty address opens LocationOverlayActivity, and
 * otherwise a non-empty price opens an ImageDialog with that value. The job load and one of the
 * other two actions can both run on the same tap.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import guangzhou.qt.model.OrderInfo;
import guangzhou.qt.view.ImageDialog;

	final class JobItemClickListener2 implements AdapterView.OnItemClickListener {
		final TalkTureActivity activity;

		JobItemClickListener2(TalkTureActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onItemClick(AdapterView parent, View view, int position, long id) {
			OrderInfo selItem = (OrderInfo)parent.getItemAtPosition(position);
			if (!(selItem.getShopName().equals("0"))) {
				new JobInfoLoadTask3(activity).execute(selItem.getShopName());
			}
			if (!(selItem.getAddress().equals(""))) {
				// 位置转换
				String loc1 = selItem.getAddress();
				String[] loc = {"",""};
				String[] loc2 = {"未查到","经纬度"};
				// An address such as "113.2/23.1" splits into longitude then latitude. Without a
				// slash, loc2 keeps its two default texts, and those are stored as the
				// coordinates.
				if (!loc1.equals("") && loc1.contains("/")) {
		    		loc2 = loc1.split("/");
		    	}
				// A trailing slash such as "113.2/" yields a single element. In that case the
				// activity's previous longitude and latitude are kept and sent.
				if (loc2.length > 1) {
					activity.longitude = loc2[0];
					activity.latitude = loc2[1];
				}
				Intent intent = new Intent(activity.context, LocationOverlayActivity.class);  
	            Bundle bundle = new Bundle();
	            bundle.putString("lng", activity.longitude);
	            bundle.putString("lat", activity.latitude);
	            intent.putExtras(bundle);  
	            activity.context.startActivity(intent);
			} else if (selItem.getPrice().length() > 0) {
				activity.imagePopup = new ImageDialog(activity.context, selItem.getPrice());
				activity.imagePopup.show();
			}
		}
	}
