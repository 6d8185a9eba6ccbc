/*
 * Shows the welcome screen while startup work runs, and wires the activity into Hilt by hand.
 * Construction picks the theme path and registers injection to run when the context becomes
 * available; onCreate then sets the theme or installs the splash screen, calls super.onCreate
 * through injectComponent, binds and checks the layout views, paints the system bars and
 * background one dark colour, and hands the activity to WelcomeDatabaseCopy. The component manager
 * is created lazily under a lock and shared by injection and generatedComponent, and the
 * saved-state holder set up in injectComponent is cleared in onDestroy.
 */
package com.elrevio.duaandzikr.ui.activity;

import app.controller.WelcomeDatabaseCopyKt;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.window.SplashScreenView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.elrevio.duaandzikr.R;
import com.elrevio.duaandzikr.databinding.ActivityWelcomeBinding;
import com.airbnb.lottie.LottieAnimationView;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.upgrade.DatabaseCopier;

import javax.inject.Inject;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@AndroidEntryPoint
public final class WelcomeActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * volatile so a thread that skips the lock still sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder componentDelegate;
    /**
     * Monitor for the one-time creation in componentManager.
     */
    public final Object lock;
    public boolean injected;
    public ActivityWelcomeBinding binding;
    public LottieAnimationView animationView;
    public TextView titleView;
    public ImageView logoView;
    @Inject
    public DatabaseCopier databaseCopier;
    /**
     * Fixed at construction; true only on API 31 and 32.
     */
    public final boolean needsLegacyTheme;
    public static final int defaultIndex = 0;

    public WelcomeActivity() {
        this.lock = new Object();
        this.injected = false;
        // Registered in the constructor so it is in place before the first onCreate;
        // ComponentActivity fires these listeners at the start of super.onCreate.
        addOnContextAvailableListener(context -> inject());
        int sdkInt = Build.VERSION.SDK_INT;
        // Android 12 and 12L get a plain theme instead of the splash screen compat
        this.needsLegacyTheme = sdkInt == Build.VERSION_CODES.S || sdkInt == Build.VERSION_CODES.S_V2;
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Checked again under the lock so two threads arriving together create only one manager.
        if (this.componentManager == null) {
            Object monitor = this.lock;
            synchronized (monitor) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Runs once, when the context is available: the component fills this activity's injected
     * fields.
     */
    public final void inject() {
        // The flag is set before injecting, so a second dispatch does nothing.
        if (!this.injected) {
            this.injected = true;
            ((WelcomeActivity_GeneratedInjector) generatedComponent()).injectWelcomeActivity(UnsafeCasts.<WelcomeActivity>unsafeCast(this));
        }
    }

    public final void injectComponent(Bundle bundle) {
        // Calls super.onCreate here, which also triggers inject through the listener registered in
        // the constructor.
        super.onCreate(bundle);
        // When the Application has no generated component, componentDelegate stays null and
        // onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManagerHolder) {
            SavedStateHandleHolder componentDelegate = componentManager().getSavedStateHandleHolder();
            this.componentDelegate = componentDelegate;
            // An invalid holder is given the default view-model creation extras before use.
            if (componentDelegate.isInvalid()) {
                componentDelegate.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be created through the Hilt component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The theme and the splash compat must both be set up before super.onCreate, which is why
        // this precedes injectComponent.
        boolean legacyTheme = this.needsLegacyTheme;
        if (legacyTheme) {
            setTheme(R.style.Theme_DuaAndZikr_Main);
        } else {
            SplashScreen.installSplashScreen(this);
        }

        injectComponent(bundle);


        // Android 13+: exit listener for the system splash screen
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // getSplashScreen exists from API 31 but is used here only from 33; removing the view
            // at once ends the system splash without an exit animation.
            getSplashScreen().setOnExitAnimationListener(
                    SplashScreenView::remove
            );
        }

        // Initialize ViewBinding
        View inflate = getLayoutInflater().inflate(R.layout.activity_welcome, null, false);
        // As in the checks below, i holds the ID being looked up, so the final throw names the
        // first missing view; the root itself must be a RelativeLayout.
        int i = R.id.animationView;
        LottieAnimationView animationView = ViewBindings.findChildViewById(inflate, R.id.animationView);
        if (animationView != null) {
            i = R.id.crest;
            TextView crest = ViewBindings.findChildViewById(inflate, R.id.crest);
            if (crest != null) {
                i = R.id.logo;
                ImageView logo = ViewBindings.findChildViewById(inflate, R.id.logo);
                if (logo != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                    TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.powered_by);
                    if (textView2 != null) {
                        // The root is passed twice, once as the root and once as rootLayout.
                        this.binding = new ActivityWelcomeBinding(relativeLayout, animationView, crest, logo, relativeLayout, textView2);

                        // Set the content view once using the binding
                        setContentView(relativeLayout);

                        // Initialize views from binding
                        this.animationView = this.binding != null ? (LottieAnimationView) this.binding.animationView : null;
                        // titleView holds the powered_by text, not crest; crest is reached only
                        // through binding.
                        this.titleView = this.binding != null ? (TextView) this.binding.poweredBy : null;
                        this.logoView = this.binding != null ? (ImageView) this.binding.logo : null;

                        // Configure the Window and Status Bar
                        Window window = getWindow();
                        // Window colours for the status and navigation bars take effect only with
                        // this flag set.
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        // One dark colour is used for the status bar, navigation bar and root
                        // background so they match.
                        int darkColor = ContextCompat.getColor(this, R.color.splash_bg_dark_color);
                        window.setStatusBarColor(darkColor);
                        window.setNavigationBarColor(darkColor);

                        // Update the RelativeLayout's background
                        ActivityWelcomeBinding binding = this.binding;
                        if (binding != null) {
                            RelativeLayout rootLayout = (RelativeLayout) binding.rootLayout;
                            if (rootLayout != null) {
                                rootLayout.setBackgroundColor(darkColor);
                            }
                        }

                        // Set custom typeface for the title
                        ActivityWelcomeBinding binding2 = this.binding;
                        if (binding2 != null) {
                            TextView textView = (TextView) binding2.crest;
                            if (textView != null) {
                                textView.setTypeface(ResourcesCompat.getFont(this, R.font.azaan_quran_gold));
                            }
                        }

                        // Light icons on the dark navigation bar
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // Light navigation bar icons can be set from API 26 and light status
                            // bar icons from API 23, hence the two separate checks.
                            WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(window, window.getDecorView());
                            windowInsetsController.setAppearanceLightNavigationBars(false);
                        }

                        // Light icons on the dark status bar
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            WindowInsetsControllerCompat windowInsetsControllerCompat = WindowCompat.getInsetsController(window, window.getDecorView());
                            windowInsetsControllerCompat.setAppearanceLightStatusBars(false);
                        }

                        // Startup work runs in the activity's lifecycle scope
                        WelcomeDatabaseCopyKt.WelcomeDatabaseCopy(this);

                        return;
                    }
                    i = R.id.powered_by;
                }
            }
        }
        // Reached when any of the four looked-up views is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the holder set in injectComponent is cleared if one was
        // made.
        super.onDestroy();
        SavedStateHandleHolder delegate = componentDelegate;
        if (delegate != null) {
            delegate.clear();
        }
    }
}
