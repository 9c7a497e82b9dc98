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
import guangzhou.qt.model.BusinessPackage;
import guangzhou.qt.view.MyImageView;

import java.util.List;

/**
 * Lists the points-exchange packages with a name, the points they cost, an exchange button and an
 * image loaded asynchronously.
 */
public final class ImageItemAdapter extends ArrayAdapter {
    private Context context;
    private LayoutInflater inflater;
    ListView listView;
    private ImageLoader imageLoader;

    public ImageItemAdapter(Context context, List list, ListView listview) {
        super(context, 0, list);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        listView = listview;
        imageLoader = new ImageLoader();
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup viewgroup) {
        ImageItemViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.image_item, null);
            holder = new ImageItemViewHolder(this, (byte) 0);
            holder.nameView = (TextView) convertView.findViewById(R.id.imageTitle);
            holder.subtitleView = (TextView) convertView.findViewById(R.id.imageSubtitle);
            holder.actionButton = (Button) convertView.findViewById(R.id.actionButton);
            holder.avatarView = (MyImageView) convertView.findViewById(R.id.imageAvatar);
            holder.actionButton.setOnClickListener(new ImageItemExchangeListener(context));
            convertView.setTag(holder);
        } else {
            holder = (ImageItemViewHolder) convertView.getTag();
        }
        BusinessPackage shop = (BusinessPackage) getItem(position);
        holder.nameView.setText(shop.getTitle());
        holder.subtitleView.setText(shop.getDescription());
        // The button's tag holds the package id, so its click handler can identify the package.
        holder.actionButton.setTag(shop.getId());
        // Tagging the view with the URL lets the callback locate this row once the download
        // finishes.
        holder.avatarView.setTag(shop.getImageUrl());
        Drawable drawable = imageLoader.loadDrawable(shop.getImageUrl(), null,
                holder.avatarView, 0, new ImageItemCallback(this));
        // When the image is not yet available, the row is cleared so a recycled row does not show
        // the previous shop's image while the callback is pending.
        if (drawable != null)
            holder.avatarView.setImageDrawable(drawable);
        else
            holder.avatarView.setImageDrawable(null);
        return convertView;
    }

}
