/*
 * Shows or hides the fragment's transliteration view together with one extra target view,
 * following the checked state of a two-state button. GONE, unlike INVISIBLE, also frees the views'
 * layout space.
 */
package app.dua.ui;

import android.view.View;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final DuaDetailFragment fragment;
    public final View target;

    public VisibilityToggleListener(DuaDetailFragment fragment, View view) {
        this.fragment = fragment;
        this.target = view;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        DuaDetailFragment duaDetailFragment = this.fragment;
        Intrinsics.checkNotNullParameter(duaDetailFragment, "this$0");
        // The target is used without a null check, so it must be non-null, whereas a missing
        // transliterationView is simply skipped.
        View view = this.target;
        if (isChecked) {
            View view2 = duaDetailFragment.transliterationView;
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);
            }
            view.setVisibility(View.VISIBLE);
        } else {
            View view3 = duaDetailFragment.transliterationView;
            if (view3 != null) {
                view3.setVisibility(View.GONE);
            }
            view.setVisibility(View.GONE);
        }
    }
}
