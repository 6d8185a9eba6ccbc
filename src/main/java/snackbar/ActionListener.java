package snackbar;

import android.content.Intent;
import android.view.View;

import app.adapter.ClickableTextHolder;
import app.adapter.ImageItemHolder;
import app.adapter.ImageListAdapter;
import app.adapter.SearchAdapter;
import app.adapter.TextItemAdapter;
import app.util.AppUtils;

import com.elrevio.duaandzikr.ui.activity.DuaViewerActivity;

import model.Category;
import model.Favorite;

/**
 * Click listener of list rows, by mode: 1 a bookmark row (target the Favorite, adapter the
 * TextItemAdapter) opens that dua; 2 a donation row's share icon (target the ImageItemHolder, adapter
 * the ImageListAdapter) copies the number; 3 a search row (target the ClickableTextHolder, adapter the
 * SearchAdapter) hands the row's current position to the adapter's listener.
 */
public final class ActionListener implements View.OnClickListener {
    public final Object target;
    public final int mode;
    public final Object adapter;

    public ActionListener(Object target, int mode, Object adapter) {
        this.target = target;
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any mode other than 1 and 2 falls to default and is treated as a search row.
        switch (this.mode) {
            case 1: {
                // A bookmark keeps its dua's id; the full list is ordered by id from 1, so the
                // viewer opens the full list at id - 1.
                Favorite favorite = (Favorite) this.target;
                TextItemAdapter textItemAdapter = (TextItemAdapter) this.adapter;
                Intent intent = new Intent(textItemAdapter.context, DuaViewerActivity.class);
                intent.putExtra("whichTypeData", "all_dua");
                // Favorite.id is unboxed here; id 12 opens position 11.
                intent.putExtra("position", favorite.id - 1);
                intent.putExtra("title", favorite.title);
                textItemAdapter.context.startActivity(intent);
                return;
            }
            case 2: {
                ImageItemHolder holder = (ImageItemHolder) this.target;
                ImageListAdapter imageListAdapter = (ImageListAdapter) this.adapter;
                // The position is read at tap time, so a recycled holder copies its current row.
                // NO_POSITION (-1) would make get throw.
                Category category = (Category) imageListAdapter.items.get(holder.getBindingAdapterPosition());
                // The row's title is joined to a fixed message for the snackbar text.
                AppUtils.copyTextAndShowSnackbar(imageListAdapter.activity, imageListAdapter.parentGroup, category.subtitle,
                        category.title + " \u09a8\u09ae\u09cd\u09ac\u09b0 \u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7");
                return;
            }
            default: {
                // The position is read at tap time, so a recycled row reports its current item.
                ClickableTextHolder holder = (ClickableTextHolder) this.target;
                SearchAdapter searchAdapter = (SearchAdapter) this.adapter;
                // No listener set: the tap is ignored.
                if (searchAdapter.listener != null) {
                    searchAdapter.listener.onSelected(holder.getBindingAdapterPosition());
                }
                return;
            }
        }
    }
}
