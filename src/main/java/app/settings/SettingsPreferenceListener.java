/*
 * Serves three preference roles in one class, chosen by kind. As a click handler, kind 0 slides in
 * ThemePreferenceFragment in place of the blank container and adds it to the back stack, and any
 * other kind opens the app's store listing. As a change handler, whatever its kind, it adds or
 * clears the keep-screen-on flag on the host window to match the new switch value, and it accepts
 * the change.
 */
package app.settings;

import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;

import androidx.preference.Preference;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.theme.ThemePreferenceFragment;

import com.elrevio.duaandzikr.R;

public final class SettingsPreferenceListener implements Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {
    public final SettingsFragment fragment;
    /**
     * Chooses the click branch: 0 is the theme screen and anything else is the store page.
     */
    public final int kind;

    public SettingsPreferenceListener(final SettingsFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceChange(final Preference preference, final Object o) {
        final SettingsFragment fragment = this.fragment;

        // The cast expects a Boolean, which a switch preference supplies.
        if ((boolean) o) {
            if (fragment.getActivity() != null) {
                // The flag keeps the screen on while this window is visible; it is skipped when
                // the fragment has no activity.
                fragment.requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } else if (fragment.getActivity() != null) {
            // Clearing the flag lets the window time out again; nothing happens when the fragment
            // has no activity.
            fragment.requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Returning true lets the switch save its new value.
        return true;
    }

    @Override
    public final boolean onPreferenceClick(final Preference preference) {
        switch (kind) {
            case 0: {
                final SettingsFragment fragment = this.fragment;
                final FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                final FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The transaction is kept on the fragment, and the next lines work through that
                // field.
                fragment.transaction = transaction;
                // The enter, exit, pop-enter and pop-exit animation resources for this transaction.
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
                transaction.replace(R.id.blank_container, new ThemePreferenceFragment(), null);
                // The named back-stack entry lets a back press pop back to the settings screen.
                fragment.transaction.addToBackStack("SETTINGS_FRAGMENT");
                fragment.transaction.commit();
                // Returning false leaves the preference free to run its own click handling after
                // this.
                return false;
            }
            default: {
                final SettingsFragment fragment = this.fragment;
                final Intent intent = new Intent("android.intent.action.VIEW");
                final Uri parse = Uri.parse("market://details?id=com.example.duaandzikr");
                intent.setData(parse);
                try {
                    // startActivity throws when no installed app handles the market: scheme, which
                    // sends control to the web address below.
                    fragment.startActivity(intent);
                }
                catch (Exception ex) {
                    final Uri webUri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.duaandzikr");
                    // The same intent is reused with only its data swapped; this second launch has
                    // no catch.
                    intent.setData(webUri);
                    fragment.startActivity(intent);
                }
                return false;
            }
        }
    }
}
