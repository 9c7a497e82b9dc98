/*
 * Caches the views of one package row for ImageItemAdapter.
 */
package guangzhou.qt.adapter;

import android.widget.Button;
import android.widget.TextView;

import guangzhou.qt.view.MyImageView;

final class ImageItemViewHolder {

    private ImageItemViewHolder(ImageItemAdapter imageitemadapter) {
        adapter = imageitemadapter;
    }

    @SuppressWarnings("unused")
    ImageItemViewHolder(ImageItemAdapter imageitemadapter, byte byte1) {
        this(imageitemadapter);
    }

    public TextView nameView;
    public TextView subtitleView;
    public Button actionButton;
    public MyImageView avatarView;
    final ImageItemAdapter adapter;
}
