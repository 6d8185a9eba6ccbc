/*
 * Handles changes and clicks on theme preferences in ThemePreferenceFragment, with the behavior
 * picked by the mode passed in. Mode MODE_THEME re-applies and saves the activity's current theme
 * name, then recreates the activity. Any other mode toggles dynamic color. If dynamic color is on,
 * it goes back to the named theme. If it is off, it applies DynamicColors, tints the navigation
 * bar and stores isDynamic=true. A click opens ThemePickerDialogFragment, and every handler
 * returns true.
 */
package app.theme

import android.app.Application
import android.util.TypedValue
import androidx.core.content.edit
import androidx.fragment.app.DialogFragment
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import com.google.android.material.color.DynamicColors

class ThemePreferenceListener(owner: ThemePreferenceFragment, mode: Int) : Preference.OnPreferenceChangeListener,
    Preference.OnPreferenceClickListener {
    /**
     * Fixed at construction. Only 0 has a name, and any other value takes the dynamic-color
     * branch.
     */
    private val mode: Int
    private val owner: ThemePreferenceFragment

    init {
        this.owner = owner
        this.mode = mode
    }

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        when (mode) {
            MODE_THEME -> {
                // This branch does nothing unless owner.activity is non-null, and it still returns
                // true, so the change is accepted either way.
                if (owner.activity != null) {
                    // The name is applied to the application context and then saved. recreate()
                    // runs last so the restarted activity picks up the theme.
                    val s = ThemeUtils.getThemeName(owner.requireActivity())
                    ThemeUtils.applyTheme(
                        owner.requireActivity().applicationContext,
                        ThemeUtils.getThemeName(owner.requireActivity())
                    )
                    ThemeUtils.saveTheme(owner.requireActivity(), s)
                    owner.requireActivity().recreate()
                }
                return true
            }

            else -> {
                // This check sets the toggle's direction: when dynamic color is on it is turned
                // off, and when it is off it is turned on.
                if (ThemeUtils.isDynamicColor(owner.activity)) {
                    val s = ThemeUtils.getThemeName(owner.requireActivity())
                    ThemeUtils.saveTheme(owner.requireActivity(), s)
                    ThemeUtils.applyTheme(owner.requireActivity().applicationContext, ThemeUtils.getThemeName(owner.requireActivity()))
                    owner.requireActivity().recreate()
                } else {
                    DynamicColors.applyToActivityIfAvailable(owner.requireActivity())
                    val theme = owner.requireActivity().theme
                    val typedValue = TypedValue()
                    // This is resolved after DynamicColors is applied, so the navigation bar gets
                    // the dynamic primary color. resolveRefs=true makes data hold the final color
                    // int.
                    theme.resolveAttribute(android.R.attr.colorPrimary, typedValue, true)
                    val color = typedValue.data
                    owner.requireActivity().window.navigationBarColor = color
                    val prefs = PreferenceManager.getDefaultSharedPreferences(
                            owner.requireActivity().applicationContext
                    )
                    // Writes to the default preferences, not the "theme" file the adapter reads.
                    // The ktx edit uses apply(), so the in-memory value is set before recreate().
                    prefs.edit {
                        putBoolean("isDynamic", true)
                    }
                    owner.requireActivity().recreate()
                }

                return true
            }
        }
    }

    override fun onPreferenceClick(pref: Preference): Boolean {
        val fragmentManager = owner.parentFragmentManager
        val newFragment: DialogFragment = ThemePickerDialogFragment()
        // parentFragmentManager must return a non-null manager here; the !! throws if it doesn't.
        newFragment.show(fragmentManager!!, "themeDialog")
        return true
    }

    companion object {
        private const val MODE_THEME = 0
    }
}
