package app.about;

import android.animation.ValueAnimator;
import android.text.SpannableString;
import android.widget.TextView;

/**
 * Animator update listener of the About header (kind 0): changing the shimmer span's progress does
 * not redraw the text by itself, so every frame sets the spanned text on the title again.
 */
public final class AnimatedUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final AboutFragment fragment;
    public final SpannableString text;

    public AnimatedUpdateListener(AboutFragment fragment, int kind, SpannableString text) {
        this.kind = kind;
        this.fragment = fragment;
        this.text = text;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        TextView titleView = this.fragment.titleView;
        // A frame that arrives while titleView is null is skipped rather than failing.
        if (titleView != null) {
            titleView.setText(this.text);
        }
    }
}
