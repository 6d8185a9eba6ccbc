/*
 * Check box that can tint itself with colors taken from theme attributes.
 * getMaterialThemeColorsTintList builds a ColorStateList from three theme colors and caches it in
 * tintList; setUseMaterialThemeColors records the flag and passes that list, or null, onward, and
 * onAttachedToWindow repeats the call when the flag is set.
 */
package app.ui.material;

import a4.b_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import p.D_2;

public final class MaterialCheckBox extends D_2 {
    /**
     * Rows are matched in order and the first whose states all hold wins; a negative id means that
     * state must be absent.
     */
    public static final int[][] CHECKED_STATES = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built on the first call only; later calls return the cached list.
        if (this.tintList == null) {
            int checkedColor = b_2.r(this, 2130968841);
            int uncheckedColor = b_2.r(this, 2130968860);
            int baseColor = b_2.r(this, 2130968883);
            // colors[i] goes with CHECKED_STATES[i]: checked color at 1.0 for enabled checked,
            // unchecked color at 0.54 for enabled unchecked, and unchecked color at 0.38 for both
            // disabled rows, so a disabled box looks the same checked or not.
            int[] colors = new int[4];
            colors[0] = b_2.x(baseColor, 1.0f, checkedColor);
            colors[1] = b_2.x(baseColor, 0.54f, uncheckedColor);
            colors[2] = b_2.x(baseColor, 0.38f, uncheckedColor);
            colors[3] = b_2.x(baseColor, 0.38f, uncheckedColor);
            this.tintList = new ColorStateList(CHECKED_STATES, colors);
        }
        return this.tintList;
    }

    @Override // android.widget.CompoundButton, android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.useMaterialThemeColors && ((Y.b_2) null).a(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean enabled) {
        this.useMaterialThemeColors = enabled;
        if (enabled) {
            ((Y.b_2) null).c(this, getMaterialThemeColorsTintList());
        } else {
            ((Y.b_2) null).c(this, null);
        }
    }

    public MaterialCheckBox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
