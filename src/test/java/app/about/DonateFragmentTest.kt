/*
 * Drives the donate screen inside FragContainerActivity under Robolectric and checks it end to end
 * in one test: the toolbar title, the three payment rows with their icon, title and number, and
 * that both a row tap and its share icon put that row's number on the clipboard and raise a
 * snackbar naming the row. The snackbarText helper walks the window's view tree depth-first to
 * find the snackbar's message wherever it was attached.
 */
package app.about

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.duaandzikr.R
import com.elrevio.duaandzikr.ui.activity.FragContainerActivity
import com.google.android.material.snackbar.Snackbar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The donate page: three numbers; a row tap or its share icon copies the number. */
@RunWith(RobolectricTestRunner::class)
class DonateFragmentTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Returns the message of the first SnackbarLayout found depth-first, or null when there is
     * none; a leaf that is not a ViewGroup ends its branch with null, so firstNotNullOfOrNull
     * moves on to the next sibling.
     */
    private fun snackbarText(view: View): CharSequence? = (view as? Snackbar.SnackbarLayout)
        ?.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { snackbarText(group.getChildAt(it)) } }

    @Test
    fun theThreeRowsShowTheirNumbersAndATapOrTheShareIconCopiesOne() {
        // The FRAGMENT extra picks which fragment the container hosts, and setup() runs the
        // activity through create, start and resume.
        val donate = Robolectric.buildActivity(FragContainerActivity::class.java,
            Intent(app, FragContainerActivity::class.java).putExtra("FRAGMENT", "DONATE_FRAGMENT")).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals("দান করুন", donate.supportActionBar!!.title)
        val rows = donate.findViewById<RecyclerView>(R.id.donation_recyler_view)
        assertEquals(3, rows.childCount)
        // createdFromResId lets each icon be compared by its drawable resource id rather than by
        // pixels.
        val shown = (0 until 3).map { rows.getChildAt(it) }.map { row ->
            Triple(shadowOf(row.findViewById<ImageView>(R.id.category_image).drawable).createdFromResId,
                row.findViewById<TextView>(R.id.category_title).text.toString(),
                row.findViewById<TextView>(R.id.category_subtitle).text.toString())
        }
        assertEquals(listOf(Triple(R.drawable.bkash, "বিকাশ", "01500000000"), Triple(R.drawable.rocket, "রকেট", "015000000001"),
            Triple(R.drawable.nagad, "নগদ", "01500000000")), shown)

        val clipboard = app.getSystemService(ClipboardManager::class.java)
        // Row 1 is tapped first because its number differs from the other two rows, so the
        // clipboard shows which row was copied.
        rows.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("015000000001", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("রকেট নম্বর কপি করা হ\u09dfেছে", snackbarText(donate.window.decorView))

        // The clipboard still holds row 1's number from the tap above, so finding row 0's number
        // here proves the share icon copied on its own.
        rows.getChildAt(0).findViewById<View>(R.id.share_button).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("01500000000", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("বিকাশ নম্বর কপি করা হ\u09dfেছে", snackbarText(donate.window.decorView))
    }
}
