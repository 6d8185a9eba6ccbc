/*
 * Robolectric tests of the home grid. They check nine tiles with names and icons, and tile 6
 * opening a two-dua category list. The Quran tile at position 4 must either promote the companion
 * app in a dialog or start it when a launcher activity is registered, and the quote view must
 * cycle through the quotes array. finishAnimation pushes the view's running animation to its end
 * so its listeners fire without real frames. The last test recreates MainActivity and checks the
 * new screen once the old animation has had time to end.
 */
package app.about;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.elrevio.duaandzikr.AppStart;
import com.elrevio.duaandzikr.R;
import com.elrevio.duaandzikr.ui.activity.DuaViewerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The category grid, a category's list, the Quran tile's promotion and the rotating quote. */
@RunWith(RobolectricTestRunner.class)
public class CategoryFragmentTest {

    /** Ends the animation running on the view, as the frames would. */
    private static void finishAnimation(View view) {
        // The test depends on an animation already running on the view; with none, the next line
        // throws.
        Animation animation = view.getAnimation();
        long now = AnimationUtils.currentAnimationTimeMillis();
        // The first call starts the animation at now. The second, a minute later, lies past its
        // end, so the animation finishes and its end listener fires, and idling then runs anything
        // that listener posted.
        animation.getTransformation(now, new Transformation());
        animation.getTransformation(now + 60_000, new Transformation());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tilesOpenTheirDuasQuranTilePromotesAndTheQuoteRotates() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch();
        CategoryFragment home = Ui.fragment(activity, CategoryFragment.class);
        GridView grid = home.categoryGrid;
        ListAdapter tiles = grid.getAdapter();
        // There are nine tiles: the eight categories and the Quran tile.
        assertEquals(9, tiles.getCount());
        for (int i = 0; i < 9; i++) {
            View tile = tiles.getView(i, null, grid);
            assertTrue(Ui.shows(tile, home.categoryNames[i]));
            assertNotNull(((ImageView) tile.findViewById(R.id.gridImage)).getDrawable());
        }
        // A tile handed back for another position shows that position.
        assertTrue(Ui.shows(tiles.getView(1, tiles.getView(0, null, grid), grid), home.categoryNames[1]));

        // The seventh tile (after the Quran tile) is category 6: its two duas, a tap opens the viewer there.
        grid.performItemClick(tiles.getView(6, null, grid), 6, 6);
        // The category list is built after a fragment change, so the test polls until both duas of
        // category 6 are laid out.
        Ui.await(() -> {
            CategoryFragment2 list = Ui.fragment(activity, CategoryFragment2.class);
            return list != null && list.recyclerView.getChildCount() == 2;
        });
        CategoryFragment2 list = Ui.fragment(activity, CategoryFragment2.class);
        assertTrue(Ui.shows(list.recyclerView.getChildAt(0), "Title 6-1"));
        assertTrue(Ui.shows(list.recyclerView.getChildAt(1), "Title 6-2"));
        list.recyclerView.getChildAt(1).performClick();
        Intent viewer = Ui.started();
        assertEquals(DuaViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("category", viewer.getStringExtra("whichTypeData"));
        assertEquals(6, viewer.getIntExtra("categoryId", 0));
        // The position indexes the category's own list, which categoryId names; the title is the
        // tile name, not the dua title.
        assertEquals(1, viewer.getIntExtra("position", -1));
        assertEquals(home.categoryNames[6], viewer.getStringExtra("title"));

        // The Quran tile without the companion app: the promotion, whose buttons open the store or say "later".
        grid.performItemClick(tiles.getView(4, null, grid), 4, 4);
        // With no companion app installed, the tap shows a dialog instead of starting anything.
        AlertDialog promotion = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) promotion.findViewById(R.id.apnaapni_prottek_din)).getText().toString().contains("\u201c"));
        promotion.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The positive button opens the companion package's store listing and closes the dialog.
        assertEquals(Uri.parse("market://details?id=com.example.duaofquran"), Ui.started().getData());
        assertFalse(promotion.isShowing());
        grid.performItemClick(tiles.getView(4, null, grid), 4, 4);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // A second tap brings up a new dialog; its negative button leads to the text awaited under
        // contentView.
        Ui.await(() -> Ui.shows(home.contentView, "\u0987\u09a8\u09b6\u09be\u0986\u09b2\u09cd\u09b2\u09be\u09b9"));

        // Each slide-out puts a quote of the array in place; over a few turns more than one shows.
        List<String> quotes = Arrays.asList(activity.getResources().getStringArray(R.array.quotes));
        // Collects the distinct quotes seen across eight turns.
        Set<String> shown = new HashSet<>();
        // Seeding the fragment's shared static Random makes the eight picks repeat from run to
        // run.
        CategoryFragment.random.setSeed(6);
        for (int i = 0; i < 8; i++) {
            // Each turn ends two animations, slide-out and then slide-in. The text is checked
            // between them, after the slide-out has put a new quote in place.
            finishAnimation(home.quoteView);
            assertTrue(quotes.contains(home.quoteView.getText().toString()));
            shown.add(home.quoteView.getText().toString());
            finishAnimation(home.quoteView);
        }
        assertTrue(shown.size() > 1);
    }

    @Test
    public void theQuranTileOpensTheCompanionAppWhenItIsInstalled() throws Exception {
        String quran = "com.example.duaofquran";
        PackageInfo app = new PackageInfo();
        app.packageName = quran;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = quran;
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The package alone is not enough: a MAIN/LAUNCHER activity is added as well, so a launch
        // intent for the package resolves.
        packages.installPackage(app);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = quran;
        launcher.activityInfo.name = quran + ".MainActivity";
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(quran), launcher);

        FragmentActivity activity = (FragmentActivity) AppStart.launch();
        GridView grid = Ui.fragment(activity, CategoryFragment.class).categoryGrid;
        grid.performItemClick(grid.getAdapter().getView(4, null, grid), 4, 4);
        assertEquals(quran, Ui.started().getComponent().getPackageName());
        // No promotion dialog appears when the app is found.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** MainActivity recreates (e.g. after settings); the old grid's quote animation still ends afterwards. */
    @Test
    public void theOldQuoteAnimationEndsHarmlesslyAfterMainActivityRecreates() throws Exception {
        Activity activity = AppStart.launch();
        // recreate tears the activity down and builds a new instance.
        activity.recreate();
        // Advances the main looper's clock by 40 s, so delayed posts from the old instance, such
        // as its quote animation's, run after it is gone.
        ShadowLooper.idleMainLooper(40, TimeUnit.SECONDS);

        // The user sees the new main screen, its grid's tiles and a quote of the array.
        FragmentActivity now = (FragmentActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).stream().filter(a -> a.getClass() == activity.getClass()).findFirst().get();
        // The old instance is destroyed, so the RESUMED activity of that class must be a different
        // object.
        assertNotSame(activity, now);
        CategoryFragment home = Ui.fragment(now, CategoryFragment.class);
        assertEquals(9, home.categoryGrid.getAdapter().getCount());
        List<String> quotes = Arrays.asList(now.getResources().getStringArray(R.array.quotes));
        // The new screen's quote view must also show a quote from the array.
        assertTrue(quotes.contains(home.quoteView.getText().toString()));
    }
}
