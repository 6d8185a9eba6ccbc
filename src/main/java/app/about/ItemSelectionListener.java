package app.about;

import android.content.Intent;
import android.os.Bundle;

import app.adapter.ImageListAdapter;
import app.util.AppUtils;

import com.elrevio.duaandzikr.ui.activity.DuaViewerActivity;

import model.Category;
import model.Dua;

/**
 * Selection of a list row, by kind: 0 a dua of AllDuaFragment's list (also named DuaClickListener),
 * 1 a donation number of DonateFragment, 2 a dua of one category's list (CategoryFragment2).
 * SearchAdapter (through ActionListener mode 3) and ItemTagHolder (through ClickDispatcher kind 1)
 * pass the row's adapter position.
 */
public final class ItemSelectionListener {
    public final int kind;
    public final Object target;

    public ItemSelectionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onSelected(int position) {
        switch (this.kind) {
            case 0: {
                // The list may be filtered by the search field, so the viewer's position in the full
                // list (ordered by id, ids from 1) comes from the dua's id, not from the row.
                AllDuaFragment fragment = (AllDuaFragment) this.target;
                // position must index the adapter's current list, which may be the filtered one.
                Dua dua = (Dua) fragment.adapter.getCurrentList().get(position);
                Intent intent = new Intent(fragment.requireActivity(), DuaViewerActivity.class);
                intent.putExtra("whichTypeData", "all_dua");
                // E.g. a dua with id 12 opens at viewer position 11, even when it is the first row
                // of a filtered list.
                intent.putExtra("position", dua.id - 1);
                intent.putExtra("title", dua.title);
                fragment.startActivity(intent);
                return;
            }
            case 1: {
                // The number of the tapped row goes to the clipboard.
                DonateFragment fragment = (DonateFragment) this.target;
                // The row's subtitle is what gets copied; its title leads the snackbar message.
                Category category = (Category) ((ImageListAdapter) fragment.recyclerView.getAdapter()).items.get(position);
                AppUtils.copyTextAndShowSnackbar(fragment.requireActivity(), fragment.contentView, category.subtitle,
                        category.title + " \u09a8\u09ae\u09cd\u09ac\u09b0 \u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7");
                return;
            }
            default: {
                CategoryFragment2 fragment = (CategoryFragment2) this.target;
                Bundle arguments = fragment.requireArguments();
                Intent intent = new Intent(fragment.requireActivity(), DuaViewerActivity.class);
                intent.putExtra("whichTypeData", "category");
                intent.putExtra("categoryId", arguments.getInt("categoryId"));
                // The row position is passed unchanged; it matches the viewer only while both read
                // the category in the same order (getByCategory orders by id).
                intent.putExtra("position", position);
                intent.putExtra("title", arguments.getString("title"));
                fragment.startActivity(intent);
                return;
            }
        }
    }
}
