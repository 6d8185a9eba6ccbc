/*
 * Reports a fixed intrinsic width and height, given at construction, in place of the drawable's
 * own size. The drawable itself goes to the superclass constructor.
 */
package app.layout;

import android.graphics.drawable.Drawable;

import k.g_2;

public final class FixedSizeDrawable extends g_2 {
    public final int width;
    public final int height;

    public FixedSizeDrawable(Drawable drawable, int width, int height) {
        super(drawable);
        this.width = width;
        this.height = height;
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.height;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.width;
    }
}
