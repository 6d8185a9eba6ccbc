/*
 * Keeps its RecyclerView and returns one shared L3.e_2, built with itself and 4, from every j()
 * call.
 */
package app.ui.preference;

import G0.C0_2;
import G0.D0_2;

import androidx.recyclerview.widget.RecyclerView;

/** For RecyclerView */
public final class RecyclerAccessibilityHelper extends D0_2 {
    /**
     * Initialized right after the superclass constructor returns, so it holds the value e had
     * then.
     */
    public final C0_2 delegate = this.e;
    public final L3.e_2 touchListener = new L3.e_2(
            this, 4);
    public final RecyclerView recyclerView;

    public RecyclerAccessibilityHelper(RecyclerView recyclerView) {
        super(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public final S.b_2 j() {
        return this.touchListener;
    }
}
