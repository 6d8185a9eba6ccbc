/*
 * Decides what the system back action does, chosen by kind, with target cast to the type that kind
 * expects. The callback is built enabled, so it takes back presses as soon as it is registered.
 * Kind 1 reports the current theme, font and dynamic-colour values as the activity result and then
 * finishes. Every other kind treats target as MainActivity and tries three steps in order: close
 * an open drawer, else pop the back stack, else finish.
 */
package app.controller;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.theme.ThemeUtils;
import com.elrevio.duaandzikr.ui.activity.MainActivity;
import fonts.BanglaFonts;

/**
 * Back handling picked by kind: 1 is the settings screen, which hands its theme, font and
 * dynamic-colour choice back to MainActivity; 3 is MainActivity, which closes the drawer first.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object target;

    public BackPressCallback(Object target, int kind) {
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 1:
                // Kind 1 needs target to be a Fragment that is attached, since requireActivity
                // throws otherwise.
                FragmentActivity activity = ((Fragment) this.target).requireActivity();
                // MainConsentListener compares these extras with the values MainActivity started with.
                activity.setResult(Activity.RESULT_OK, new Intent()
                        .putExtra("tName", ThemeUtils.getThemeName(activity))
                        .putExtra("fName", BanglaFonts.getFontName(activity))
                        .putExtra("dynamic", ThemeUtils.isDynamicColor(activity)));
                activity.finish();
                return;
            // Every kind other than 1 lands here, so target must be a MainActivity or the cast
            // fails.
            default:
                MainActivity mainActivity = (MainActivity) this.target;
                FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
                if (mainActivity.getDrawerLayout().isDrawerOpen(GravityCompat.START)) {
                    mainActivity.getDrawerLayout().closeDrawer(GravityCompat.START);
                } else if (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStack();
                } else {
                    mainActivity.finish();
                }
        }
    }
}
