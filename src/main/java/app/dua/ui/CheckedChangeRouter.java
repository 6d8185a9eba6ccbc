/*
 * Listens to a two-state button and, when its selector is 0, aligns the six text views of a
 * DuaDetailFragment together: centered while checked, start-aligned while unchecked. The
 * fragment's view fields are read on every callback rather than captured at construction, so views
 * the fragment sets or clears later are honored.
 */
package app.dua.ui;

import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;


/**
 * With switching_field 0, source is cast to DuaDetailFragment and the text alignment is toggled.
 * Any other value does nothing.
 */
public final class CheckedChangeRouter implements CompoundButton.OnCheckedChangeListener {
    /**
     * Held untyped and cast only inside case 0. A source that is not a DuaDetailFragment, paired
     * with selector 0, fails with ClassCastException on the first toggle rather than at
     * construction.
     */
    public final Object source;
    public final int switching_field;

    public CheckedChangeRouter(Object obj, int i) {
        this.switching_field = i;
        this.source = obj;
    }

    /**
     * Only the checked flag is used and the button that fired is ignored, so one instance can
     * serve any number of buttons wired to the same fragment.
     */
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z5) {
        switch (this.switching_field) {
            case 0:
                DuaDetailFragment duaDetailFragment = (DuaDetailFragment) this.source;
                // Runs before any view is touched, so a null source throws here and leaves every
                // alignment unchanged.
                Intrinsics.checkNotNullParameter(duaDetailFragment, "this$0");
                // CENTER is applied to all six text views. Each view is
                // null-checked on its own, so a missing one does not block the rest.
                if (z5) {
                    TextView textView = duaDetailFragment.titleView;
                    if (textView != null) {
                        // setGravity replaces the whole gravity value, so a gravity set in the
                        // layout is not kept. CENTER centers the text both horizontally and
                        // vertically.
                        textView.setGravity(Gravity.CENTER);
                    }
                    TextView textView2 = duaDetailFragment.arabicView;
                    if (textView2 != null) {
                        textView2.setGravity(Gravity.CENTER);
                    }
                    TextView textView3 = duaDetailFragment.transliterationView;
                    if (textView3 != null) {
                        textView3.setGravity(Gravity.CENTER);
                    }
                    TextView textView4 = duaDetailFragment.translateView;
                    if (textView4 != null) {
                        textView4.setGravity(Gravity.CENTER);
                    }
                    TextView textView5 = duaDetailFragment.benefitsView;
                    if (textView5 != null) {
                        textView5.setGravity(Gravity.CENTER);
                    }
                    TextView textView6 = duaDetailFragment.footnoteView;
                    if (textView6 != null) {
                        textView6.setGravity(Gravity.CENTER);
                    }
                } else {
                    // START follows the layout direction rather than a
                    // fixed left edge.
                    TextView textView7 = duaDetailFragment.titleView;
                    if (textView7 != null) {
                        // TextView adds TOP when the given gravity has no vertical bits, so
                        // unchecking yields top-start, not the gravity the layout first set.
                        textView7.setGravity(Gravity.START);
                    }
                    TextView textView8 = duaDetailFragment.arabicView;
                    if (textView8 != null) {
                        textView8.setGravity(Gravity.START);
                    }
                    TextView textView9 = duaDetailFragment.transliterationView;
                    if (textView9 != null) {
                        textView9.setGravity(Gravity.START);
                    }
                    TextView textView10 = duaDetailFragment.translateView;
                    if (textView10 != null) {
                        textView10.setGravity(Gravity.START);
                    }
                    TextView textView11 = duaDetailFragment.benefitsView;
                    if (textView11 != null) {
                        textView11.setGravity(Gravity.START);
                    }
                    TextView textView12 = duaDetailFragment.footnoteView;
                    if (textView12 != null) {
                        textView12.setGravity(Gravity.START);
                    }
                }
                break;
        }
    }
}
