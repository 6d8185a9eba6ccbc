// Stand-in for the FastScroll library (com.l4digital.fastscroll), written for this project (no real library).
package com.l4digital.fastscroll;

/** Holds the section-text interface that adapters of a FastScrollRecyclerView implement. */
public final class FastScroller {

    private FastScroller() {
    }

    public interface SectionIndexer {

        String getSectionText(int position);
    }
}
