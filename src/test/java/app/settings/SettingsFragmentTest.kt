/*
 * Runs the settings screen as MainActivity reaches it: the drawer item starts
 * FragContainerActivity for a result, and the test builds that activity from the captured request.
 * It then changes settings through the real views and dialogs and hands the result back to
 * MainActivity. The first test checks that each choice is saved to the default preferences and
 * previewed at once, and that the main Bangla font is returned so that MainActivity recreates. The
 * second test toggles switches on and off and leaves through Up, after which MainActivity stays.
 * Helpers wrap clicking, picking a dialog list item, sending slider touches and fetching a
 * laid-out preference row.
 */
package app.settings

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.text.Layout
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.preference.PreferenceManager
import app.about.Ui
import app.util.AppUtils
import com.elrevio.duaandzikr.AppStart
import com.elrevio.duaandzikr.R
import com.elrevio.duaandzikr.ui.activity.FragContainerActivity
import com.elrevio.duaandzikr.ui.activity.MainActivity
import com.google.android.material.slider.Slider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The settings screen: opened from the drawer for a result that MainActivity recreates on. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    private val keepScreenOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON

    /** The drawer's settings item; returns the request and the settings screen it starts. */
    private fun openSettings(main: MainActivity): Pair<Intent, FragContainerActivity> {
        // The drawer selection starts settings for a result; Robolectric records the start instead
        // of launching it, so the request is taken and built by hand.
        main.onNavigationItemSelected(main.navigationView!!.menu.findItem(R.id.nav_settings))
        ShadowLooper.idleMainLooper()
        val request = shadowOf(main).nextStartedActivityForResult.intent
        val settings = Robolectric.buildActivity(FragContainerActivity::class.java, request).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(settings.currentFragment is SettingsFragment)
        assertEquals(app.getString(R.string.title_activity_settings), settings.supportActionBar!!.title)
        // The request is returned so the result can later be delivered against that same request.
        return request to settings
    }

    private fun click(activity: FragContainerActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun pickInLatestDialog(position: Int) {
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // The row view at that position must already be laid out in the dialog's list; the
        // position doubles as the item id.
        list.performItemClick(list.getChildAt(position), position, position.toLong())
        ShadowLooper.idleMainLooper()
    }

    private fun touch(slider: Slider, action: Int, fraction: Float) {
        // Maps the fraction onto the track between the paddings: with a width of 500 and paddings
        // of 20, fraction 0.5 gives x = 20 + 460 × 0.5 = 250.
        val x = slider.paddingLeft + (slider.width - slider.paddingLeft - slider.paddingRight) * fraction
        val time = SystemClock.uptimeMillis()
        // Each event goes straight to dispatchTouchEvent at mid height, with down time and event
        // time both set to now and metaState 0.
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, slider.height / 2f, 0))
    }

    /** The bound row of a preference of the settings list (the fonts card alone fills the screen). */
    private fun row(settings: FragContainerActivity, key: String): View =
        Ui.row(settings.currentFragment as SettingsFragment, key)

    @Test
    fun choicesAreSavedPreviewedAndMainActivityRecreatesOnTheResult() {
        val main = AppStart.launch() as MainActivity
        val (request, settings) = openSettings(main)

        // Arabic font: the dialog's choice is saved, previewed and summarised
        click(settings, R.id.fontPicker)
        // Index 3 of the dialog list is the entry whose file name, index key, typeface and summary
        // are asserted below.
        pickInLatestDialog(3)
        val arabicPreview = settings.findViewById<TextView>(R.id.previewArabic)
        assertEquals("Noore_Huda.ttf", prefs.getString("TEXT_FONT", null))
        assertEquals(3, prefs.getInt("fontKey", 0))
        // assertSame demands the very Typeface object that ResourcesCompat returns for that font,
        // not just an equal one.
        assertSame(ResourcesCompat.getFont(settings, R.font.noore_huda), arabicPreview.typeface)
        assertEquals(settings.getString(R.string.arabic_font_noore_huda), settings.findViewById<TextView>(R.id.select_font_summary).text)

        // sizes: the preview follows the moving slider, the size is saved on release
        val density = settings.resources.displayMetrics.density
        for ((sliderId, previewId, key) in listOf(Triple(R.id.mSeekBarArabic, R.id.previewArabic, "mMySeekBarArabic"),
                Triple(R.id.mSeekBarBangla, R.id.previewBangla, "mMySeekBarBangla"))) {
            val slider = settings.findViewById<Slider>(sliderId)
            val before = slider.value
            // Down at the middle, then a move to 80%, changes the value while the finger is still
            // down.
            touch(slider, MotionEvent.ACTION_DOWN, 0.5f)
            touch(slider, MotionEvent.ACTION_MOVE, 0.8f)
            assertNotEquals(before, slider.value)
            // textSize is in pixels, so dividing by density gives the dp value compared with the
            // slider, which equals sp at font scale 1.
            assertEquals(slider.value, settings.findViewById<TextView>(previewId).textSize / density, 0.01f)
            // Nothing is stored while dragging; the preference is written only on ACTION_UP, as
            // the slider value cut to an Int.
            assertFalse(prefs.contains(key))
            touch(slider, MotionEvent.ACTION_UP, 0.8f)
            assertEquals(slider.value.toInt(), prefs.getInt(key, 0))
        }
        val banglaSize = prefs.getInt("mMySeekBarBangla", 0)
        assertEquals(AppUtils.toBengaliDigits("$banglaSize"), settings.findViewById<TextView>(R.id.sizeBangla).text)
        // The translation preview is one unit smaller than the Bangla size: a saved 18 expects 17.
        assertEquals(banglaSize - 1f, settings.findViewById<TextView>(R.id.previewTranslation).textSize / density, 0.01f)

        // main Bangla font: saved for the next activities and shown on its row
        click(settings, R.id.mainFontPicker)
        // Index 2 of the main font list stores hasan_jolchobi and shows that font's Bangla name on
        // its row.
        pickInLatestDialog(2)
        assertEquals("hasan_jolchobi", prefs.getString("bangla_font", null))
        assertEquals("হাসান জলছবি", settings.findViewById<TextView>(R.id.main_font_value).text)

        // show translation and justify text
        click(settings, R.id.toggle)
        assertFalse(prefs.getBoolean("see_translation", true))
        assertEquals(View.GONE, settings.findViewById<View>(R.id.previewTranslation).visibility)
        click(settings, R.id.justification_container)
        assertTrue(prefs.getBoolean("see_justification", false))
        // Turning justification on also gives the Arabic preview inter-word justification.
        assertEquals(Layout.JUSTIFICATION_MODE_INTER_WORD, arabicPreview.justificationMode)

        // keep screen on: this window at once, saved for the next activity
        row(settings, "KeepScreenOn").findViewById<View>(R.id.switch_container).performClick()
        assertTrue(prefs.getBoolean("KeepScreenOn", false))
        // The flag is set on this window at once, not only stored.
        assertTrue(settings.window.attributes.flags and keepScreenOn != 0)

        // the version row opens the store page
        val versionRow = row(settings, "version")
        assertEquals("সংস্করণঃ ২.৫_৭২", versionRow.findViewById<TextView>(android.R.id.summary).text.toString())
        versionRow.performClick()
        // Tapping the version row starts an activity whose data is a market: link to the store
        // page.
        assertEquals("market://details?id=com.example.duaandzikr", shadowOf(settings).nextStartedActivity.dataString)

        // back hands the choice to MainActivity, which recreates
        settings.onBackPressedDispatcher.onBackPressed()
        assertTrue(settings.isFinishing)
        val result = shadowOf(settings).resultIntent
        assertEquals("হাসান জলছবি", result.getStringExtra("fName"))
        // Delivering that result makes MainActivity recreate itself, which shows up as the old
        // instance being destroyed.
        shadowOf(main).receiveResult(request, shadowOf(settings).resultCode, result)
        ShadowLooper.idleMainLooper()
        assertTrue(main.isDestroyed)
    }

    @Test
    fun switchesTurnBackOffAndLeavingWithoutAThemeOrFontChangeKeepsMainActivity() {
        val main = AppStart.launch() as MainActivity
        val (request, settings) = openSettings(main)
        // Each of these switches is clicked twice, so its preference ends in its starting state.
        for (id in listOf(R.id.toggle, R.id.justification_container)) {
            click(settings, id)
            click(settings, id)
        }
        val keepScreenOnSwitch = row(settings, "KeepScreenOn").findViewById<View>(R.id.switch_container)
        keepScreenOnSwitch.performClick()
        keepScreenOnSwitch.performClick()
        // Each getBoolean default is the opposite of the expected value, so the assertion also
        // fails when the key was never written.
        assertTrue(prefs.getBoolean("see_translation", false))
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.previewTranslation).visibility)
        assertFalse(prefs.getBoolean("see_justification", true))
        assertEquals(Layout.JUSTIFICATION_MODE_NONE, settings.findViewById<TextView>(R.id.previewArabic).justificationMode)
        assertFalse(prefs.getBoolean("KeepScreenOn", true))
        assertEquals(0, settings.window.attributes.flags and keepScreenOn)

        // the toolbar's Up arrow leaves as back does
        settings.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        assertTrue(settings.isFinishing)
        // The result code is still OK, yet with no theme or font change MainActivity must stay
        // alive after receiving it.
        assertEquals(Activity.RESULT_OK, shadowOf(settings).resultCode)
        shadowOf(main).receiveResult(request, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
        ShadowLooper.idleMainLooper()
        assertFalse(main.isDestroyed)
    }
}
