/*
 * Runs between the quote's slide-out and slide-in. When the slide-out ends, it puts a random entry
 * of the quotes array in the fragment's quote view and starts the stored slide-in animation.
 */
package app.about;

import android.view.animation.Animation;
import android.widget.TextView;

import com.elrevio.duaandzikr.R;

import kotlin.jvm.internal.Intrinsics;

public final class TextSwapAnimationListener implements Animation.AnimationListener {
    public final String text;
    public final Animation inAnimation;
    public final CategoryFragment fragment;

    public TextSwapAnimationListener(CategoryFragment fragment, String text, Animation inAnimation) {
        super();
        this.fragment = fragment;
        this.text = text;
        this.inAnimation = inAnimation;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "arg0");
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "arg0");
        // Read through the view: the fragment may be detached by now (e.g. MainActivity recreated).
        String[] duas = fragment.quoteView.getResources().getStringArray(R.array.quotes);
        Intrinsics.checkNotNullExpressionValue(duas, "getStringArray(...)");
        TextView quoteView = this.fragment.quoteView;
        // Each draw is independent: with 5 quotes, each end picks index 0 to 4, so the current
        // quote may be chosen again.
        if (quoteView != null) {
            // A random quote of the array after each slide.
            quoteView.setText(duas[CategoryFragment.random.nextInt(duas.length)]);
        }

        quoteView = this.fragment.quoteView;
        if (quoteView != null) {
            // As wired in CategoryFragment, the slide-in's end hands control to
            // ChainAnimationListener.
            quoteView.startAnimation(this.inAnimation);
        }

    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "arg0");
    }
}
