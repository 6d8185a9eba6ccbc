package app.settings;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import o0.E_2;

import app.ui.preference.l_2;
import app.ui.preference.s_2;

import app.util.AppUtils;
import callbacks.PreferenceCallback;

/**
 * Listens for preference changes only between N and M, when it registers and unregisters itself.
 */
public final class SettingsFragment extends s_2 implements l_2, SharedPreferences.OnSharedPreferenceChangeListener {

    public o0.a_2 transaction;

    @Override
    public final void onSharedPreferenceChanged(
            final SharedPreferences sharedPreferences, final String s) {
        // Preference changes need no handling here.
    }

    @Override
    public final void G(
            final Bundle bundle) {
        super.G(bundle);
        final E_2 callback = new E_2(this, 1);
        // The callback is registered with this fragment as owner, so it is bound to the fragment's
        // lifecycle.
        this.V().p().a(this, callback);
    }

    /**
     * Unregisters the listener that N registered, so the preferences do not keep calling a paused
     * fragment.
     */
    @Override
    public final void M() {
        if (r0.d() != null) {
            final SharedPreferences sharedPreferences = r0.d();
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        }
        this.X = true;
    }

    @Override
    public final boolean a(final Preference preference, final Object o) {
        return false;
    }

    @Override
    public final void N() {
        // The flag is set before registering, just as M sets it after unregistering.
        this.X = true;
        if (r0.d() != null) {
            final SharedPreferences sharedPreferences = r0.d();
            sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        }
        if (this.o() != null) {
            final i.l_2 activity = this.o();
            final T2.h_2 actionBar = activity.w();
            actionBar.N(2131951903);
        }
    }

    @Override
    public final void e0(final String s) {
        // The preferences are inflated first, because the lookups below find keys only after that.
        this.f0(s, 2132148229);
        final Preference themeScreen = this.d0("themePrefScreen");
        if (themeScreen != null) {
            themeScreen.z = new SettingsPreferenceListener(this, 0);
        }
        final Preference versionPref = this.d0("version");
        // The version text is built from fixed values shown in Bengali digits, for example 72
        // becomes ৭২.
        final String versionSummary = "সংস্করণঃ " + AppUtils.toBengaliDigits("2.5") + "_" + AppUtils.toBengaliDigits(String.valueOf(72));
        if (versionPref != null) {
            versionPref.x(versionSummary);
            versionPref.z = new SettingsPreferenceListener(this, 1);
        }
        final PreferenceScreen preferenceScreen = (PreferenceScreen) r0.g;

        // The switch is looked up on the root screen and is skipped if the screen or the key is
        // missing.
        final SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) (preferenceScreen == null ? null : preferenceScreen.B("KeepScreenOn"));
        if (switchPreferenceCompat != null) {
            switchPreferenceCompat.y = new SettingsPreferenceListener(this, 2);
        }
        final ListPreference listPreference = (ListPreference) this.d0("themePref");
        if (listPreference != null) {
            listPreference.y = new PreferenceCallback(11);
        }
    }
}
