/*
 * Holds the six views of the welcome layout as final fields, so the activity reads them without
 * further lookups. The constructor only stores what it is given, and getRoot hands back its first
 * argument as the binding's top view.
 */
package com.elrevio.duaandzikr.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The view binding of activity_welcome (what the build plugin would generate); WelcomeActivity
 * checks the views itself and builds it through the constructor.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
    /**
     * Reachable only through getRoot, which is how ViewBinding exposes the top view.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView crest;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView poweredBy;

    public ActivityWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView animationView,
                                  @NonNull TextView crest, @NonNull ImageView logo, @NonNull RelativeLayout rootLayout,
                                  @NonNull TextView poweredBy) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.crest = crest;
        this.logo = logo;
        this.rootLayout = rootLayout;
        this.poweredBy = poweredBy;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
