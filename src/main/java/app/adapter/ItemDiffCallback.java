package app.adapter;

import model.Dua;
import model.Favorite;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compares list items for the differ; kind 0 treats items as Favorite, any other kind as Dua, so
 * the kind must match the list's element type or the casts fail.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    public final int kind;
    public ItemDiffCallback(int kind) {
        super();
        this.kind = kind;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areItemsTheSame(Object obj, Object obj2) {

        // Identity here is full equals(), so an edited item is seen as a different item rather
        // than changed content.
        switch (this.kind) {
            case 0: // favorite type
                return ((Favorite)obj).equals((Favorite)obj2);
            default: // dua type
                return ((Dua)obj).equals((Dua)obj2);
        }

    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areContentsTheSame(Object obj, Object obj2) {

        // For favorites only the id is compared, so a changed title or subtitle with the same id
        // will not trigger a rebind.
        switch (this.kind) {
            case 0: // favorite type
                return Intrinsics.areEqual(((Favorite) obj).id, ((Favorite) obj2).id);
            default: // dua type
                Dua dua = (Dua)obj;
                Dua dua2 = (Dua)obj2;
                return Intrinsics.areEqual(dua.id, dua2.id) && Intrinsics.areEqual(dua.title, dua2.title) && Intrinsics.areEqual(dua.subtitle, dua2.subtitle);
        }

    }
}
