/*
 * Binds a list of UserProfile2 friends to rows on the share screen, each showing name, computed
 * age, job, city, info, an avatar and a checkbox that mirrors ShareWithMessageActivity.checkedMap.
 * The constructor replaces that static map with one false entry per friend index, and getView
 * reads the map by row index. The map and the list must therefore stay the same length and order.
 * Avatars come from ImageLoader: a returned drawable is used at once, and a null result shows a
 * default image. ShareFriendImageCallback may later set the image on the view it finds by its URL
 * tag.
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

final class ShareFriendAdapter extends ArrayAdapter<UserProfile2> {

	final ShareWithMessageActivity activity;
	
	private Context context;  
    private LayoutInflater inflater;	
    ListView listView;
    
    /**
     * Refers to the same list passed to the constructor, and its size decides how many checkedMap
     * entries are created.
     */
    List<UserProfile2> friends = new ArrayList<UserProfile2>();
	private ImageLoader imageLoader;
	/**
	 * Recomputed for each row inside getView, so its value only holds for the row currently being
	 * bound.
	 */
	int age;

	public ShareFriendAdapter(ShareWithMessageActivity activity, Context context, List<UserProfile2> list, ListView listView) {  
    	 
        super(context, 0, list);   
        this.activity = activity;
        this.context = context;  
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);   
        this.listView = listView;
        friends = list;    
    	imageLoader = new ImageLoader();	    	  	
    	
    	fillCheckStates();
    }   
    
    /**
     * Replaces the static map instead of clearing it, so any earlier selection is dropped whenever
     * a new adapter is built. Example: 3 friends give {0:false, 1:false, 2:false}.
     */
    private void fillCheckStates(){
    	
    	ShareWithMessageActivity.checkedMap = new HashMap<Integer, Boolean>();
    	
    	for(int i=0; i<friends.size(); i++){
    		
    		ShareWithMessageActivity.checkedMap.put(i, false);
    	}
    }

	@Override
	public final long getItemId(int position) {

		return 0;
	}

	@Override
	public final View getView(int index, View view, ViewGroup parent) {

		ShareFriendViewHolder holder;
		
		// Rows are recycled. A new row is inflated and its child views are cached in a
		// ShareFriendViewHolder stored as the view's tag, and reused rows take that holder instead
		// of searching for the views again.
		if (view == null) {
									
			holder = new ShareFriendViewHolder(activity);
			view = inflater.inflate(R.layout.jlc_addfriend_item, null);

			holder.nameText = (TextView) view.findViewById(R.id.name_text);
			holder.ageText = (TextView) view.findViewById(R.id.age_text);
			holder.jobText = (TextView) view.findViewById(R.id.zhiye_text);
			holder.infoText = (TextView) view.findViewById(R.id.info_text);
			holder.rowLayout = (LinearLayout) view.findViewById(R.id.row_layout);
			holder.rowBackground = (ImageView) view.findViewById(R.id.row_background);
			holder.avatarView = (ImageView) view.findViewById(2131100046);
			holder.cityText = (TextView) view.findViewById(R.id.email_text);
			holder.checkBox = (CheckBox) view.findViewById(R.id.check_box);
			// The checkbox does not respond to taps, so its state here comes only from checkedMap.
			holder.checkBox.setClickable(false);

			view.setTag(holder);
		} else {
			holder = (ShareFriendViewHolder) view.getTag();
		}

		UserProfile2 item = (UserProfile2)getItem(index);		
		
		holder.nameText.setText(item.getNickName());
		Calendar cal = Calendar.getInstance();
		age = 0;
		// Age is the current year minus the first four characters of the birthday, read as a year.
		// Example: a birthday starting "1990" gives the current year minus 1990. Birthdays of four
		// characters or fewer, or a year not before the current one, give 0.
		if(item.getBirthday().toString().length() > 4)
		{
			if(cal.get(Calendar.YEAR) - Integer.valueOf(item.getBirthday().substring(0,4)) > 0)
			{
				age=cal.get(Calendar.YEAR) - Integer.valueOf(item.getBirthday().substring(0,4));
			}
			else
			{
				age=0;
			}
		}
		holder.ageText.setText(age+"");
		
		// Sex "0" and "1" choose the boy or girl backgrounds. Any other value sets no background
		// in this method.
		if (item.getSex().equals("0")) {
			// 男
			holder.rowBackground.setBackgroundResource(R.drawable.boy);
			holder.rowLayout.setBackgroundResource(R.drawable.list_boy);

		} else if (item.getSex().equals("1")) {
			// 女
			holder.rowBackground.setBackgroundResource(R.drawable.girl);
			holder.rowLayout.setBackgroundResource(R.drawable.list_girl);

		}

		holder.jobText.setText(item.getJob());
		holder.cityText.setText(item.getCity());
		holder.infoText.setText(item.getPrimaryInfo()+"|"+item.getSecondaryInfo());
        
		// ShareFriendImageCallback finds this view by its URL tag. A recycled row gets a new tag
		// here, so a late image for its previous friend no longer matches it.
		holder.avatarView.setTag(item.getHeadUrl());    			
    	
    	Drawable cachedImage = imageLoader.loadDrawable(item.getHeadUrl(), null, holder.avatarView, 0, new ShareFriendImageCallback(this));

		if (cachedImage == null) {
			// In the fallback, only "0" picks headdefault. Every other sex value, including "1",
			// gets default_head.
			if (item.getSex().equals("0")) {
				// 男
				holder.avatarView.setBackgroundResource(R.drawable.headdefault);

			} else {
				holder.avatarView.setBackgroundResource(R.drawable.default_head);

			}
		} else {
			holder.avatarView.setBackgroundDrawable(cachedImage);
		}
		
		// The Boolean from get is unboxed, so the map needs an entry for every index, which
		// fillCheckStates supplies.
		holder.checkBox.setChecked(ShareWithMessageActivity.checkedMap.get(index));

		return view;
		
		
	}

}
