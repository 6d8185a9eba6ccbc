package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseHolder;

/**
 * Fields are filled by ImageListAdapter after construction, so they are null until
 * onCreateViewHolder sets them.
 */
public final class ImageItemHolder extends BaseHolder {
    public ImageView imageView;
    public ImageView shareButton;
    public TextView titleView;
    public TextView subtitleView;

    public ImageItemHolder(View view) {
        super(view);
    }
}
