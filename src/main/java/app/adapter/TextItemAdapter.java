/*
 * Lists Favorite bookmarks with the same prayer card row as the search list, and diffs updates
 * with the Favorite ItemDiffCallback. Each bind fills the TextItemHolder's title and subtitle,
 * chooses the subtitle colour from night mode, and sets a row click listener that receives the
 * bound Favorite and this adapter.
 */
package app.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrevio.duaandzikr.R;

import androidx.appcompat.app.AppCompatActivity;
import model.Favorite;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.jvm.internal.Intrinsics;
import snackbar.ActionListener;

public final class TextItemAdapter extends ListAdapter {
    public final Context context;
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(0);

    public TextItemAdapter(AppCompatActivity context) {
        super(diffCallback);

        this.context = context;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TextItemHolder holder = (TextItemHolder)viewHolder;
        // Reads the item at the holder's adapter position rather than the position argument.
        Favorite item = (Favorite)getItem(holder.getAdapterPosition());
        Intrinsics.checkNotNull(item);

        String title = item.title;
        holder.titleView.setText(title);
        holder.subtitleView.setText(item.subtitle);

        int nightModeFlags = holder.adapter.context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

        TypedValue typedValue = new TypedValue();
        holder.adapter.context.getTheme().resolveAttribute(R.attr.colorOnSurfaceVariant, typedValue, true);
        int surfaceVariantColor = typedValue.data;
        // Night mode uses the theme's colorOnSurfaceVariant for the subtitle; any other mode,
        // including undefined, uses white.
        if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
            holder.subtitleView.setTextColor(surfaceVariantColor);
        } else {
            holder.subtitleView.setTextColor(Color.WHITE);
        }
        // Built anew on each bind, so the listener holds the Favorite now shown, not the one from
        // before recycling.
        holder.itemView.setOnClickListener(new ActionListener(item, 1, this));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // A LayoutInflater is obtained from the context for each created row, whereas
        // SearchAdapter keeps one in a field.
        View view = LayoutInflater.from(this.context).inflate(R.layout.list_item_prayer_card, viewGroup, false);
        Intrinsics.checkNotNull(view);

        return new TextItemHolder(this, view);
    }

}
