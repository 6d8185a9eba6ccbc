/*
 * Restarts a stored animation on the fragment's quote view each time the animation it listens to
 * ends, which closes the quote rotation loop.
 */
package app.about;

import android.view.View;
import android.view.animation.Animation;

import kotlin.jvm.internal.Intrinsics;

public final class ChainAnimationListener implements Animation.AnimationListener {
    public final Animation animation;
    public final CategoryFragment fragment;

    public ChainAnimationListener(CategoryFragment fragment, Animation animation) {
        this.fragment = fragment;
        this.animation = animation;
    }

    @Override
    public final void onAnimationRepeat(Animation arg0) {
        Intrinsics.checkNotNullParameter(arg0, "arg0");
    }

    @Override
    public final void onAnimationEnd(Animation arg0) {
        Intrinsics.checkNotNullParameter(arg0, "arg0");
        View quoteView = this.fragment.quoteView;
        if (quoteView != null) {
            // Skipped when the quote view is gone, which ends the loop.
            quoteView.startAnimation(this.animation);
        }

    }

    @Override
    public final void onAnimationStart(Animation arg0) {
        Intrinsics.checkNotNullParameter(arg0, "arg0");
    }
}
