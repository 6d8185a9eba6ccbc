/*
 * Robolectric tests of the about screen, each opening FragContainerActivity with the
 * ABOUT_US_FRAGMENT extra and driving its buttons. click drains the main looper and returns the
 * next started intent, or null when nothing started. mail walks the email button's two-item dialog
 * into the chooser. snackbar searches the window's view tree for a shown snackbar. Packages
 * installed on the shadow package manager decide whether the two social buttons open an app or
 * offer the store page.
 */
package app.about

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.ColorMatrixColorFilter
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.util.AppUtils
import com.elrevio.duaandzikr.R
import com.elrevio.duaandzikr.ui.activity.FragContainerActivity
import com.google.android.material.snackbar.Snackbar
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The about page: header, version, icon, mail, pages and the apps' snackbars. */
@RunWith(RobolectricTestRunner::class)
class AboutFragmentTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * setup drives the activity through create, start and resume, and idling then runs whatever
     * the fragment posted.
     */
    private fun openAbout(): FragContainerActivity {
        val activity = Robolectric.buildActivity(FragContainerActivity::class.java,
            Intent(app, FragContainerActivity::class.java).putExtra("FRAGMENT", "ABOUT_US_FRAGMENT")).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * nextStartedActivity pops one intent from the shadow's queue, so each call sees only what its
     * own click started.
     */
    private fun click(activity: FragContainerActivity, id: Int): Intent? {
        activity.findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Searches depth first: a SnackbarLayout is returned at once, each child of a group is
     * searched in order and the first hit wins, and a leaf that is neither gives null.
     */
    private fun snackbar(view: View): Snackbar.SnackbarLayout? = view as? Snackbar.SnackbarLayout
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { snackbar(group.getChildAt(it)) } }

    /** Picks an item of the email button's dialog; returns the mail inside the chooser it starts. */
    private fun mail(activity: FragContainerActivity, item: Int): Intent {
        click(activity, R.id.email_image_button)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(2, dialog.listView.count)
        // A null view with the index as id is enough to fire the dialog list's item listener.
        dialog.listView.performItemClick(null, item, item.toLong())
        ShadowLooper.idleMainLooper()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The mailto: data has no address; the recipient travels in EXTRA_EMAIL instead.
        assertEquals("mailto:", mail.dataString)
        return mail
    }

    @Test
    fun aboutShowsItsHeaderAndVersionAndItsButtonsOpenMailPagesOrTheStore() {
        val about = openAbout()
        val fragment = about.currentFragment as AboutFragment
        assertEquals("আমাদের সম্পর্কে", about.supportActionBar!!.title)
        assertEquals("সংস্করণঃ ২.৫_৭২", about.findViewById<TextView>(R.id.tv_version).text.toString())
        val header = about.findViewById<TextView>(R.id.headerText).text as Spanned
        // single() fails unless exactly one gradient span sits on the header.
        val shimmer = header.getSpans(0, header.length, GradientTextSpan::class.java).single()
        assertEquals(30, header.getSpanEnd(shimmer))
        // A progress above zero means the shimmer has already advanced by the time setup and
        // idling end.
        assertTrue(shimmer.progress > 0f)
        // Has no colour filter by day, while the night test expects one.
        assertNull(about.findViewById<ImageView>(R.id.app_icon).colorFilter)
        assertEquals(View.GONE, fragment.adView!!.visibility)

        // Item 0 is the report mail, with a fixed recipient, the device info as its body and a
        // subject ending in the SDK tag; item 1 carries no body.
        val report = mail(about, 0)
        assertArrayEquals(arrayOf("support@app.example"), report.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals(AppUtils.getDeviceInfo(), report.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(report.getStringExtra(Intent.EXTRA_SUBJECT)!!.endsWith(AppUtils.getSdkTag()))
        assertNull(mail(about, 1).getStringExtra(Intent.EXTRA_TEXT))

        // Each web button starts an intent with its page as data.
        assertEquals("https://github.com/example", click(about, R.id.github_image_button)!!.dataString)
        assertEquals("https://www.youtube.com/@example", click(about, R.id.youtube_image_button)!!.dataString)

        // Facebook and WhatsApp are not installed: a snackbar whose action opens the store page
        for ((button, store) in listOf(R.id.facebook_image_button to "com.facebook.katana", R.id.what_image_button to "com.whatsapp")) {
            // Returns null because, with the app missing, the click starts nothing and posts a
            // snackbar instead.
            assertNull(click(about, button))
            val bar = snackbar(about.window.decorView)!!
            assertTrue(bar.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.endsWith("ইন্সটল করা নেই"))
            // The snackbar's action starts a store listing for the missing package, pinned to the
            // store app's package.
            bar.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
            ShadowLooper.idleMainLooper()
            val storePage = shadowOf(about).nextStartedActivity
            assertEquals("market://details?id=$store", storePage.dataString)
            assertEquals("com.android.vending", storePage.`package`)
        }
    }

    @Test
    fun facebookAndWhatsAppOpenTheirAppWhenInstalled() {
        // Both packages are installed before the activity starts, so each button takes its app
        // path instead of the snackbar.
        for (name in listOf("com.facebook.katana", "com.whatsapp")) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name; enabled = true }
            })
        }
        val about = openAbout()
        assertEquals("fb://page/100000000000000", click(about, R.id.facebook_image_button)!!.dataString)
        // The chat intent carries a prefilled greeting in its text query parameter.
        val chat = click(about, R.id.what_image_button)!!.data!!
        assertEquals("api.whatsapp.com", chat.host)
        assertEquals("আসসালামু আলাইকুম ওয়া রাহমাতুল্লাহ", chat.getQueryParameter("text"))
        // No snackbar anywhere in the window once both apps are present.
        assertNull(snackbar(about.window.decorView))
    }

    @Test
    @Config(qualifiers = "night")
    fun atNightTheIconIsInvertedAndTheShimmerUsesTheNightColours() {
        val about = openAbout()
        // The night qualifier makes resources resolve to their night variants, and the icon then
        // gets the inverting matrix filter.
        assertTrue(about.findViewById<ImageView>(R.id.app_icon).colorFilter is ColorMatrixColorFilter)
        val header = about.findViewById<TextView>(R.id.headerText).text as Spanned
        val shimmer = header.getSpans(0, header.length, GradientTextSpan::class.java).single()
        // The shimmer's colours must equal the night colour array element for element.
        assertArrayEquals(about.resources.getIntArray(R.array.gradient_night_colors), shimmer.colors)
    }
}
