/*
 * Caches one grid cell's views for PhotoGridAdapter; ageView is the one field left
 * package-visible, and it holds the shortened name.
 */
package guangzhou.qt.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import guangzhou.qt.view.MyImageViewTwo;

public final class PhotoViewHolder {

    public PhotoViewHolder(PhotoGridAdapter photogridadapter) {
        adapter = photogridadapter;
    }

    public ImageView badgeView;
    public TextView nameView;
    public MyImageViewTwo photoView;
    TextView ageView;
    final PhotoGridAdapter adapter;
}
