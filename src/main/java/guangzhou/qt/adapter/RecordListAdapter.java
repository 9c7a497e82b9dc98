/*
 * Binds ShopDetail items to record rows and reuses each row's RecordViewHolder through the row's
 * tag. A rating of "1" shows the indicator and colours both texts orange. Any other rating hides
 * the indicator and uses purple, so a recycled row never keeps an old highlight. The subtitle
 * joins phone and hours with no separator: phone "123" and hours "9-18" give "1239-18".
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

import guangzhou.talk.activity.R;
import guangzhou.qt.model.ShopDetail;

import java.util.List;

/**
 * ListView适配器
 * 
 */
public final class RecordListAdapter extends ArrayAdapter {
	

	private LayoutInflater inflater;
	ListView listView;

	private Context context;

	public RecordListAdapter(Context context, List list,
			ListView listView) {
		super(context, 0, list);
		this.context = context;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.listView = listView;
	}
	
	@Override
	public final long getItemId(int position) {
		return 0L;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		RecordViewHolder viewHolder;
		// 对ListView进行优化，复用已有的View
		if (convertView == null) {
			viewHolder = new RecordViewHolder(this);
			convertView = inflater.inflate(R.layout.record_item, null);
			viewHolder.titleView = (TextView) convertView.findViewById(R.id.name);
			viewHolder.subtitleView = (TextView) convertView.findViewById(R.id.item_subtitle);
			viewHolder.indicatorView = (LinearLayout) convertView.findViewById(R.id.item_indicator);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (RecordViewHolder) convertView.getTag();
		}
		
		// Entries of the constructor's list must be ShopDetail objects, or this cast fails.
		ShopDetail shopDetail = (ShopDetail) getItem(position);
		// Calling equals on the literal means a null rating falls into the purple branch instead
		// of throwing.
		if ("1".equals(shopDetail.getRating())) {
			viewHolder.indicatorView.setVisibility(View.VISIBLE);
			viewHolder.titleView.setTextColor(context.getResources().getColor(R.color.text_orange));
			viewHolder.subtitleView.setTextColor(context.getResources().getColor(R.color.text_orange));
		} else {
			viewHolder.indicatorView.setVisibility(View.GONE);
			viewHolder.titleView.setTextColor(context.getResources().getColor(R.color.processpurple));
			viewHolder.subtitleView.setTextColor(context.getResources().getColor(R.color.processpurple));
		}
		
		// 标题
		viewHolder.titleView.setText(shopDetail.getName());
		// 副标题
		viewHolder.subtitleView.setText(shopDetail.getPhone() + shopDetail.getHours());
		return convertView;
	}

}
