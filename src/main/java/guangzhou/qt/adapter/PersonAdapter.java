/*
 * Renders UserProfile2 items as person rows with name, content, a date header, an avatar and two
 * clickable areas. getView inflates person_item for new rows and keeps the views in a
 * PersonViewHolder tag; each call then binds the item, starts an avatar load whose
 * PersonImageCallback later finds the view by its URL tag, and tags the call and info areas with
 * the user for CallClickListener and InfoClickListener. The callbacks, listeners and
 * PersonInfoTask reach back through the package-visible context, listView and loadingDialog
 * fields.
 */
package guangzhou.qt.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.commond.ImageLoader;
import guangzhou.qt.model.UserProfile2;
import guangzhou.qt.view.MyImageView;
import guangzhou.qt.view.TextPopup;

import java.util.List;

public final class PersonAdapter extends ArrayAdapter {
    /**
     * Package-visible so the listeners and PersonInfoTask can start activities and build the
     * loading popup from it.
     */
    Context context;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    ListView listView;
    /**
     * Holds whichever item getView bound last; it is overwritten on every call.
     */
    private UserProfile2 selectedItem = null;
    PersonViewHolder holder = null;
    /**
     * Set by PersonInfoTask before its lookup and dismissed when the result arrives.
     */
    TextPopup loadingDialog;

    public PersonAdapter(Context context, List list, ListView listview) {
        super(context, 0, list);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        imageLoader = new ImageLoader();
        listView = listview;
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup viewgroup) {
        if (convertView == null) {
            holder = new PersonViewHolder(this);
            convertView = inflater.inflate(R.layout.person_item, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.messageTitle);
            holder.avatarView = (MyImageView) convertView.findViewById(R.id.avatarImage);
            holder.subtitleView = (TextView) convertView.findViewById(R.id.contentText);
            holder.dateView = (TextView) convertView.findViewById(R.id.messageTime);
            holder.callLayout = (LinearLayout) convertView.findViewById(R.id.personCallLayout);
            holder.infoLayout = (LinearLayout) convertView.findViewById(R.id.personInfoLayout);
            convertView.setTag(holder);
        } else {
            holder = (PersonViewHolder) convertView.getTag();
        }
        selectedItem = (UserProfile2) getItem(position);
        holder.nameView.setText(selectedItem.getName());
        holder.subtitleView.setText(selectedItem.getContent());
        holder.dateView.setText(selectedItem.getDate());
        // The date header is shown only when it differs from the previous item's date.
        if (position == 0 || !selectedItem.getDate().equals(((UserProfile2) getItem(position - 1)).getDate()))
            holder.dateView.setVisibility(0);
        else
            holder.dateView.setVisibility(8);
        // User id 0 gets the group icon and a null tag, so no pending avatar callback, which
        // searches by URL tag, can match this row.
        if (!selectedItem.getUserId().equals("0")) {
            holder.avatarView.setTag(selectedItem.getAvatarUrl());
            Drawable drawable = imageLoader.loadDrawable(selectedItem.getAvatarUrl(), null,
                    holder.avatarView, 0, new PersonImageCallback(this));
            // Until the avatar is cached, sex 0 shows the male placeholder and any other value the
            // female one.
            if (drawable == null) {
                if (selectedItem.getSex().equals("0"))
                    holder.avatarView.setBackgroundResource(R.drawable.man_70x70);
                else
                    holder.avatarView.setBackgroundResource(R.drawable.woman_70x70);
            } else {
                holder.avatarView.setBackgroundDrawable(drawable);
            }
        } else {
            holder.avatarView.setTag(null);
            holder.avatarView.setBackgroundResource(R.drawable.group_28x28);
        }
        holder.callLayout.setTag(selectedItem);
        // A new listener pair is made on each bind; the handlers read the user from the tag set
        // just above.
        holder.callLayout.setOnClickListener(new CallClickListener(this));
        holder.infoLayout.setTag(selectedItem);
        holder.infoLayout.setOnClickListener(new InfoClickListener(this));
        return convertView;
    }
}
