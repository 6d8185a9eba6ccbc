/*
 * A Robolectric test of the bookmarks tab. It inserts three bookmarks through BookmarkViewModel,
 * opens the tab, and checks the rows, a tap into the viewer, a swipe that removes the first row
 * and the delete-all menu flow. swipeLeft synthesises a drag across the list, and press clicks a
 * button of the newest dialog and drains the looper. Ui.await polling covers the background
 * writes, because add and removeBookmark return before the DAO has run.
 */
package app.about;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevio.duaandzikr.AppStart;
import com.elrevio.duaandzikr.R;
import com.elrevio.duaandzikr.ui.activity.DuaViewerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import model.Favorite;
import viewmodel.BookmarkViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The bookmarks tab, a tap into the viewer, swipe to delete, delete all and the empty state. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkHintFragmentTest {

    /**
     * Drags at the row's vertical centre from 5 px inside the right edge to x = 5 in ten moves 20
     * ms apart, then lifts at 220 ms. For a 1000 px list, x is 995 and each move goes 99 px
     * further left.
     */
    private static void swipeLeft(RecyclerView list, View row) {
        long t = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        float x = list.getWidth() - 5;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x - i * (x - 5) / 10, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 5, y, 0));
    }

    /**
     * Always acts on the newest dialog, so each press hits the dialog that the previous step
     * opened.
     */
    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsBookmarksOpensOneSwipesOneAwayAndDeletesAll() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch();
        // The inserts run as IO jobs that are not awaited here.
        BookmarkViewModel bookmarks = new ViewModelProvider(activity).get(BookmarkViewModel.class);
        for (int id : new int[]{4, 12, 20}) {
            Favorite favorite = new Favorite();
            favorite.id = id;
            favorite.title = "Title " + id;
            favorite.subtitle = "Subtitle " + id;
            bookmarks.add(favorite);
        }
        // isBookmarked(20) turns true once the third insert has run.
        Ui.await(() -> bookmarks.isBookmarked(20));
        Ui.fragment(activity, TabbedPagerFragment.class).tabLayout.getTabAt(2).select();
        Ui.await(() -> {
            BookmarkHintFragment tab = Ui.fragment(activity, BookmarkHintFragment.class);
            // A non-null menu shows that the fragment has set up its toolbar menu.
            return tab != null && tab.recyclerView.getChildCount() == 3 && tab.menu != null;
        });
        BookmarkHintFragment tab = Ui.fragment(activity, BookmarkHintFragment.class);
        RecyclerView list = tab.recyclerView;
        assertTrue(Ui.shows(list.getChildAt(1), "Title 12"));
        assertEquals(View.GONE, tab.hintContainer.getVisibility());

        list.getChildAt(1).performClick();
        Intent viewer = Ui.started();
        assertEquals(DuaViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("all_dua", viewer.getStringExtra("whichTypeData"));
        // Bookmark 12 opens position 11, its id minus one.
        assertEquals(11, viewer.getIntExtra("position", -1));
        assertEquals("Title 12", viewer.getStringExtra("title"));

        // Row 0 is bookmark 4, so after the swipe only 12 and 20 remain.
        swipeLeft(list, list.getChildAt(0));
        Ui.await(() -> !bookmarks.isBookmarked(4) && list.getChildCount() == 2);
        assertTrue(Ui.shows(list.getChildAt(0), "Title 12"));

        // Delete all: the first-run hint, then the confirmation; "no" keeps the bookmarks.
        assertTrue(tab.menu.findItem(R.id.action_delete_all_bookmarks).isVisible());
        tab.menu.performIdentifierAction(R.id.action_delete_all_bookmarks, 0);
        // The hint's positive button leads on to the confirmation, and that dialog's negative
        // button then leaves bookmark 12 in place.
        press(DialogInterface.BUTTON_POSITIVE);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(bookmarks.isBookmarked(12));
        // Again: the hint still shows until "don't show again"; then "yes" empties the list.
        tab.menu.performIdentifierAction(R.id.action_delete_all_bookmarks, 0);
        // On the hint, negative is the don't-show-again choice: it stores isFirstRunHints as false
        // in the hint's own preferences file, and the confirmation follows.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.getSharedPreferences("bookmarkHintsDialog", Context.MODE_PRIVATE).getBoolean("isFirstRunHints", true));
        press(DialogInterface.BUTTON_POSITIVE);
        // The awaited message may be anywhere under contentView, and the list must hold no rows by
        // then.
        Ui.await(() -> bookmarks.isBookmarkListEmpty() && list.getChildCount() == 0
                && Ui.shows(tab.contentView, "\u09ac\u09c1\u0995\u09ae\u09be\u09b0\u09cd\u0995 \u09a5\u09c7\u0995\u09c7 \u09b8\u09ac \u09a6\u09c1\u2018\u0986 \u09a1\u09bf\u09b2\u09bf\u099f \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7"));
        // Once the list is empty, the empty-state hint container shows its own text.
        assertTrue(Ui.shows(tab.hintContainer, "\u0995\u09cb\u09a8 \u09aa\u099b\u09a8\u09cd\u09a6\u09a8\u09c0\u09df \u09a6\u09c1\u2018\u0986 \u09a8\u09c7\u0987!"));
    }
}
