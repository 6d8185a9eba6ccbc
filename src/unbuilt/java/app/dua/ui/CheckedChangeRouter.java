package app.dua.ui;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

// Library branch (Material Chip's internal checked-change forwarding, R8-merged) of CheckedChangeRouter,
// moved here verbatim; the app keeps only its switching_field 0 branch (DuaDetailFragment).
final class CheckedChangeRouter {
    public Object source;
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z5) {
        // switch (0) always takes the default branch, so every call casts source to Chip, and a
        // source of any other type throws ClassCastException.
        switch (0) {
            default:
                Chip chip = (Chip) this.source;
                // The event is forwarded only when the chip has a listener in C. Otherwise the
                // change is dropped.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.C;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z5);
                }
                break;
        }
    }
}
