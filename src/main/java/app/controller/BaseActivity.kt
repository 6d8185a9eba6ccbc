/*
 * Switches every activity built on this class to the Bangla locale, then applies the font, colour
 * palette, night mode and keep-screen-on choices stored in the default shared preferences.
 * attachBaseContext swaps in a Bangla-configured context before anything else runs. onCreate then
 * reads the preferences and applies the font and theme before calling super.onCreate, so they are
 * in place when the activity's views are created. The keep-screen-on flag is set on the window
 * afterwards.
 */
package app.controller

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import app.font.FontUtils
import app.theme.ThemeUtils
import com.elrevio.duaandzikr.R
import com.google.android.material.color.DynamicColors
import java.util.Locale

/**
 * Base activity that sets up theme and language.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Marked final so subclasses cannot skip the locale switch; it runs before onCreate, so every
     * resource lookup sees Bangla.
     */
    final override fun attachBaseContext(newBase: Context) {

        // The process-wide default changes too, so code that reads Locale.getDefault() also gets
        // Bangla.
        val banglaLocale = Locale("bn").apply {
            Locale.setDefault(this)
        }
        val config = newBase.resources.configuration
        config.setLocale(banglaLocale)
        config.setLayoutDirection(banglaLocale)
        val ctx = newBase.createConfigurationContext(config)
        super.attachBaseContext(ContextWrapper(ctx))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Apply Bangla font
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // When no font has been chosen yet, the font falls back to kalpurush.
        val font = prefs.getString("bangla_font", "kalpurush")
        FontUtils.applyFont(this, font)

        // Apply Theme (Color Palette)
        if (ThemeUtils.isDynamicColor(this)) {
            // Dynamic colors are only applied on API 32 and above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                DynamicColors.applyToActivityIfAvailable(this)
                // Explicitly set navigation bar color
                val theme = this.theme
                val typedValue = TypedValue()
                // With resolveRefs true, data holds the resolved colour of colorPrimary, which
                // becomes the navigation bar colour.
                theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
                val dynamicBg = typedValue.data
                window.navigationBarColor = dynamicBg
            } else {
                // "Dynamic" chosen but not supported by this OS version
                app.theme.ThemeUtils.applyTheme(this, "dynamic")
            }
        } else {
            // User selected theme
            val themeName = app.theme.ThemeUtils.getThemeName(this)
            app.theme.ThemeUtils.applyTheme(this, themeName)
        }

        // Apply Night Mode
        val themePref = prefs.getString("themePref", "default")
        app.theme.ThemeUtils.applyNightMode(themePref!!)

        super.onCreate(savedInstanceState)

        // Apply Keep Screen On
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("KeepScreenOn", false)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
