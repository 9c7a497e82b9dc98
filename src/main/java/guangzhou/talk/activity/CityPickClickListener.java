/*
 * Opens ChooseCityActivity with the extra register=myfuture when the data helper already holds
 * cities. When the list is empty, it runs LoadCityDataTask2, which syncs the data and then opens
 * the same chooser.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

final class CityPickClickListener implements View.OnClickListener {
	final MyFutureActivity activity;

	CityPickClickListener(MyFutureActivity myFutureActivity) {
		activity = myFutureActivity;
	}
	

	public final void onClick(View v) {
		if (activity.dataHelper.getCitys().size() > 0) {
			activity.hideSoftInput();
			
			Intent i = new Intent(activity.context, ChooseCityActivity.class);
			Bundle b = new Bundle();
			b.putString("register", "myfuture");
			i.putExtras(b);
			
			activity.startActivity(i);
		} else {
			new LoadCityDataTask2(activity).execute();
		}
	}
}
