package app.theme

import android.app.Application
import android.content.Context
import android.util.TypedValue
import androidx.core.content.edit
import androidx.preference.Preference
import e3.u0_2
import o0.r_2
import v3.e_2

class ThemePreferenceListener(owner: ThemeSettingsFragment, mode: Int) : x0.l_2,
    x0.m_2 {
    private val mode: Int
    private val owner: ThemeSettingsFragment

    init {
        this.owner = owner
        this.mode = mode
    }

    override fun a(preference: Preference, newValue: Any?): Boolean {
        // The mode chosen at construction decides what a preference change does; newValue is never
        // read.
        when (mode) {
            MODE_THEME -> {
                // This branch does nothing unless owner.o() is non-null, and it still returns
                // true, so the change is accepted either way.
                if (owner.o() != null) {
                    val s = ThemeUtils.getThemeName(owner.V())
                    ThemeUtils.applyTheme(
                        owner.V().applicationContext,
                        ThemeUtils.getThemeName(owner.V())
                    )
                    ThemeUtils.saveTheme(owner.V(), s)
                    owner.V().recreate()
                }
                return true
            }

            else -> {
                // When dynamic colour is on, the named theme is saved and applied again.
                if (ThemeUtils.isDynamicColor(owner.o())) {
                    val s = ThemeUtils.getThemeName(owner.V())
                    ThemeUtils.saveTheme(owner.V(), s)
                    ThemeUtils.applyTheme(owner.V().applicationContext, ThemeUtils.getThemeName(owner.V()))
                    owner.V().recreate()
                } else {
                    // When dynamic colour is off, dynamic colour is enabled and the navigation bar
                    // is tinted with the current colorPrimary before "isDynamic" is saved.
                    e_2.a(owner.V().applicationContext as Application)
                    val theme = owner.V().theme
                    val typedValue = TypedValue()
                    theme.resolveAttribute(android.R.attr.colorPrimary, typedValue, true)
                    val color = typedValue.data
                    owner.V().window.navigationBarColor = color
                    val prefs = owner.V().applicationContext.getSharedPreferences(
                        u0_2.a(
                            owner.V().applicationContext
                        ),
                        Context.MODE_PRIVATE
                    )
                    prefs.edit {
                        putBoolean("isDynamic", true)
                    }
                    // The activity is recreated so that the new theme takes effect.
                    owner.V().recreate()
                }

                return true
            }
        }
    }

    override fun c(pref: Preference): Boolean {
        val fm = owner.p()
        val newFragment: r_2 = ThemePickerDialogFragment()
        // p() must return a non-null manager here; the !! throws if it doesn't.
        newFragment.f0(fm!!, "themeDialog")
        return true
    }

    companion object {
        private const val MODE_THEME = 0
    }
}
