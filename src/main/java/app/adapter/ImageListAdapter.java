/*
 * Shows a list of Category items, each as a row with a title, subtitle, icon and share button. The
 * fields items, inflater and activity are set from outside and must be non-null before the
 * RecyclerView asks for a count or a row, since each is checked and throws if null.
 * onCreateViewHolder inflates the row and fills a bare ImageItemHolder's views. onBindViewHolder
 * then copies one Category into them and attaches an ActionListener to the share button.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrevio.duaandzikr.R;

import androidx.appcompat.app.AppCompatActivity;
import model.Category;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import snackbar.ActionListener;

import java.util.ArrayList;

public final class ImageListAdapter extends RecyclerView.Adapter {
    /**
     * rootView, overlayView and parentGroup are overwritten on every onCreateViewHolder call, so
     * they refer to the most recently created row.
     */
    public View rootView;
    public View overlayView;
    public ViewGroup parentGroup;
    public LayoutInflater inflater;
    /**
     * Raw list; each element is cast to Category when bound, so any other type throws at bind
     * time.
     */
    public ArrayList items;
    /**
     * Must be an AppCompatActivity, because onCreateViewHolder casts it to reach the window's
     * decor view.
     */
    public Context activity;

    // a function to return the size of the ArrayList
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        ArrayList itemList = this.items;
        Intrinsics.checkNotNull(itemList);

        return itemList.size();
    }

    // get category item and set values to each elements according to that category item
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        ImageItemHolder imageItemHolder = (ImageItemHolder)holder;
        ArrayList items = this.items;
        Intrinsics.checkNotNull(items);
        Object object = items.get(i);
        Intrinsics.checkNotNullExpressionValue(object, "get(...)");
        Category category = (Category)object;
        imageItemHolder.titleView.setText(category.title);
        imageItemHolder.subtitleView.setText(category.subtitle);
        imageItemHolder.imageView.setImageResource(category.icon);
        // The icon and a new listener are set on every bind, so a recycled holder's button gets a
        // listener built for its current bind rather than keeping the old one.
        imageItemHolder.shareButton.setImageResource(R.drawable.ic_share_outline);
        imageItemHolder.shareButton.setOnClickListener(new ActionListener(imageItemHolder, 2, this));

    }

    // inflate the item layout and bind its views to a new holder
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = this.inflater;
        Intrinsics.checkNotNull(inflater);
        this.rootView = inflater.inflate(R.layout.list_item_category_image, parent, false);
        AppCompatActivity hostActivity = (AppCompatActivity)this.activity;
        Intrinsics.checkNotNull(hostActivity);
        // Looks up overlayView in the whole activity window, not in the row, so it is null unless
        // the activity layout contains that id.
        this.overlayView = hostActivity.getWindow().getDecorView().findViewById(R.id.overlayView);
        // hold parent
        this.parentGroup = parent;
        View root = this.rootView;
        Intrinsics.checkNotNull(root);
        ImageItemHolder imageItemHolder = new ImageItemHolder(root);
        View findViewById = root.findViewById(R.id.category_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        imageItemHolder.titleView = (TextView)findViewById;
        View findViewById2 = root.findViewById(R.id.category_subtitle);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        imageItemHolder.subtitleView = (TextView)findViewById2;
        View findViewById3 = root.findViewById(R.id.category_image);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        imageItemHolder.imageView = (ImageView)findViewById3;
        View findViewById4 = root.findViewById(R.id.share_button);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        imageItemHolder.shareButton = (ImageView)findViewById4;
        return imageItemHolder;
    }

}
