package app.about;

// Library lines (ItemTouchHelper.Callback's field initializer, mCachedMaxScrollSpeed = -1) inlined by R8
// into OwnerHolder's constructor, moved here verbatim; the build calls the ItemTouchHelper.Callback
// constructor, which sets it.
public final class OwnerHolder extends G0.H_2 {
    /**
     * The fragment argument is neither read nor stored by this constructor.
     */
    public OwnerHolder(BookmarkHintFragment bookmarkHintFragment) {
        // Starts a with the value -1.
        this.a = -1;
    }
}
