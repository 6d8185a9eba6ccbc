package app.util;

import android.view.View;

public final class RecyclerLongClickListener implements View.OnLongClickListener {
    public final ItemTagHolder holder;

    public RecyclerLongClickListener(ItemTagHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        r5.h_2.e(this.holder, "this$0");
        // Returning false leaves the long click unconsumed, so other handling still runs.
        return false;
    }
}
