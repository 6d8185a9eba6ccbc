/*
 * Adapts GradientTextSpan.progress to android.util.Property so an ObjectAnimator can animate it
 * without looking up a setter by reflection. get returns progress boxed as a Float for every kind;
 * set writes it only for kind 0.
 */
package app.about;

import android.util.Property;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatedProperty extends Property {
    /**
     * Only 0 is handled by set; for any other value set does nothing.
     */
    public final int kind;

    public AnimatedProperty(Class cls, String name, int kind) {
        super(cls, name);
        this.kind = kind;
    }

    @Override // android.util.Property
    public final Object get(Object object) {
        switch (this.kind) {
            case 0:
            default:
                GradientTextSpan gradientTextSpan = (GradientTextSpan) object;
                Intrinsics.checkNotNullParameter(gradientTextSpan, "span");
                return Float.valueOf(gradientTextSpan.progress);
        }
    }

    @Override // android.util.Property
    public final void set(Object object, Object value) {
        switch (this.kind) {
            case 0:
                GradientTextSpan gradientTextSpan = (GradientTextSpan) object;
                float progress = ((Number) value).floatValue();
                Intrinsics.checkNotNullParameter(gradientTextSpan, "span");
                gradientTextSpan.progress = progress;
                break;
        }
    }
}
