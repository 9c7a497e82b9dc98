/*
 * Renders UserProfile2 items as square grid cells showing city, a shortened name, a sex badge and
 * a photo. getView inflates person_grid_item once per new cell, sizes it from the screen width and
 * keeps its views in a PhotoViewHolder tag, then binds the item on every call. The photo load
 * passes the user's image type to ImageLoader and reports back through PhotoImageCallback, which
 * finds the view by its URL tag in gridView.
 */
package guangzhou.qt.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.commond.ImageLoader;
import guangzhou.qt.model.UserProfile2;
import guangzhou.qt.view.MyImageViewTwo;

import java.util.Calendar;
import java.util.List;

public final class PhotoGridAdapter extends ArrayAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    GridView gridView;
    int age;

    public PhotoGridAdapter(Context context, List list, GridView gridview) {
        super(context, 0, list);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        imageLoader = new ImageLoader();
        gridView = gridview;
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup viewgroup) {
        // The context must be an Activity, because its window manager supplies the display width
        // used for the cell size.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        PhotoViewHolder photoviewholder;
        if (convertView == null) {
            photoviewholder = new PhotoViewHolder(this);
            // Only newly inflated cells get their size, so recycled cells keep the size they were
            // given when made; at 720 pixels wide each side is (int)(0.31 × 720) = 223.
            convertView = inflater.inflate(R.layout.person_grid_item, null);
            // Square cells, each 31% of the screen width.
            convertView.setLayoutParams(new AbsListView.LayoutParams((int) (0.31D * (double) display.getWidth()), (int) (0.31D * (double) display.getWidth())));
            photoviewholder.badgeView = (ImageView) convertView.findViewById(R.id.sexIcon);
            photoviewholder.nameView = (TextView) convertView.findViewById(R.id.city);
            photoviewholder.photoView = (MyImageViewTwo) convertView.findViewById(R.id.avatarImage);
            photoviewholder.ageView = (TextView) convertView.findViewById(R.id.jobName);
            convertView.setTag(photoviewholder);
        } else {
            photoviewholder = (PhotoViewHolder) convertView.getTag();
        }
        UserProfile2 userprofile2 = (UserProfile2) getItem(position);
        photoviewholder.nameView.setText(userprofile2.getCity());
        // Names over four characters are cut to three plus an ellipsis, so ABCDE shows as ABC...
        // while ABCD stays whole; the text goes to the holder's ageView field.
        if (userprofile2.getName().length() > 4)
            photoviewholder.ageView.setText((new StringBuilder(String.valueOf(userprofile2.getName().substring(0, 3)))).append("...").toString());
        else
            photoviewholder.ageView.setText(userprofile2.getName());
        Calendar calendar = Calendar.getInstance();
        age = 0;
        if (userprofile2.getBirthday().length() > 4)
            age = calendar.get(1) - Integer.valueOf(userprofile2.getBirthday().substring(0, 4)).intValue();
        // Sex 0 picks the male badge and 1 the female badge.
        if (userprofile2.getSex().equals("0"))
            photoviewholder.badgeView.setBackgroundResource(R.drawable.my_sports_male);
        else if (userprofile2.getSex().equals("1"))
            photoviewholder.badgeView.setBackgroundResource(R.drawable.my_sports_female);
        photoviewholder.photoView.setTag(userprofile2.getAvatarUrl());
        Drawable drawable = imageLoader.loadDrawable(userprofile2.getAvatarUrl(), null,
                photoviewholder.photoView, userprofile2.getImageType(), new PhotoImageCallback(this));
        // Before the photo is cached, sex 0 gets the male placeholder and any other value the
        // female one.
        if (drawable == null) {
            if (userprofile2.getSex().equals("0"))
                photoviewholder.photoView.setBackgroundResource(R.drawable.man_70x70);
            else
                photoviewholder.photoView.setBackgroundResource(R.drawable.woman_70x70);
        } else {
            photoviewholder.photoView.setBackgroundDrawable(drawable);
        }
        return convertView;
    }

}
