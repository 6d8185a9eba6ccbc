/*
 * Hosts one screen fragment, picked by the string extra "FRAGMENT", under a toolbar with an up
 * arrow. onCreate first checks that the layout has every view it needs, then sets the content and
 * toolbar, maps the extra to a new fragment and puts it into blank_container. The fragment is
 * added only on a fresh start; after recreation the fragment manager restores it. The up arrow
 * goes through the back dispatcher instead of finishing directly.
 */
package com.elrevio.duaandzikr.ui.activity;

import app.about.DonateFragment;
import app.about.BannerAdFragment;
import app.about.BannerAdAltFragment;
import app.about.BannerAdFragment2;
import app.about.ArabicTextAdFragment;
import app.about.AboutFragment;
import app.about.AdFragment;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.elrevio.duaandzikr.R;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.settings.SettingsFragment;

import app.controller.BaseActivity;

public final class FragContainerActivity extends BaseActivity {
    /**
     * Null when the intent has no extras or no "FRAGMENT" string.
     */
    public String fragmentName;
    /**
     * Stays null for a name that matches no case.
     */
    public Fragment currentFragment;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_frag_container, null, false);
        // i always names the view about to be checked, so the final throw reports the first
        // missing one; for example, if main_content is absent, i is R.id.main_content when the
        // code falls through.
        int i = R.id.blank_container;
        FrameLayout frameLayout = ViewBindings.findChildViewById(inflate, R.id.blank_container);
        if (frameLayout != null) {
            i = R.id.main_content;
            View mainContent = ViewBindings.findChildViewById(inflate, R.id.main_content);
            if (mainContent != null) {
                // The toolbar is looked up inside main_content, not the root, so it must be a
                // child of that view.
                MaterialToolbar materialToolbar = ViewBindings.findChildViewById(mainContent, R.id.toolbar);
                if (materialToolbar != null) {
                    // main_content must be a CoordinatorLayout and the root a LinearLayout;
                    // another view type there fails with ClassCastException rather than the
                    // missing-view message.
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) mainContent;
                    if (ViewBindings.findChildViewById(inflate, R.id.toolbar_shadow) != null) {
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        setContentView(linearLayout);
                        setSupportActionBar(materialToolbar);
                        if (getSupportActionBar() != null) {
                            ActionBar actionBar = getSupportActionBar();
                            actionBar.setDisplayHomeAsUpEnabled(true);
                        }
                        Bundle bundle = getIntent().getExtras();
                        if (bundle != null) {
                            this.fragmentName = bundle.getString("FRAGMENT");
                        }
                        String str = this.fragmentName;
                        if (str != null) {
                            // Names are matched exactly and case-sensitively, one fragment class
                            // per name.
                            switch (str) {
                                case "ABOUT_US_FRAGMENT":
                                    this.currentFragment = new AboutFragment();
                                    break;
                                case "APP_INFO_FRAGMENT":
                                    this.currentFragment = new AdFragment();
                                    break;
                                case "DONATE_FRAGMENT":
                                    this.currentFragment = new DonateFragment();
                                    break;
                                case "DUA_BENEFITS_FRAGMENT":
                                    this.currentFragment = new BannerAdFragment();
                                    break;
                                case "DUA_CONDITION_FRAGMENT":
                                    this.currentFragment = new BannerAdAltFragment();
                                    break;
                                case "PREFACE_FRAGMENT":
                                    this.currentFragment = new BannerAdFragment2();
                                    break;
                                case "SETTINGS_FRAGMENT":
                                    this.currentFragment = new SettingsFragment();
                                    break;
                                case "TRANSLITERATION_FRAGMENT":
                                    this.currentFragment = new ArabicTextAdFragment();
                                    break;
                            }
                        }
                        // On recreation the fragment manager puts the earlier fragment back
                        // itself; replacing it again would swap in a new instance and drop its
                        // saved state.
                        if (savedInstanceState == null) {
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            Fragment fragment = this.currentFragment;
                            // The tag lets this fragment be found later with findFragmentByTag.
                            transaction.replace(R.id.blank_container, fragment, "FRAG_CONTAINER");
                            // commit is asynchronous, so the fragment is attached after onCreate
                            // returns.
                            transaction.commit();
                            return;
                        }
                        return;
                    }
                    // Reached only when toolbar_shadow is missing; the throw below then names it.
                    i = R.id.toolbar_shadow;
                } else {
                    // A missing toolbar is reported here, resolving its name through
                    // main_content's resources.
                    throw new NullPointerException("Missing required view with ID: ".concat(mainContent.getResources().getResourceName(R.id.toolbar)));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow is routed
        // through the back dispatcher so fragment back callbacks still run.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        // Home is not consumed: the base result is returned for every item, home included.
        return super.onOptionsItemSelected(item);
    }
}
