package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrevio.duaandzikr.R;

import compat.CompatActivity;
import model.Category;
import recycler.BaseAdapter;
import recycler.BaseHolder;
import runtime.Checks;
import snackbar.ActionListener;

import java.util.ArrayList;

public final class ImageListAdapter extends BaseAdapter {
    public View rootView;
    public View overlayView;
    public ViewGroup parentGroup;
    public LayoutInflater inflater;
    /**
     * Must be set before the list is shown; item count and binding throw while it is null.
     */
    public ArrayList items;
    public Context activity;

    // a function to return the size of the ArrayList
    @Override // recycler.BaseAdapter
    public int getItemCount() {
        ArrayList itemList = this.items;
        Checks.checkNotNull(itemList);

        return itemList.size();
    }

    // get category item and set values to each elements according to that category item
    @Override // recycler.BaseAdapter
    public void onBindViewHolder(BaseHolder holder, int i) {

        ImageItemHolder imageItemHolder = (ImageItemHolder)holder;
        ArrayList items = this.items;
        Checks.checkNotNull(items);
        // Position indexes items directly, so it must stay below items.size().
        Object object = items.get(i);
        Checks.checkNotNullValue(object, "get(...)");
        Category category = (Category)object;
        imageItemHolder.titleView.setText(category.title);
        imageItemHolder.subtitleView.setText(category.subtitle);
        imageItemHolder.imageView.setImageResource(category.icon);
        imageItemHolder.shareButton.setImageResource(R.drawable.ic_share_outline);
        // Mode 2 of ActionListener handles the share tap, given the holder and this adapter.
        imageItemHolder.shareButton.setOnClickListener(new ActionListener(imageItemHolder, 2, this));

    }

    // inflate the item layout and bind its views to a new holder
    @Override // recycler.BaseAdapter
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = this.inflater;
        Checks.checkNotNull(inflater);
        // Stored on the adapter, so rootView always refers to the most recently created row, not
        // any particular one.
        this.rootView = inflater.inflate(R.layout.list_item_category_image, parent, false);
        // The context must be a CompatActivity or this cast throws.
        CompatActivity hostActivity = (CompatActivity)this.activity;
        Checks.checkNotNull(hostActivity);
        // Looked up in the activity window each time a row is created; stays null if the window
        // has no such view.
        this.overlayView = hostActivity.getWindow().getDecorView().findViewById(R.id.overlayView);
        // hold parent
        this.parentGroup = parent;
        View root = this.rootView;
        Checks.checkNotNull(root);
        ImageItemHolder imageItemHolder = new ImageItemHolder(root);
        View findViewById = root.findViewById(R.id.category_title);
        Checks.checkNotNullValue(findViewById, "findViewById(...)");
        imageItemHolder.titleView = (TextView)findViewById;
        View findViewById2 = root.findViewById(R.id.category_subtitle);
        Checks.checkNotNullValue(findViewById2, "findViewById(...)");
        imageItemHolder.subtitleView = (TextView)findViewById2;
        View findViewById3 = root.findViewById(R.id.category_image);
        Checks.checkNotNullValue(findViewById3, "findViewById(...)");
        imageItemHolder.imageView = (ImageView)findViewById3;
        View findViewById4 = root.findViewById(R.id.share_button);
        Checks.checkNotNullValue(findViewById4, "findViewById(...)");
        imageItemHolder.shareButton = (ImageView)findViewById4;
        return imageItemHolder;
    }

}
