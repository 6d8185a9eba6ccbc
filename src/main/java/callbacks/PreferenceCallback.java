package callbacks;

import androidx.preference.Preference;

import app.theme.ThemeUtils;

/**
 * The night-mode list ("themePref"): the chosen value ("light", "dark" or another) is applied at
 * once, and returning true lets the list store it for BaseActivity to apply at creation.
 */
public final class PreferenceCallback implements Preference.OnPreferenceChangeListener {
    /**
     * Stored but never read by onPreferenceChange.
     */
    public final int kind;

    public PreferenceCallback(final int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onPreferenceChange(final Preference preference, final Object newValue) {
        // The cast assumes a String value; any other type throws ClassCastException.
        ThemeUtils.applyNightMode((String) newValue);
        // Returning false would apply the mode now but leave the stored choice unchanged.
        return true;
    }
}
