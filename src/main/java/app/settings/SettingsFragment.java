/*
 * Builds the settings screen from an XML resource and connects its preferences to handlers: the
 * theme entry and the version entry get click handlers, the keep-screen-on switch gets a change
 * handler, and the theme list gets a PreferenceCallback. Each preference is looked up and, if
 * found, wired. A back-press callback is added in onCreate. The action bar title is set in
 * onResume, together with the listener registration.
 */
package app.settings;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import app.controller.BackPressCallback;

import com.elrevio.duaandzikr.R;

import androidx.preference.PreferenceFragmentCompat;

import app.util.AppUtils;
import callbacks.PreferenceCallback;

/**
 * Listens for preference changes only between onResume and onPause, when it registers and unregisters itself.
 */
public final class SettingsFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceChangeListener, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Set by SettingsPreferenceListener when it opens the theme screen; it holds the last
     * transaction begun from here.
     */
    public FragmentTransaction transaction;

    @Override
    public final void onSharedPreferenceChanged(
            final SharedPreferences sharedPreferences, final String key) {
        // Preference changes need no handling here.
    }

    @Override
    public final void onCreate(
            final Bundle bundle) {
        super.onCreate(bundle);
        // addCallback with this fragment as lifecycle owner means the callback is active only
        // while the fragment is started and is removed when the fragment is destroyed.
        final BackPressCallback callback = new BackPressCallback(this, 1);
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Unregisters the listener that onResume registered, so the preferences do not keep calling a paused
     * fragment.
     */
    @Override
    public final void onPause() {
        // getSharedPreferences can return null, for example when the preferences use a custom data
        // store, so the listener is skipped in that case.
        if (getPreferenceManager().getSharedPreferences() != null) {
            final SharedPreferences sharedPreferences = getPreferenceManager().getSharedPreferences();
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        }
        super.onPause();
    }

    @Override
    public final boolean onPreferenceChange(final Preference preference, final Object newValue) {
        // Returning false tells the calling preference not to keep the new value.
        return false;
    }

    @Override
    public final void onResume() {
        // super.onResume() runs before registering, just as onPause calls super after unregistering.
        super.onResume();
        if (getPreferenceManager().getSharedPreferences() != null) {
            final SharedPreferences sharedPreferences = getPreferenceManager().getSharedPreferences();
            sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        }
        if (this.getActivity() != null) {
            // The cast assumes the host is an AppCompatActivity; the title is only set when the
            // fragment is attached.
            final AppCompatActivity activity = (AppCompatActivity) this.getActivity();
            final ActionBar actionBar = activity.getSupportActionBar();
            actionBar.setTitle(R.string.title_activity_settings);
        }
    }

    @Override
    public final void onCreatePreferences(final Bundle savedInstanceState, final String rootKey) {
        // rootKey lets the same XML open at a nested screen instead of the top level.
        this.setPreferencesFromResource(R.xml.settings_preferences, rootKey);
        final Preference themeScreen = this.findPreference("themePrefScreen");
        if (themeScreen != null) {
            // Kind 0 makes the listener open the theme screen on click.
            themeScreen.setOnPreferenceClickListener(new SettingsPreferenceListener(this, 0));
        }
        final Preference versionPref = this.findPreference("version");
        // The summary is a fixed label followed by "2.5" and 72 in Bengali digits, joined by an
        // underscore.
        final String versionSummary = "সংস্করণঃ " + AppUtils.toBengaliDigits("2.5") + "_" + AppUtils.toBengaliDigits(String.valueOf(72));
        if (versionPref != null) {
            versionPref.setSummary(versionSummary);
            // Kind 1 takes the listener's default click branch, which opens the app's store page.
            versionPref.setOnPreferenceClickListener(new SettingsPreferenceListener(this, 1));
        }
        final PreferenceScreen preferenceScreen = getPreferenceScreen();

        // Looked up through the preference screen so that a missing screen gives null instead of a
        // failed call.
        final SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) (preferenceScreen == null ? null : preferenceScreen.findPreference("KeepScreenOn"));
        if (switchPreferenceCompat != null) {
            // Registered as a change listener; the change handler does not read kind, so 2 only
            // marks the role.
            switchPreferenceCompat.setOnPreferenceChangeListener(new SettingsPreferenceListener(this, 2));
        }
        final ListPreference listPreference = this.findPreference("themePref");
        if (listPreference != null) {
            listPreference.setOnPreferenceChangeListener(new PreferenceCallback(11));
        }
    }
}
