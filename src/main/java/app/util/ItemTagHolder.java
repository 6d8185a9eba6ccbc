/*
 * Links a RecyclerView to a click listener: the constructor makes a ClickDispatcher over this
 * holder and registers a RecyclerAttachListener, which gives that dispatcher to attached children.
 */
package app.util;

import app.about.ClickDispatcher;
import app.about.ItemSelectionListener;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemTagHolder {
    /**
     * Null until assigned; children attached while it is null get no click listener.
     */
    public ItemSelectionListener itemListener;
    public final RecyclerView recyclerView;
    public final ClickDispatcher clickListener;

    public ItemTagHolder(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.clickListener = new ClickDispatcher(this, 1);
        new RecyclerLongClickListener(this);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerAttachListener(this));
    }
}
