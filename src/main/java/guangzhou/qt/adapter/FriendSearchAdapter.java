/*
 * Builds friend search rows from UserProfile2 items. Each row shows a nickname, a phone line, a
 * photo loaded through an ImageLoader, and an add button whose text, colour and click handler
 * follow the friend status. AddFriendTask reads this adapter's package-visible fields while a
 * request runs: the context, the loading popup, the holder, the pending position and the result
 * listener. setResultListener must be called before an add request succeeds, because AddFriendTask
 * calls that listener on success.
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
import guangzhou.qt.model.UserProfile2;
import guangzhou.qt.view.MyImageView;
import guangzhou.qt.view.TextPopup;

import java.util.List;

public final class FriendSearchAdapter extends ArrayAdapter {
	/**
	 * Created by AddFriendTask before each request and dismissed by it afterwards.
	 */
	TextPopup loadingDialog;
	AddFriendResultListener resultListener;
	/**
	 * Reassigned on every getView call to the holder of the row just bound; AddFriendTask restyles
	 * this holder's button on success.
	 */
	FriendViewHolder holder = null;
	/**
	 * The row position of the request in flight, kept as text and written in
	 * AddFriendTask.doInBackground.
	 */
	String pendingPosition = "";
	Context context;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	ListView listView;

	public FriendSearchAdapter(Context context, List list, ListView listview) {
		super(context, 0, list);
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader = new ImageLoader();
		listView = listview;
	}
	
	public final void setResultListener(AddFriendResultListener addfriendresultlistener) {
		resultListener = addfriendresultlistener;
	}

	public final long getItemId(int i) {
		return 0L;
	}

	public final View getView(int i, View view, ViewGroup viewgroup) {
		if (view == null) {
			holder = new FriendViewHolder(this);
			view = inflater.inflate(R.layout.listitem_friendsearch, null);
			holder.nickname = (TextView) view
					.findViewById(R.id.add_friend_item_nickname);
			holder.cellphone = (TextView) view
					.findViewById(R.id.add_friend_item_cellphone);
			holder.addButton = (Button) view.findViewById(R.id.bt_add);
			holder.photo = (MyImageView) view.findViewById(R.id.add_friend_item_photo);
			view.setTag(holder);
		} else {
			holder = (FriendViewHolder) view.getTag();
		}

		UserProfile2 data = (UserProfile2) getItem(i);
		holder.nickname.setText(data.getNickname());
		// The photo is tagged with its URL before loading so that FriendImageCallback can find it.
		// With no drawable ready, the default head-portrait background shows instead.
		holder.photo.setTag(data.getPhotoUrl());
		Drawable drawable = imageLoader.loadDrawable(data.getPhotoUrl(),
				null, holder.photo, 0, new FriendImageCallback(this));

		if (drawable == null) {
			holder.photo
					.setBackgroundResource(R.drawable.new_friends_btn_icon_headportraits);
		} else {
			holder.photo.setBackgroundDrawable(drawable);
		}
		// The position and the item travel together on the button's tag, so a click handler can
		// read both.
		data.setPosition(i);
		holder.addButton.setTag(data);
		// Status "0" offers adding and shows the phone number. Status "1" replaces the phone with
		// 已经是您的好友. Status "2" marks the verification as sent. Each status gets its own click
		// listener, and getFriendStatus must not be null.
		if (data.getFriendStatus().equals("0")) {// 加为好友
			holder.addButton.setText("加为好友");
			holder.addButton.setTextColor(context.getResources().getColor(R.color.blue));
			holder.addButton.setBackgroundResource(R.drawable.button_dl);
			holder.cellphone.setText(data.getCellphone());
			holder.addButton.setOnClickListener(new AddFriendClickListener(this, i));
		}else if(data.getFriendStatus().equals("1")){// 已添加
			holder.addButton.setText("已添加");
			holder.addButton.setTextColor(context.getResources().getColor(R.color.white));
			holder.addButton.setBackgroundResource(2131165189);
			holder.cellphone.setText("已经是您的好友");
			holder.addButton.setOnClickListener(new AlreadyAddedClickListener(this));
		}else if(data.getFriendStatus().equals("2")){// 已发验证
			holder.addButton.setText("已发送验证");
			holder.addButton.setTextColor(context.getResources().getColor(R.color.white));
			holder.addButton.setBackgroundResource(2131165189);
			holder.cellphone.setText(data.getCellphone());
			holder.addButton.setOnClickListener(new VerifySentClickListener(this));
		}
		return view;
	}

}
