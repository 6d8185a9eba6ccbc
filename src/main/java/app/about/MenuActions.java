/*
 * Supplies the options menu of the bookmark screen through the BookmarkHintFragment held as
 * target. onCreateMenu inflates the bookmark menu, stores it on the fragment, and shows the
 * delete-all item only while the shared view model reports bookmarks. Choosing that item opens one
 * of two dialogs. On the fragment's first run it builds and shows a hint dialog. Otherwise it
 * calls the fragment's delete-all dialog. The target is cast without a check, so it must be a
 * BookmarkHintFragment for any kind that receives a selection.
 */
package app.about;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.MenuProvider;

import com.elrevio.duaandzikr.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Menu provider whose behaviour is picked by kind: 0 is the bookmark screen, and every other value
 * handles the same menu item but adds no menu of its own.
 */
public final class MenuActions implements MenuProvider {
    /**
     * Fixed at construction; each callback switches on it.
     */
    public final int kind;
    /**
     * Held as Object and cast to BookmarkHintFragment where used: onMenuItemSelected casts it for
     * every kind, onCreateMenu only for kind 0.
     */
    public final Object target;

    public MenuActions(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void clearMenu(Menu menu) {
    }

    private final void hideMenu(Menu menu) {
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        // Kind 0 shares the default branch, so every kind handles the delete-all item alike.
        // Returning true marks the click as consumed, while false leaves any other item to other
        // handlers.
        switch (this.kind) {
            case 0:
            default:
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                if (menuItem.getItemId() == R.id.action_delete_all_bookmarks) {
                    BookmarkHintFragment bookmarkHintFragment = (BookmarkHintFragment) this.target;
                    // On the first run a hint dialog replaces the delete-all prompt, and
                    // DialogClickListener2 handles its two buttons with kinds 0 and 1.
                    if (bookmarkHintFragment.isFirstRun) {
                        if (bookmarkHintFragment.getActivity() != null) {
                            // The builder is only created while attached. If it was never
                            // created, the later non-null check fails.
                            bookmarkHintFragment.hintDialog = new MaterialAlertDialogBuilder(bookmarkHintFragment.requireActivity(), R.style.BookmarkHintDialog);
                        }
                        // Each step re-reads the builder field and asserts it is non-null;
                        // Intrinsics.checkNotNull throws if no builder has been stored.
                        AlertDialog.Builder messageBuilder = bookmarkHintFragment.hintDialog;
                        Intrinsics.checkNotNull(messageBuilder);
                        messageBuilder.setMessage("\u09a8\u09bf\u09b0\u09cd\u09a6\u09bf\u09b7\u09cd\u099f \u09ac\u09c1\u0995\u09ae\u09be\u09b0\u09cd\u0995 \u09a1\u09bf\u09b2\u09bf\u099f \u0995\u09b0\u09a4\u09c7 \u09ac\u09c1\u0995\u09ae\u09be\u09b0\u09cd\u0995 \u09ac\u09be\u09ae\u09c7 \u099f\u09be\u09a8\u09c1\u09a8/\u09b8\u09cb\u09df\u09be\u0987\u09aa \u0995\u09b0\u09c1\u09a8");
                        AlertDialog.Builder cancelBuilder = bookmarkHintFragment.hintDialog;
                        Intrinsics.checkNotNull(cancelBuilder);
                        // Not cancelable, so back presses and outside taps leave it open and only
                        // its buttons close it.
                        cancelBuilder.setCancelable(false);
                        MaterialAlertDialogBuilder positiveBuilder = bookmarkHintFragment.hintDialog;
                        Intrinsics.checkNotNull(positiveBuilder);
                        positiveBuilder.setPositiveButton("\u09a0\u09bf\u0995 \u0986\u099b\u09c7", new DialogClickListener2(bookmarkHintFragment, 0));
                        MaterialAlertDialogBuilder negativeBuilder = bookmarkHintFragment.hintDialog;
                        Intrinsics.checkNotNull(negativeBuilder);
                        negativeBuilder.setNegativeButton("\u09ac\u09c1\u099d\u09c7\u099b\u09bf, \u0986\u09b0 \u09a6\u09c7\u0996\u09be\u09ac\u09c7\u09a8 \u09a8\u09be",
                                new DialogClickListener2(bookmarkHintFragment, 1));
                        AlertDialog.Builder showBuilder = bookmarkHintFragment.hintDialog;
                        Intrinsics.checkNotNull(showBuilder);
                        // show builds the dialog from the settings above and displays it.
                        showBuilder.show();
                    } else {
                        bookmarkHintFragment.showDeleteAllDialog();
                    }
                    return true;
                }
                return false;
        }
    }

    @Override
    public final void onMenuClosed(Menu menu) {
        // No kind does any work when the menu closes.
        switch (this.kind) {
            case 0:
                break;
        }
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                menuInflater.inflate(R.menu.menu_bookmark, menu);
                BookmarkHintFragment bookmarkHintFragment = (BookmarkHintFragment) this.target;
                bookmarkHintFragment.menu = menu;
                // Example: with no bookmarks isBookmarkListEmpty returns true and the item is
                // hidden; with one bookmark it returns false and the item is shown.
                menu.findItem(R.id.action_delete_all_bookmarks).setVisible(!bookmarkHintFragment.getSharedViewModel().isBookmarkListEmpty());
                break;
        }
    }

    @Override
    public final void onPrepareMenu(Menu menu) {
        // No kind changes the menu before it is shown.
        switch (this.kind) {
            case 0:
                break;
        }
    }
}
