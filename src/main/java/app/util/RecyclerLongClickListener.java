/*
 * Long-click handler holding an ItemTagHolder.
 */
package app.util;

import android.view.View;

public final class RecyclerLongClickListener implements View.OnLongClickListener {
    public final ItemTagHolder holder;

    public RecyclerLongClickListener(ItemTagHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.holder, "this$0");
        // Returning false leaves the long press unconsumed, so other long-press handling still
        // runs.
        return false;
    }
}
