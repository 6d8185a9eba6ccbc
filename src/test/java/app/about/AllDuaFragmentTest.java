/*
 * A Robolectric test of the tabbed main screen. It visits the bookmarks tab first and then the
 * all-duas tab, and checks the 23-row list. It then types queries into the search field and waits
 * for the adapter's list to settle on the expected size. A custom ArchTaskExecutor delegate holds
 * back the database reads of a key-by-key query and runs them newest first, to check that the last
 * query still wins. Finally, a tap on a filtered row must start the viewer at that dua's place in
 * the full list.
 */
package app.about;

import android.content.Intent;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import androidx.fragment.app.FragmentActivity;

import com.elrevio.duaandzikr.AppStart;
import com.elrevio.duaandzikr.R;
import com.elrevio.duaandzikr.ui.activity.DuaViewerActivity;
import com.l4digital.fastscroll.FastScroller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayDeque;
import java.util.Deque;

import model.Dua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The list of all duas, its search field and a tap into the viewer. */
@RunWith(RobolectricTestRunner.class)
public class AllDuaFragmentTest {

    /**
     * setQuery with submit false fires only the text-change callback, which starts a filtered
     * observe. Ui.await polls because the result reaches the adapter later.
     */
    private static void type(AllDuaFragment all, String query, int expected) {
        all.searchView.setQuery(query, false);
        Ui.await(() -> all.adapter.getCurrentList().size() == expected);
    }

    @Test
    public void listsAllDuasSearchFiltersByTitleAndATapOpensTheViewer() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch();
        TabbedPagerFragment tabs = Ui.fragment(activity, TabbedPagerFragment.class);
        // Selecting tab 2 first builds the empty bookmarks tab, so its menu handling runs before
        // the search tab is checked.
        tabs.tabLayout.getTabAt(2).select();
        Ui.await(() -> {
            BookmarkHintFragment bookmarks = Ui.fragment(activity, BookmarkHintFragment.class);
            return bookmarks != null && bookmarks.hintContainer.getVisibility() == View.VISIBLE;
        });
        tabs.tabLayout.getTabAt(1).select();
        Ui.await(() -> {
            AllDuaFragment all = Ui.fragment(activity, AllDuaFragment.class);
            return all != null && all.adapter != null && all.searchView != null && all.recyclerView.getChildCount() > 0;
        });
        AllDuaFragment all = Ui.fragment(activity, AllDuaFragment.class);
        // The empty bookmarks tab, visited first, cleared its menu; the search field is still here.
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        assertTrue(menu.findItem(R.id.action_search).isVisible());
        // The first and last titles show the full list running from 1-1 to 9-3.
        assertEquals(23, all.adapter.getItemCount());
        assertEquals("Title 1-1", ((Dua) all.adapter.getCurrentList().get(0)).title);
        assertEquals("Title 9-3", ((Dua) all.adapter.getCurrentList().get(22)).title);
        assertTrue(Ui.shows(all.recyclerView.getChildAt(0), "Title 1-1"));
        assertEquals("Title", ((FastScroller.SectionIndexer) all.recyclerView.getAdapter()).getSectionText(0));

        type(all, "zzz", 0);
        type(all, "", 23);
        // Mixed case still finds three titles, so the filter ignores case.
        type(all, "tITLE 9", 3);
        // Typed key by key while the database answers the newest read first: the last query's result stays.
        Deque<Runnable> reads = new ArrayDeque<>();
        // Main-thread posting and checks are passed through unchanged; only disk reads are
        // diverted.
        DefaultTaskExecutor main = new DefaultTaskExecutor();
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            // push puts each read at the head of the deque, so forEach later runs the newest read
            // first.
            public void executeOnDiskIO(Runnable read) { reads.push(read); }
            public void postToMainThread(Runnable runnable) { main.postToMainThread(runnable); }
            public boolean isMainThread() { return main.isMainThread(); }
        });
        try {
            // Nine prefixes, from "T" up to the full "Title 5-2", each starting its own read.
            for (int i = 1; i <= 9; i++) all.searchView.setQuery("Title 5-2".substring(0, i), false);
            // A separate thread stands in for the disk executor, and join waits until all nine
            // reads have run.
            Thread reader = new Thread(() -> reads.forEach(Runnable::run));
            reader.start();
            reader.join();
        } finally {
            // Null restores the default executor for the later steps and for other tests.
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
        // Only Title 5-2 must remain, even though the read for the one-letter prefix ran last.
        Ui.await(() -> all.adapter.getCurrentList().size() == 1);
        assertEquals("Title 5-2", ((Dua) all.adapter.getCurrentList().get(0)).title);
        type(all, "2-1", 1);
        Ui.await(() -> all.recyclerView.getChildCount() == 1 && Ui.shows(all.recyclerView.getChildAt(0), "Title 2-1"));
        all.recyclerView.getChildAt(0).performClick();
        Intent viewer = Ui.started();
        assertEquals(DuaViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("all_dua", viewer.getStringExtra("whichTypeData"));
        // The position counts rows in the full list, not in the one-row filtered list.
        assertEquals(3, viewer.getIntExtra("position", -1));
        assertEquals("Title 2-1", viewer.getStringExtra("title"));
    }
}
