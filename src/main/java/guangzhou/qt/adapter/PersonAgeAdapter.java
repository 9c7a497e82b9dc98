/*
 * Renders UserProfile2 items as profile rows showing name, an age derived from the birthday, a sex
 * icon and coloured background, job, description, city and area, and an avatar. getView inflates
 * person_age_item once per new row, keeps its eight views in a PersonAgeViewHolder tag, then binds
 * the item on each call. The avatar load reports back through PersonAgeImageCallback, which finds
 * the view by the avatar URL set as its tag and draws the image as its background.
 */
package guangzhou.qt.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.commond.ImageLoader;
import guangzhou.qt.model.UserProfile2;

import java.util.Calendar;
import java.util.List;

public final class PersonAgeAdapter extends ArrayAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    ListView listView;
    /**
     * Scratch value for the age of the row being bound; it is shared by all rows and rewritten on
     * each getView.
     */
    int age;

    public PersonAgeAdapter(Context context, List list, ListView listview) {
        super(context, 0, list);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        imageLoader = new ImageLoader();
        listView = listview;
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports id 0.
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup viewgroup) {
        PersonAgeViewHolder personageviewholder;
        if (convertView == null) {
            personageviewholder = new PersonAgeViewHolder(this);
            convertView = inflater.inflate(R.layout.person_age_item, null);
            personageviewholder.nameView = (TextView) convertView.findViewById(R.id.messageTitle);
            personageviewholder.ageView = (TextView) convertView.findViewById(R.id.age);
            personageviewholder.jobView = (TextView) convertView.findViewById(R.id.job);
            personageviewholder.cityView = (TextView) convertView.findViewById(R.id.city);
            personageviewholder.backgroundLayout = (LinearLayout) convertView.findViewById(R.id.backgroundLayout);
            personageviewholder.sexIcon = (ImageView) convertView.findViewById(R.id.sexIcon);
            personageviewholder.avatarView = (ImageView) convertView.findViewById(R.id.avatarImage);
            personageviewholder.extraView = (TextView) convertView.findViewById(R.id.descriptionText);
            convertView.setTag(personageviewholder);
        } else {
            personageviewholder = (PersonAgeViewHolder) convertView.getTag();
        }
        UserProfile2 userprofile2 = (UserProfile2) getItem(position);
        personageviewholder.nameView.setText(userprofile2.getName());
        Calendar calendar = Calendar.getInstance();
        // Stays 0 for a birthday of four characters or fewer. Otherwise the first four characters
        // must parse as an integer or Integer.valueOf throws; a year 30 below the current one
        // gives 30, and a year equal to or above it is clamped to 0 by the inner else.
        age = 0;
        // Age is the current year minus the year in the first four characters of the birthday.
        if (userprofile2.getBirthday().toString().length() > 4)
            if ((calendar.get(1) - Integer.valueOf(userprofile2.getBirthday().substring(0, 4)).intValue()) > 0)
                age = calendar.get(1) - Integer.valueOf(userprofile2.getBirthday().substring(0, 4)).intValue();
            else
                age = 0;
        personageviewholder.ageView.setText(String.valueOf(age));
        // Sex 0 selects the male icon with the blue background, and 1 the female icon with the red
        // background.
        if (userprofile2.getSex().equals("0")) {
            personageviewholder.sexIcon.setBackgroundResource(R.drawable.my_sports_male);
            personageviewholder.backgroundLayout.setBackgroundResource(R.drawable.blue_icon);
        } else if (userprofile2.getSex().equals("1")) {
            personageviewholder.sexIcon.setBackgroundResource(R.drawable.my_sports_female);
            personageviewholder.backgroundLayout.setBackgroundResource(R.drawable.red_icon);
        }
        personageviewholder.jobView.setText(userprofile2.getJob());
        personageviewholder.extraView.setText(userprofile2.getDescription());
        // City and area are joined with a vertical bar, so city A and area B show as A|B.
        personageviewholder.cityView.setText((new StringBuilder(String.valueOf(userprofile2.getCity()))).append("|").append(userprofile2.getArea()).toString());
        // Tagging the avatar with its URL lets the callback find this view only while it still
        // shows this user.
        personageviewholder.avatarView.setTag(userprofile2.getAvatarUrl());
        Drawable drawable = imageLoader.loadDrawable(userprofile2.getAvatarUrl(), null,
                personageviewholder.avatarView, 0, new PersonAgeImageCallback(this));
        // Before the avatar is cached, sex 0 gets the male placeholder and every other value the
        // female one, unlike the icon above, which handles only 0 and 1.
        if (drawable == null) {
            if (userprofile2.getSex().equals("0"))
                personageviewholder.avatarView.setBackgroundResource(R.drawable.man_70x70);
            else
                personageviewholder.avatarView.setBackgroundResource(R.drawable.woman_70x70);
        } else {
            personageviewholder.avatarView.setBackgroundDrawable(drawable);
        }
        return convertView;
    }

}
