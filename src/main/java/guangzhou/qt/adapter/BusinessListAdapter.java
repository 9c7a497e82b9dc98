/*
 * Builds rows for a list of Shop items. Each row has a title, a subtitle, an action button whose
 * look depends on two status codes, and an image fetched through an ImageLoader. Inflated rows
 * keep a BusinessViewHolder as their tag for reuse. The image view is tagged with its source
 * string so that BusinessImageCallback can find the right row after an asynchronous load. Each
 * button gets a BusinessClickListener bound to the Shop it shows.
 */
package guangzhou.qt.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.commond.ImageLoader;
import guangzhou.qt.model.Shop;
import guangzhou.qt.view.MyImageView;

import java.util.List;

public final class BusinessListAdapter extends ArrayAdapter {
	Context context;
	private LayoutInflater inflater;
	/**
	 * Kept so that BusinessImageCallback can search the list for an image view by its tag.
	 */
	ListView listView;
	private ImageLoader imageLoader;

	public BusinessListAdapter(Context context, List list, ListView listview) {
		super(context, 0, list);
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		listView = listview;
		imageLoader = new ImageLoader();
	}

	/**
	 * Every row reports id 0, so rows cannot be told apart by id.
	 */
	public final long getItemId(int i) {
		return 0L;
	}

	public final View getView(int i, View view, ViewGroup viewgroup) {
		BusinessViewHolder businessviewholder;
		if (view == null) {
			view = inflater.inflate(R.layout.listitem_business_virtual, null);
			// The byte argument only reaches the holder's package-visible constructor; its value
			// is ignored.
			businessviewholder = new BusinessViewHolder(this, (byte)0);
			businessviewholder.title = (TextView) view
					.findViewById(R.id.business_list_item_title);
			businessviewholder.subtitle = (TextView) view
					.findViewById(R.id.business_list_item_subtitle);
			businessviewholder.actionButton = (Button) view
					.findViewById(R.id.business_list_item_action);
			businessviewholder.image = (MyImageView) view
					.findViewById(R.id.business_list_item_image);
			view.setTag(businessviewholder);
		} else {
			businessviewholder = (BusinessViewHolder) view.getTag();
		}
		Shop data = (Shop) getItem(i);
		businessviewholder.title.setText(data.getEmail());
		businessviewholder.subtitle.setText(data.getRemark());
		businessviewholder.actionButton.setTag(data.getPhone());
		// The address code picks the kind of row and the mobile code picks its state. Kinds "1",
		// "3" and "4" show 详情 or 已订购. Kind "2" shows 设置 or 已设置. For example, address "2" with
		// mobile "2" gives the grey background, white text and 已设置.
		if("1".equals(data.getAddress())){
			if("0".equals(data.getMobile())){//未订购
				businessviewholder.actionButton
				.setBackgroundResource(R.drawable.button_dl);
				businessviewholder.actionButton.setText("详  情");
			}else if("1".equals(data.getMobile())){//已订购
				businessviewholder.actionButton
				.setBackgroundResource(R.drawable.button_gary);
				businessviewholder.actionButton.setTextColor(context.getResources().getColor(R.color.white));
				businessviewholder.actionButton.setText("已订购");
			}
		}else if("2".equals(data.getAddress())){
			if("0".equals(data.getMobile())){//未设置
				businessviewholder.actionButton
				.setBackgroundResource(R.drawable.button_dl);
				businessviewholder.actionButton.setText("设  置");
			}else if("2".equals(data.getMobile())){//已设置
				businessviewholder.actionButton
				.setBackgroundResource(R.drawable.button_gary);
				businessviewholder.actionButton.setTextColor(context.getResources().getColor(R.color.white));
				businessviewholder.actionButton.setText("已设置");
			}
		}else if("3".equals(data.getAddress())){
			if("0".equals(data.getMobile())){//未订购
				businessviewholder.actionButton
				.setBackgroundResource(R.drawable.button_dl);
				businessviewholder.actionButton.setText("详  情");
			}else if("1".equals(data.getMobile())){//已订购
				businessviewholder.actionButton
				.setBackgroundResource(R.drawable.button_gary);
				businessviewholder.actionButton.setTextColor(context.getResources().getColor(R.color.white));
				businessviewholder.actionButton.setText("已订购");
			}
		}else if("4".equals(data.getAddress())){
			if("0".equals(data.getMobile())){//未订购
				businessviewholder.actionButton
				.setBackgroundResource(R.drawable.button_dl);
				businessviewholder.actionButton.setText("详  情");
			}else if("1".equals(data.getMobile())){//已订购
				businessviewholder.actionButton
				.setBackgroundResource(R.drawable.button_gary);
				businessviewholder.actionButton.setTextColor(context.getResources().getColor(R.color.white));
				businessviewholder.actionButton.setText("已订购");
			}
		}
		// The tag is set before loading so that a callback for this source string can find this
		// view. A non-null drawable returned at once is applied here; otherwise the image is left
		// to BusinessImageCallback.
		businessviewholder.image.setTag(data.getCity());
		Drawable drawable = imageLoader.loadDrawable(data.getCity(), null,
				businessviewholder.image, 0, new BusinessImageCallback(this));

		if (drawable != null) {
			businessviewholder.image.setImageDrawable(drawable);
		}
		// A fresh listener is attached on every bind, so a recycled button acts on the Shop it
		// currently shows.
		businessviewholder.actionButton
				.setOnClickListener(new BusinessClickListener(this, data));
		return view;
	}
}
