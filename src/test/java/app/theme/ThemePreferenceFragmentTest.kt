/*
 * Drives the settings screens inside FragContainerActivity under Robolectric to check night mode,
 * the colour grid and the dynamic colour switch. Tests seed ThemeUtils, open the settings and tap
 * preference rows, idling the main looper after each action so clicks, dialogs and activity
 * recreation finish before the assertions. A theme change recreates the activity, so the helpers
 * look the activity and the fragment up again through settings.get() instead of keeping them.
 */
package app.theme

import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreferenceCompat
import app.about.Ui
import com.elrevio.duaandzikr.R
import com.elrevio.duaandzikr.ui.activity.FragContainerActivity
import com.google.android.material.checkbox.MaterialCheckBox
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

/** Night mode on the settings and theme screens, the colour grid and dynamic colour. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ThemePreferenceFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The default SharedPreferences, where pickNightMode reads back the stored "themePref" value
     * after each choice.
     */
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * Assigned only by openSettings; any helper that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var settings: ActivityController<FragContainerActivity>

    /** A night-mode change recreates every live activity, also those earlier tests left in this sandbox. */
    @Before
    fun forgetEarlierActivities() =
        ReflectionHelpers.getStaticField<MutableCollection<*>>(AppCompatDelegate::class.java, "sActivityDelegates").clear()

    /**
     * The default night mode is a static of AppCompatDelegate, so without this reset a later test
     * in the same process would start in the mode this one left.
     */
    @After
    fun reset() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    /**
     * Looked up on every call because the container first holds the settings list and then the
     * theme screen, and a recreated activity has a new fragment.
     */
    private fun screen() = settings.get().supportFragmentManager.findFragmentById(R.id.blank_container) as PreferenceFragmentCompat

    /** The bound row of a preference of the screen shown. */
    private fun row(key: String): View = Ui.row(screen(), key)

    private fun tap(key: String) {
        row(key).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun openSettings() {
        settings = Robolectric.buildActivity(FragContainerActivity::class.java,
            Intent(app, FragContainerActivity::class.java).putExtra("FRAGMENT", "SETTINGS_FRAGMENT")).setup()
        ShadowLooper.idleMainLooper()
    }

    private fun openThemeScreen(): ThemePreferenceFragment {
        openSettings()
        tap("themePrefScreen")
        return screen() as ThemePreferenceFragment
    }

    /** Opens the colour grid, laid out in its dialog. */
    private fun openGrid(): GridView {
        tap("theme")
        return ShadowDialog.getLatestDialog().findViewById(R.id.theme_grid)
    }

    /**
     * Only children the grid has laid out are checked, so every swatch is seen only while all of
     * them fit, which the first test asserts on the 360 by 640 dp screen.
     */
    private fun checkedSwatches(grid: GridView) = (0 until grid.childCount)
        .filter { grid.getChildAt(it).findViewById<MaterialCheckBox>(R.id.primaryCheckBox).isChecked }

    private fun tapSwatch(grid: GridView, position: Int) {
        // Passes the child view, its position and the position as id, the arguments the grid's
        // item click listener receives.
        grid.performItemClick(grid.getChildAt(position), position, position.toLong())
        ShadowLooper.idleMainLooper()
    }

    private fun themeRes() = shadowOf(settings.get()).callGetThemeResId()

    /**
     * Opens the night-mode list, picks the item at position and checks both the stored string and
     * the global mode; for example, position 2 must store "dark" and give MODE_NIGHT_YES.
     */
    private fun pickNightMode(position: Int, value: String, mode: Int) {
        tap("themePref")
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, position, position.toLong())
        ShadowLooper.idleMainLooper()
        assertEquals(value, prefs.getString("themePref", null))
        assertEquals(mode, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun nightModeListsAndTheGridMarkingTheSavedThemeAndApplyingATappedOne() {
        ThemeUtils.saveTheme(app, "purple")
        openSettings()
        pickNightMode(2, "dark", AppCompatDelegate.MODE_NIGHT_YES)
        tap("themePrefScreen")
        val screen = screen() as ThemePreferenceFragment
        assertEquals("থিম ও নাইট মুড", settings.get().supportActionBar!!.title)
        assertEquals("বেগুনী", screen.findPreference<Preference>("theme")!!.summary)

        val grid = openGrid()
        assertEquals(15, grid.count)
        val shown = Rect()
        for (i in 0 until 15) {
            val swatch = grid.getChildAt(i).findViewById<View>(R.id.linearLayout)
            // For each of the 15 swatches a visible rectangle must exist and be as wide as the
            // view, so none is clipped sideways.
            assertTrue(swatch.getGlobalVisibleRect(shown) && shown.width() == swatch.width)
        }
        assertEquals(listOf(6), checkedSwatches(grid))
        // a swatch handed back for another position shows that position's check
        val recycled = grid.adapter.getView(6, grid.adapter.getView(0, null, grid), grid)
        assertTrue(recycled.findViewById<MaterialCheckBox>(R.id.primaryCheckBox).isChecked)
        // Kept to prove that tapping a swatch recreates the activity rather than restyling it in
        // place.
        val before = settings.get()
        tapSwatch(grid, 5)
        assertEquals("teal", ThemeUtils.getThemeName(app))
        assertNotSame(before, settings.get())
        assertEquals(R.style.Theme_DuaAndZikr_Teal, themeRes())
        assertEquals("ফিরোজা", screen().findPreference<Preference>("theme")!!.summary)

        // the theme screen's night-mode list too
        pickNightMode(1, "light", AppCompatDelegate.MODE_NIGHT_NO)

        // back to the settings list, whose theme row names the new theme
        settings.get().onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertFalse(settings.get().isFinishing)
        assertEquals("ফিরোজা", row("themePrefScreen").findViewById<TextView>(R.id.summary).text)

        // and leaving the settings hands the new theme to MainActivity
        settings.get().onBackPressedDispatcher.onBackPressed()
        // The second back finishes the activity, whose result intent carries the chosen theme name
        // under "tName".
        assertEquals("teal", shadowOf(settings.get()).resultIntent.getStringExtra("tName"))
    }

    @Test
    fun dynamicColourSwitchesOnAndOffAndATappedColourTurnsItOff() {
        ThemeUtils.saveTheme(app, "blue")
        openThemeScreen()
        tap("isDynamic")
        assertTrue(ThemeUtils.isDynamicColor(app))
        // Reads the theme's string form, which must name the Material 3 dynamic colours overlay
        // while the switch is on.
        assertTrue(settings.get().theme.toString().contains("ThemeOverlay.Material3.DynamicColors"))
        assertEquals(emptyList<Int>(), checkedSwatches(openGrid()))
        ShadowDialog.getLatestDialog().dismiss()

        tap("isDynamic")
        assertFalse(ThemeUtils.isDynamicColor(app))
        assertFalse(settings.get().theme.toString().contains("ThemeOverlay.Material3.DynamicColors"))
        assertEquals(R.style.Theme_DuaAndZikr_Blue, themeRes())

        tap("isDynamic")
        // Turns dynamic colour on again and then taps swatch 13; that tap alone must switch it off
        // and apply red.
        tapSwatch(openGrid(), 13)
        assertFalse(ThemeUtils.isDynamicColor(app))
        assertEquals("red", ThemeUtils.getThemeName(app))
        assertEquals(R.style.Theme_DuaAndZikr_Red, themeRes())
    }

    @Test
    fun belowApi31TheSwitchIsTheDefaultTheme() {
        // SDK_INT is set before the screen is built, so the fragment reads 30 when it sets up the
        // switch.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
        try {
            val screen = openThemeScreen()
            val switch = screen.findPreference<SwitchPreferenceCompat>("isDynamic")!!
            assertEquals("ডিফল্ট থিম", switch.title)
            assertEquals("বন্ধ", switch.summaryOff)
            tap("isDynamic")
            assertTrue(ThemeUtils.isDynamicColor(app))
            // At API 30, turning the switch on applies the app's own Dynamic style instead of the
            // Material overlay.
            assertEquals(R.style.Theme_DuaAndZikr_Dynamic, themeRes())
        } finally {
            // Set inside finally, so later tests in this process see 35 again even if an assertion
            // above fails.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
    }
}
