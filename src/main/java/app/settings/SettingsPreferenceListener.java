package app.settings;

import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import o0.M;

import app.ui.preference.l_2;
import app.ui.preference.m_2;

import app.theme.ThemePreferenceFragment;

/**
 * kind 0 opens the theme screen, 1 opens the store page, and 2 handles the keep-screen-on switch.
 */
public final class SettingsPreferenceListener implements m_2, l_2 {
    public final SettingsFragment fragment;
    public final int kind;

    public SettingsPreferenceListener(final SettingsFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean a(final Preference preference, final Object o) {
        final SettingsFragment fragment = this.fragment;

        // The new value of the switch preference arrives as a Boolean.
        if ((boolean) o) {
            if (fragment.o() != null) {
                // Flag 128 keeps the screen on while this window is visible; it is skipped when
                // the fragment has no activity.
                fragment.V().getWindow().addFlags(128);
            }
        } else if (fragment.o() != null) {
            fragment.V().getWindow().clearFlags(128);
        }
        // Returning true lets the preference store the new value.
        return true;
    }

    @Override
    public final boolean c(final Preference preference) {
        switch (kind) {
            case 0: {
                final SettingsFragment fragment = this.fragment;
                final M fragmentManager = fragment.V().x();
                final o0.a_2 transaction = new o0.a_2(fragmentManager);
                fragment.transaction = transaction;
                // Fields b to e hold the animation resources for this transaction.
                transaction.b = 2130771996;
                transaction.c = 2130771999;
                transaction.d = 2130771997;
                transaction.e = 2130771998;
                transaction.j(2131362068, new ThemePreferenceFragment(), null);
                final o0.a_2 transaction3 = fragment.transaction;
                // The transaction is added to the back stack, so the back button returns to the
                // settings screen.
                transaction3.c("SETTINGS_FRAGMENT");
                final o0.a_2 transaction4 = fragment.transaction;
                transaction4.e(false);
                // Returning false marks the click as not consumed.
                return false;
            }
            default: {
                final SettingsFragment fragment2 = this.fragment;
                final Intent intent = new Intent("android.intent.action.VIEW");
                final Uri parse = Uri.parse("market://details?id=com.example.duaandzikr");
                intent.setData(parse);
                try {
                    // If no app handles the market scheme, the call throws, and the same intent is
                    // retried with the web URL.
                    fragment2.c0(intent);
                }
                catch (Exception ex) {
                    final Uri parse2 = Uri.parse("https://play.google.com/store/apps/details?id=com.example.duaandzikr");
                    intent.setData(parse2);
                    fragment2.c0(intent);
                }
                return false;
            }
        }
    }
}
