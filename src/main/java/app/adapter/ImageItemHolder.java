/*
 * Plain holder for one category image row; its four view fields start null and are filled by
 * ImageListAdapter.onCreateViewHolder right after construction.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageItemHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public ImageView shareButton;
    public TextView titleView;
    public TextView subtitleView;

    public ImageItemHolder(View view) {
        super(view);
    }
}
