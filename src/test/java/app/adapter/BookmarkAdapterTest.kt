/*
 * Exercises a dua card of DuaViewerActivity: the bookmark icon toggling, each action reachable
 * from the share icon's sheets, and rebinding with and without Bangla text. Control runs from a
 * tap on the card through bottom-sheet dialogs found with ShadowDialog, with the looper advanced
 * so delayed actions run. Results are then read from the clipboard, from the activities the app
 * starts, from the fragment manager and from on-screen text found by Ui.shows. Page layout and
 * bookmark state may settle only after looper and background work, so the test polls with Ui.await
 * instead of idling once.
 */
package app.adapter

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.about.Ui
import app.dua.ui.DuaDetailFragment
import com.elrevio.duaandzikr.AppStart
import com.elrevio.duaandzikr.R
import com.elrevio.duaandzikr.ui.activity.DuaViewerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** A dua card's bookmark toggle and the actions of its share, more and copy sheets. */
@RunWith(RobolectricTestRunner::class)
class BookmarkAdapterTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun bookmarkTogglesAndTheSheetsCopyShareReportAndOpenTheImageDialog() {
        AppStart.launch()
        // Written before the activity is built, so the viewer reads the flag as false when it is
        // created.
        app.getSharedPreferences("PREFERENCEDUA", Context.MODE_PRIVATE).edit().putBoolean("isFirstRunDua", false).commit()
        val viewer = Robolectric.buildActivity(DuaViewerActivity::class.java, Intent(app, DuaViewerActivity::class.java)
            .putExtra("whichTypeData", "all_dua").putExtra("position", 0).putExtra("title", "Title 1-1")).setup().get()
        // ViewPager2 holds its pages in an internal RecyclerView as its first child, so the card
        // is reached through that list's view holders.
        val pages = viewer.findViewById<ViewPager2>(R.id.view_pager).getChildAt(0) as RecyclerView
        // The holder for position 0 exists only once the pager has laid out its first page, hence
        // the poll.
        Ui.await { pages.findViewHolderForAdapterPosition(0) != null }
        val card = pages.findViewHolderForAdapterPosition(0) as DuaHolder
        val content = viewer.findViewById<android.view.View>(android.R.id.content)
        // Reads the icon's resource id anew on each call, since every tap swaps the drawable.
        fun icon() = shadowOf(card.favoriteIcon.drawable).createdFromResId

        assertEquals(R.drawable.ic_favorite_border, icon())
        card.favoriteIcon.performClick()
        // The tap must both change the view model's bookmark state for id 1 and put its
        // confirmation text on screen before the icon is checked.
        Ui.await { viewer.viewModel.isBookmarked(1) && Ui.shows(content, "\u09ac\u09c1\u0995\u09ae\u09be\u09b0\u09cd\u0995\u09c7 \u09af\u09c1\u0995\u09cd\u09a4 \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7") }
        assertEquals(R.drawable.ic_bookmark, icon())
        card.favoriteIcon.performClick()
        Ui.await { !viewer.viewModel.isBookmarked(1) && Ui.shows(content, "\u09ac\u09c1\u0995\u09ae\u09be\u09b0\u09cd\u0995 \u09a5\u09c7\u0995\u09c7 \u09ae\u09c1\u099b\u09c7 \u09ab\u09c7\u09b2\u09be \u09b9\u09df\u09c7\u099b\u09c7") }
        // After un-bookmarking, the icon becomes ic_bookmark_outline rather than the
        // ic_favorite_border it started with, so each state is asserted separately.
        assertEquals(R.drawable.ic_bookmark_outline, icon())

        // The share icon opens the share sheet; each tap closes a sheet and, a moment later, runs its action.
        fun tap(vararg buttons: Int) {
            card.imageView.performClick()
            for (button in buttons) {
                ShadowDialog.getLatestDialog().findViewById<android.view.View>(button).performClick()
                // Advancing the clock by 200 ms lets the delayed action of the sheet just closed
                // run before the next button is looked up in the newest dialog.
                ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            }
        }
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        fun copied() = clipboard.primaryClip!!.getItemAt(0).text.toString()

        // Share, then the copy sheet, then the full copy button: the clipboard gets the Arabic,
        // translation and footnote together.
        tap(R.id.normalShare, R.id.copyInfo, R.id.shareinfoCopy)
        assertTrue(copied().contains("Arabic 1-1") && copied().contains("Translation 1-1") && copied().contains("Footnote 1-1"))
        Ui.await { Ui.shows(content, "\u09b8\u09ae\u09cd\u09aa\u09c1\u09b0\u09cd\u09a3 \u09a6\u09c1\u2018\u0986 \u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7") }
        // copyLayout sits on the first sheet and copies the Arabic alone.
        tap(R.id.copyLayout)
        assertTrue(copied().contains("Arabic 1-1") && !copied().contains("Translation 1-1"))
        Ui.await { Ui.shows(content, "\u0986\u09b0\u09ac\u09c0 \u09a6\u09c1\u2018\u0986 \u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7") }
        // The explanation copy holds the transliteration but no Arabic.
        tap(R.id.normalShare, R.id.copyInfo, R.id.shareexpCopy)
        assertTrue(copied().contains("Transliteration 1-1") && !copied().contains("Arabic 1-1"))
        Ui.await { Ui.shows(content, "\u0985\u09a8\u09c1\u09ac\u09be\u09a6 \u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7") }

        tap(R.id.normalShare, R.id.shareItem)
        // Ui.started pops the next started activity, so each check sees only the intent its own
        // tap produced.
        val chooser = Ui.started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("text/plain", text.type)
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Arabic 1-1"))

        // Reporting builds a mailto SENDTO intent whose body carries the dua's title.
        tap(R.id.normalShare, R.id.reportDua)
        val mail = Ui.started()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(Uri.parse("mailto:"), mail.data)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Title 1-1"))

        // This button opens DuaDetailFragment under the tag dialog, with the card's title passed
        // as an argument.
        tap(R.id.textCheckLayout)
        val image = viewer.supportFragmentManager.findFragmentByTag("dialog") as DuaDetailFragment
        assertEquals("Title 1-1", image.requireArguments().getString("title"))
        assertFalse(image.isHidden)

        // A card bound to a dua without Bangla text hides it; bound again to one with it, it shows.
        val dua = viewer.adapter.arrayList[0]
        val bangla = dua.bangla
        dua.bangla = null
        viewer.adapter.onBindViewHolder(card, 0)
        assertEquals(android.view.View.GONE, card.banglaTextView.visibility)
        dua.bangla = bangla
        viewer.adapter.onBindViewHolder(card, 0)
        assertEquals(android.view.View.VISIBLE, card.banglaTextView.visibility)
    }
}
