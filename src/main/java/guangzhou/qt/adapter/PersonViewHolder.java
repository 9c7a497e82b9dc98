/*
 * Caches one person row's views for PersonAdapter; the call and info layouts are the click targets
 * that carry the row's user as their tag.
 */
package guangzhou.qt.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import guangzhou.qt.view.MyImageView;

public final class PersonViewHolder {

    public PersonViewHolder(PersonAdapter pa) {
        this.adapter = pa;
    }

    public TextView nameView;
    public MyImageView avatarView;
    public TextView subtitleView;
    public TextView dateView;
    public LinearLayout callLayout;
    public LinearLayout infoLayout;
    final PersonAdapter adapter;
}
