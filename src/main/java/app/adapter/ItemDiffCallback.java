/*
 * Tells ListAdapter how to compare list items, treating them as Favorite when kind is 0 and as Dua
 * for any other kind. Two items count as the same item when equals says so. Their contents count
 * as unchanged when the ids match, and for Dua the title and subtitle must match too.
 */
package app.adapter;

import model.Dua;
import model.Favorite;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    public final int kind;
    public ItemDiffCallback(int kind) {
        super();
        this.kind = kind;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areItemsTheSame(Object oldItem, Object newItem) {

        // Items of the wrong class for the kind throw ClassCastException, so each adapter must use
        // the kind that matches its list.
        switch (this.kind) {
            case 0: // favorite type
                return ((Favorite)oldItem).equals((Favorite)newItem);
            default: // dua type
                return ((Dua)oldItem).equals((Dua)newItem);
        }

    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areContentsTheSame(Object oldItem, Object newItem) {

        switch (this.kind) {
            case 0: // favorite type
                // Intrinsics.areEqual treats two null ids as equal.
                return Intrinsics.areEqual(((Favorite) oldItem).id, ((Favorite) newItem).id);
            default: // dua type
                Dua oldDua = (Dua)oldItem;
                Dua newDua = (Dua)newItem;
                return Intrinsics.areEqual(oldDua.id, newDua.id) && Intrinsics.areEqual(oldDua.title, newDua.title) && Intrinsics.areEqual(oldDua.subtitle, newDua.subtitle);
        }

    }
}
