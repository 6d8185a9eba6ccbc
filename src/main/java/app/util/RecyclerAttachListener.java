package app.util;

import G0.l0_2;

import android.view.View;

public final class RecyclerAttachListener implements l0_2 {
    public final ItemTagHolder holder;

    public RecyclerAttachListener(ItemTagHolder holder) {
        this.holder = holder;
    }

    // Gives a child view the holder's click listener once an item listener is set.
    @Override
    public final void a(View view) {
        r5.h_2.e(view, "view");
        // A view attached while itemListener is still null gets no click listener, and this
        // listener does not come back to it.
        if (this.holder.itemListener != null) {
            view.setOnClickListener(this.holder.clickListener);
        }
    }

    @Override
    public final void d(View view) {
        r5.h_2.e(view, "view");
    }
}
