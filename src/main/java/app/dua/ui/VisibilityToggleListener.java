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
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z5) {
        DuaDetailFragment duaDetailFragment = this.fragment;
        Intrinsics.checkNotNullParameter(duaDetailFragment, "this$0");
        View view = this.target;
        if (z5) {
            View view2 = duaDetailFragment.transliterationView;
            if (view2 != null) {
                view2.setVisibility(0);
            }
            view.setVisibility(0);
        } else {
            View view3 = duaDetailFragment.transliterationView;
            if (view3 != null) {
                view3.setVisibility(8);
            }
            view.setVisibility(8);
        }
    }
}
