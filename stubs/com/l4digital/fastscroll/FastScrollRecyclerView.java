// Stand-in for the FastScroll library (com.l4digital.fastscroll), written for this project (no real library).
package com.l4digital.fastscroll;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose adapter may give section text (FastScroller.SectionIndexer). This
 * stand-in draws no scrollbar or bubble: it works as a plain RecyclerView.
 */
public class FastScrollRecyclerView extends RecyclerView {

    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
