package app.about;

/**
 * Holder for the bookmark fragment.
 */
public final class OwnerHolder extends G0.H_2 {
    public final BookmarkHintFragment owner;

    public OwnerHolder(BookmarkHintFragment bookmarkHintFragment) {
        this.owner = bookmarkHintFragment;
        // Starts a with the value -1.
        this.a = -1;
    }
}
