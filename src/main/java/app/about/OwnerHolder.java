package app.about;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import model.Favorite;

/**
 * Holder for the bookmark fragment.
 */
public final class OwnerHolder extends ItemTouchHelper.Callback {
    public final BookmarkHintFragment owner;

    public OwnerHolder(BookmarkHintFragment bookmarkHintFragment) {
        this.owner = bookmarkHintFragment;
    }

    // Rows are only swiped, to the left, as the bookmark hint dialog tells; they are never dragged.
    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    // A swiped row deletes its bookmark; the bookmark LiveData then resubmits the list without it.
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Favorite favorite = (Favorite) this.owner.adapter.getCurrentList().get(viewHolder.getBindingAdapterPosition());
        this.owner.getSharedViewModel().removeBookmark(favorite.id);
    }
}
