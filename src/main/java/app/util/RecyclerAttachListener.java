/*
 * Reacts to children of the holder's RecyclerView being attached or detached, adding the holder's
 * click listener on attach.
 */
package app.util;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

public final class RecyclerAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final ItemTagHolder holder;

    public RecyclerAttachListener(ItemTagHolder holder) {
        this.holder = holder;
    }

    // Gives a child view the holder's click listener once an item listener is set.
    @Override
    public final void onChildViewAttachedToWindow(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Checked at each attach, so a view attached before itemListener was set gets the listener
        // only when attached again.
        if (this.holder.itemListener != null) {
            view.setOnClickListener(this.holder.clickListener);
        }
    }

    @Override
    public final void onChildViewDetachedFromWindow(View view) {
        // Detaching leaves the click listener on the view.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    }
}
