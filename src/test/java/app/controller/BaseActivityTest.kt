/*
 * Writes preferences, builds a bare BaseActivity subclass under Robolectric, then reads back what
 * creation applied: the theme resource, the default night mode, the font attribute, the
 * keep-screen-on flag and the locale. One test stores known values; the other stores only an
 * unknown font key and checks the fallbacks. Night mode is process-wide, so setup clears
 * AppCompat's static registry of activities and teardown restores follow-system.
 */
package app.controller

import android.util.TypedValue
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import app.theme.ThemeUtils
import com.elrevio.duaandzikr.R
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** What BaseActivity applies at every activity's creation, as stored. */
@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    /**
     * An empty subclass, so only BaseActivity's behaviour is tested and it can be launched
     * directly.
     */
    class ThemedActivity : BaseActivity()

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    /** A night-mode change recreates every live activity, also those earlier tests left in this sandbox. */
    @Before
    fun forgetEarlierActivities() =
        ReflectionHelpers.getStaticField<MutableCollection<*>>(AppCompatDelegate::class.java, "sActivityDelegates").clear()

    /**
     * The default night mode is static, so a dark setting from one test would leak into the next
     * without this reset.
     */
    @After
    fun resetNightMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    /**
     * With resolveRefs false, resolveAttribute leaves the font's resource id in data instead of
     * following the reference.
     */
    private fun resolve(activity: BaseActivity, attr: Int): TypedValue =
        TypedValue().also { activity.theme.resolveAttribute(attr, it, false) }

    @Test
    fun storedThemeFontNightModeAndScreenOnAreApplied() {
        ThemeUtils.saveTheme(app, "teal")
        prefs.edit().putString("themePref", "dark").putString("bangla_font", "mukti")
            .putBoolean("KeepScreenOn", true).commit()

        val activity = Robolectric.buildActivity(ThemedActivity::class.java).setup().get()

        // callGetThemeResId returns the style resource set on the activity, here the one for the
        // teal theme saved through ThemeUtils.
        assertEquals(R.style.Theme_DuaAndZikr_Teal, shadowOf(activity).callGetThemeResId())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(R.font.sutonnyomj, resolve(activity, android.R.attr.fontFamily).data)
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        // No locale preference is written, yet the configuration's first locale is expected to be
        // bn.
        assertEquals("bn", activity.resources.configuration.locales[0].language)
    }

    @Test
    fun unknownNightModeFollowsTheSystemAndUnknownFontIsKalpurush() {
        prefs.edit().putString("bangla_font", "nonesuch").commit()

        val activity = Robolectric.buildActivity(ThemedActivity::class.java).setup().get()

        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        assertEquals(R.font.kalpurush_font, resolve(activity, android.R.attr.fontFamily).data)
        // No theme is saved in this test, and the green style is what the activity ends up with.
        assertEquals(R.style.Theme_DuaAndZikr_Green, shadowOf(activity).callGetThemeResId())
    }
}
