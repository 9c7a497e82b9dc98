/*
 * Handles a tap on a list row. It casts that row's adapter item to CartItem and opens
 * AppInfoActivity, putting the item's getPrice() value under the "url" extra. The intent is built
 * from the held AppTypeListActivity's context field.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import guangzhou.qt.model.CartItem;

final class AppTypeItemClickListener implements AdapterView.OnItemClickListener {

	final AppTypeListActivity activity;

	AppTypeItemClickListener(AppTypeListActivity appTypeListActivity) {
		this.activity = appTypeListActivity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		CartItem item = (CartItem) parent.getItemAtPosition(position);
		Intent intent = new Intent(activity.context, AppInfoActivity.class);
		intent.putExtra("url", item.getPrice());
		activity.startActivity(intent);
	}
}
