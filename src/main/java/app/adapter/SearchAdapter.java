/*
 * Lists Dua search results through ListAdapter, which diffs new lists with the shared Dua
 * ItemDiffCallback, and supplies the fast scroller's bubble text. Each row is a
 * ClickableTextHolder over list_item_prayer_card, whose click listener is set once in the holder.
 * Binding only fills the title and subtitle and picks the subtitle colour. listener is public and
 * never assigned in this class.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.about.ItemSelectionListener;

import com.elrevio.duaandzikr.R;

import kotlin.collections.CollectionsKt;
import androidx.appcompat.app.AppCompatActivity;
import model.Dua;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.l4digital.fastscroll.FastScroller;
import kotlin.text.StringsKt;

import java.util.List;

public final class SearchAdapter extends ListAdapter implements FastScroller.SectionIndexer {
    public final Context context;
    public final LayoutInflater inflater;
    public ItemSelectionListener listener;

    /**
     * One static callback is shared by all instances; it has no state beyond its kind.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(1); // instantiation of ItemDiffCallback

    public SearchAdapter(AppCompatActivity context) {
        super(diffCallback); // pass the diff callback to the super constructor

        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(...)");
        this.inflater = layoutInflater;
    }

    /**
     * Returns the first space-separated word of the title, so "Morning dua" gives "Morning". A
     * null title gives an empty list and so "", and an empty title splits into one empty word,
     * which also yields "".
     */
    @Override // com.l4digital.fastscroll.FastScroller.SectionIndexer
    public String getSectionText(int position) {
        Dua dua = (Dua)getItem(position);
        String title = dua.title;
        List words;
        if (title != null) {
            words = StringsKt.split(title, new String[]{" "}, false, 0);
        } else {
            words = CollectionsKt.emptyList();
        }

        // getLastIndex is size minus one, so this test means the list is not empty.
        if (CollectionsKt.getLastIndex(words) >= 0) {
            return (String) words.get(0);
        } else {
            return "";
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ClickableTextHolder clickableTextHolder = (ClickableTextHolder)viewHolder;
        Dua dua = (Dua)getItem(position);
        Intrinsics.checkNotNull(dua);

        String title = dua.title;
        clickableTextHolder.titleView.setText(title);
        String subtitle = dua.subtitle;
        clickableTextHolder.subtitleView.setText(subtitle);

        // Masks uiMode down to the night bits so the result can be compared with
        // UI_MODE_NIGHT_YES.
        int nightModeFlags = clickableTextHolder.adapter.context.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;

        TypedValue typedValue = new TypedValue();
        // Resolves the theme attribute on each bind; in night mode the subtitle takes this colour,
        // otherwise it is set to white.
        clickableTextHolder.adapter.context.getTheme().resolveAttribute(R.attr.colorOnSurfaceVariant, typedValue, true);
        int surfaceVariantColor = typedValue.data;
        if (nightModeFlags == android.content.res.Configuration.UI_MODE_NIGHT_YES) {
            clickableTextHolder.subtitleView.setTextColor(surfaceVariantColor);
        } else {
            clickableTextHolder.subtitleView.setTextColor(Color.WHITE);
        }

    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        View view = this.inflater.inflate(R.layout.list_item_prayer_card, viewGroup, false);
        Intrinsics.checkNotNull(view);

        return new ClickableTextHolder(this, view);
    }

}
