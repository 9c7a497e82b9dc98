/*
 * Binds blocked contacts to list rows, each showing text, a year count, status-based icon and
 * background, an async avatar and a checkbox. The constructor resets the static shieldMap to one
 * false entry per item, so a new adapter starts with nothing checked and keys line up with
 * positions. getView reuses rows through a holder and restores each checkbox from shieldMap, which
 * the item click listener updates and the remove button reads.
 */
package guangzhou.talk.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.commond.ImageLoader;
import guangzhou.qt.model.UserProfile2;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/** 填充屏蔽老乡列表* */
final class ShieldListAdapter extends ArrayAdapter {
	final RemoveShieldActivity activity;
	private List items = null;
	private LayoutInflater inflater;
	private Context context;
	private ImageLoader imageLoader;
	/**
	 * Kept package-visible so the image callback can find rows by their tag.
	 */
	ListView listView;
	/**
	 * A scratch value recomputed on every getView call, so it only ever holds the most recently
	 * drawn row's result.
	 */
	int years;

	public ShieldListAdapter(RemoveShieldActivity removeshieldactivity,
			Context context, List objects, ListView listview) {
		super(context, 0, objects);
		activity = removeshieldactivity;
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader = new ImageLoader();
		listView = listview;
		items = objects;
		// This must run after items is set, because shieldMap is sized from it.
		resetChecked();
	}

	private void resetChecked() {
		RemoveShieldActivity.shieldMap = new HashMap();
		for (int i = 0; i < items.size(); i++) {
			RemoveShieldActivity.shieldMap.put(Integer.valueOf(i),
					Boolean.valueOf(false));
		}
	}

	@Override
	public final long getItemId(int i) {
		// Every row reports id 0, so item ids cannot tell rows apart.
		return 0L;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewgroup) {
		ShieldViewHolder shieldviewholder;
		if (view == null) {
			shieldviewholder = new ShieldViewHolder(activity);
			view = inflater.inflate(R.layout.shield_list_item, null);
			shieldviewholder.nameText = (TextView) view
					.findViewById(R.id.item_title);
			shieldviewholder.yearsText = (TextView) view
					.findViewById(R.id.year_num);
			shieldviewholder.infoText = (TextView) view
					.findViewById(R.id.item_info);
			shieldviewholder.detailText = (TextView) view
					.findViewById(R.id.item_detail);
			shieldviewholder.rowLayout = (LinearLayout) view
					.findViewById(R.id.row_layout);
			shieldviewholder.statusIcon = (ImageView) view
					.findViewById(R.id.item_status);
			shieldviewholder.avatarView = (ImageView) view
					.findViewById(R.id.item_icon);
			shieldviewholder.subtitleText = (TextView) view
					.findViewById(R.id.item_subtitle);
			shieldviewholder.checkBox = (CheckBox) view
					.findViewById(R.id.cb_check);
			// Taps go to the list's item click listener instead of the checkbox, and that listener
			// toggles it.
			shieldviewholder.checkBox.setClickable(false);
			view.setTag(shieldviewholder);
		} else {
			shieldviewholder = (ShieldViewHolder) view.getTag();
		}
		UserProfile2 userprofile2 = (UserProfile2) getItem(i);
		shieldviewholder.nameText.setText(userprofile2.getName());
		// 若有年份
		Calendar calendar = Calendar.getInstance();
		years = 0;
		// Only year strings longer than four characters are used, and their first four characters
		// are parsed as a year. If that year is 6 below the current year, the row shows 6; a later
		// year shows 0, and a non-numeric prefix throws.
		if (userprofile2.getYear().toString().length() > 4) {
			if ((calendar.get(1) - (Integer.valueOf(userprofile2.getYear()
					.substring(0, 4)))) > 0) {
				years = calendar.get(1)
						- (Integer.valueOf(userprofile2.getYear().substring(0,
								4)));
			} else {
				years = 0;
			}
		}
		shieldviewholder.yearsText.setText(String.valueOf(years));
		// Status "0" and "1" each pick an icon and row background; any other value keeps whatever
		// a recycled row already had.
		if (userprofile2.getStatus().equals("0")) {
			shieldviewholder.statusIcon.setBackgroundResource(R.drawable.woman);
			shieldviewholder.rowLayout
					.setBackgroundResource(R.drawable.placemark_pink);
		} else if (userprofile2.getStatus().equals("1")) {
			shieldviewholder.statusIcon.setBackgroundResource(R.drawable.man);
			shieldviewholder.rowLayout
					.setBackgroundResource(R.drawable.placemark_darkblue);
		}
		shieldviewholder.infoText.setText(userprofile2.getInfo());
		shieldviewholder.subtitleText.setText(userprofile2.getSubtitle());
		shieldviewholder.detailText.setText((new StringBuilder(
				String.valueOf(userprofile2.getCount()))).append("|").append(
				userprofile2.getLocation()).toString());
		// The URL tag is set before loading so the callback can still match this row after it is
		// recycled.
		shieldviewholder.avatarView.setTag(userprofile2.getAvatarUrl());
		Drawable drawable = imageLoader.loadDrawable(userprofile2
				.getAvatarUrl(), null, shieldviewholder.avatarView, 0,
				new ShieldImageCallback(this));
		// A null drawable gets a status-based placeholder, which the callback may replace later.
		if (drawable == null) {
			if (userprofile2.getStatus().equals("0")) {
				shieldviewholder.avatarView
						.setBackgroundResource(R.drawable.woman_ico);
			} else {
				shieldviewholder.avatarView
						.setBackgroundResource(R.drawable.default_avatar);
			}
		} else {
			shieldviewholder.avatarView.setBackgroundDrawable(drawable);
		}
		int keyIndex = ((Integer) i).intValue();
		Boolean haschecked = (Boolean) RemoveShieldActivity.shieldMap
				.get(keyIndex);
		// Restores the checkbox from shieldMap, because a recycled view may still carry another
		// row's checked state.
		shieldviewholder.checkBox.setChecked(haschecked.booleanValue());
		return view;
	}
}
