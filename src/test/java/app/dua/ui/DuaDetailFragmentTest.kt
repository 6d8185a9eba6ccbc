/*
 * Opens the share-as-image dialog for the card at position 4 and checks it from content to output.
 * Each text field must be filled and visible, the colour button and card taps must change
 * backgrounds, and the switches must hide the transliteration and realign text. The share button
 * must write a JPEG and offer it through a content URI. The dialog is reached as a user reaches
 * it, through the share icon and then the textCheckLayout button, and the fragment is then fetched
 * by the tag dialog.
 */
package app.dua.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.about.Ui
import app.adapter.DuaHolder
import com.elrevio.duaandzikr.AppStart
import com.elrevio.duaandzikr.R
import com.elrevio.duaandzikr.ui.activity.DuaViewerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** The share-as-image dialog of a dua card, its backgrounds, switches and the JPEG it shares. */
@RunWith(RobolectricTestRunner::class)
class DuaDetailFragmentTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun showsTheDuaCyclesBackgroundsTogglesAndSharesAJpegThroughTheFileProvider() {
        AppStart.launch()
        // Written before the viewer is built, so the first-run flag is already false when it is
        // created.
        app.getSharedPreferences("PREFERENCEDUA", Context.MODE_PRIVATE).edit().putBoolean("isFirstRunDua", false).commit()
        val viewer = Robolectric.buildActivity(DuaViewerActivity::class.java, Intent(app, DuaViewerActivity::class.java)
            .putExtra("whichTypeData", "all_dua").putExtra("position", 4).putExtra("title", "Title 2-2")).setup().get()
        val pages = viewer.findViewById<ViewPager2>(R.id.view_pager).getChildAt(0) as RecyclerView
        // Position 4 matches the position extra; the poll waits until the pager has laid out that
        // page.
        Ui.await { pages.findViewHolderForAdapterPosition(4) != null }
        (pages.findViewHolderForAdapterPosition(4) as DuaHolder).imageView.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.textCheckLayout).performClick()
        // The sheet's action runs after a delay, so 200 ms of looper time pass before the fragment
        // is looked up.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        val image = viewer.supportFragmentManager.findFragmentByTag("dialog") as DuaDetailFragment
        val card = image.requireView()
        for ((view, text) in listOf(image.titleView to "Title 2-2", image.arabicView to "Arabic 2-2",
                image.transliterationView to "Transliteration 2-2", image.translateView to "Translation 2-2",
                image.benefitsView to "Benefits 2-2", image.footnoteView to "Footnote 2-2")) {
            assertEquals(text, view!!.text.toString())
            assertEquals(View.VISIBLE, view.visibility)
        }

        // Taps on the colour button walk the palette; taps on the card walk the background pictures.
        card.findViewById<View>(R.id.toggleControl).performClick()
        // From the initial state, the first tap sets the first palette colour and the second tap
        // the next; ColorDrawable.color compares the exact ARGB value.
        assertEquals(Color.parseColor("#5C2B29"), (image.colorLayout!!.background as ColorDrawable).color)
        card.findViewById<View>(R.id.toggleControl).performClick()
        assertEquals(Color.parseColor("#614A19"), (image.colorLayout!!.background as ColorDrawable).color)
        // Two card taps advance the picture index twice, leaving both the outer layout and the
        // card on their second backgrounds.
        image.cardView!!.performClick()
        image.cardView!!.performClick()
        assertEquals(R.drawable.bg_rectangle_2, shadowOf(image.colorLayout!!.background).createdFromResId)
        assertEquals(R.drawable.bg_rectangle_c2, shadowOf(image.cardView!!.background).createdFromResId)

        // The switches hide the transliteration and change the alignment.
        card.findViewById<CompoundButton>(R.id.switchMaterialTransliteration).performClick()
        assertEquals(View.GONE, card.findViewById<View>(R.id.transliterationLayout).visibility)
        card.findViewById<CompoundButton>(R.id.switchMaterialTrans).performClick()
        // The first tap on the alignment switch puts the Arabic at start; masking with
        // RELATIVE_HORIZONTAL_GRAVITY_MASK keeps START distinct from LEFT.
        assertEquals(Gravity.START, image.arabicView!!.gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK)
        card.findViewById<CompoundButton>(R.id.switchMaterialTrans).performClick()
        // The second tap restores centring, checked here on the title.
        assertEquals(Gravity.CENTER_HORIZONTAL, image.titleView!!.gravity and Gravity.HORIZONTAL_GRAVITY_MASK)

        // Share: a JPEG of the card in the app's pictures, offered through the FileProvider.
        card.findViewById<View>(R.id.play).performClick()
        val jpeg = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Title 2-2.jpeg").readBytes()
        // FF D8 is the JPEG start-of-image marker, so this shows the card was compressed as a
        // JPEG.
        assertTrue(jpeg.size > 2 && jpeg[0] == 0xFF.toByte() && jpeg[1] == 0xD8.toByte())
        val chooser = Ui.started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val uri = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            .getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", uri.scheme)
        // The URI's authority is what routes the query below to the app's FileProvider.
        assertEquals("com.elrevio.duaandzikr.provider", uri.authority)
        app.contentResolver.query(uri, null, null, null, null)!!.use {  // the provider finds the file behind the URI
            assertTrue(it.moveToFirst())
            assertEquals("Title 2-2.jpeg", it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
            // The size the provider reports equals the bytes read from disk, tying the URI to this
            // very file.
            assertEquals(jpeg.size.toLong(), it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
    }
}
