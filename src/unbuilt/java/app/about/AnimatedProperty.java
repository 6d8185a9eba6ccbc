/*
 * Reads and writes one animatable value on a target object, with the kind value choosing both the
 * target type and the field. get returns the current value, and set stores a new one and applies
 * its side effects. Kinds 1 and 2 share one D3.g_2 object: a set of kind 1 recomputes segment
 * start, end and colour from its own value and the value written by kind 2. Kinds 4 and 5 each
 * write one corner of an R0.d_2 and pass the bounds on only once both corners have been written
 * equally often. Every kind outside 1 to 10 falls to the SwitchCompat thumb position.
 */
package app.about;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import java.util.ArrayList;

// Library branches (kinds 1 to 11: Material progress-indicator, androidx.transition and SwitchCompat
// properties) merged by R8 into AnimatedProperty, moved here verbatim; the build keeps kind 0 only.
public final class AnimatedProperty extends Property {
    public final Object get(Object object) {
        switch (this.kind) {
            case 1:
                return ((D3.g_2) object).h;
            case 2:
                return ((D3.g_2) object).i;
            case 3:
                return ((D3.l_2) object).b();
            case 4:
                R0.d_2 viewBounds = (R0.d_2) object;
                return null;
            case 5:
                R0.d_2 viewBounds2 = (R0.d_2) object;
                return null;
            case 6:
                View view = (View) object;
                return null;
            case 7:
                View view2 = (View) object;
                return null;
            case 8:
                View view3 = (View) object;
                return null;
            case 9:
                View view4 = (View) object;
                return R0.x_2.a.j(view4);
            case 10:
                return ((View) object).getClipBounds();
            default:
                // The default branch covers kind 0 and every value outside 1 to 10. T is boxed as
                // a Float to match the Float unboxing in set's default branch.
                return Float.valueOf(((SwitchCompat) object).T);
        }
    }

    public final void set(Object obj, Object obj2) {
        switch (this.kind) {
            case 1:
                D3.g_2 delegate = (D3.g_2) obj;
                delegate.h = (Float) obj2;
                // The stored fraction is scaled by 5400 and truncated to an int, so h = 0.5 gives
                // a playTime of 2700.
                int playTime = (int) (5400 * delegate.h);
                ArrayList segments = (ArrayList) delegate.b;
                D3.m_2 segment = (D3.m_2) segments.get(0);
                // With h = 0.5, start is 760, so the segment begins at a = 740 and b = 760 before
                // the loop adds its offsets.
                float start = delegate.h * 1520;
                segment.a = (-20) + start;
                segment.b = start;
                // For each of the four offsets in k and l, the interpolated progress through a
                // 667-long window adds up to 250 to b and to a. A fraction below 0 or above 1 is
                // passed to the interpolator unclamped.
                for (int i2 = 0; i2 < 4; i2++) {
                    q0.b_2 interpolator = delegate.e;
                    segment.b += interpolator.getInterpolation((playTime - D3.g_2.k[i2]) / 667.0f) * 250.0f;
                    segment.a += interpolator.getInterpolation((playTime - D3.g_2.l[i2]) / 667.0f) * 250.0f;
                }
                float segmentStart = segment.a;
                float segmentEnd = segment.b;
                // The start moves toward the end by the fraction i, then both are divided by 360.
                // For example, a = 740, b = 1000 and i = 0.5 give a = 870/360 ≈ 2.42 and b ≈ 2.78.
                segment.a = (((segmentEnd - segmentStart) * delegate.i) + segmentStart) / 360.0f;
                segment.b = segmentEnd / 360.0f;
                // Only the first of the four 333-long colour windows whose fraction lies in [0, 1]
                // sets the colour, and break stops there. When no window matches, the colour keeps
                // its previous value.
                for (int i3 = 0; i3 < 4; i3++) {
                    float fraction = (playTime - D3.g_2.m[i3]) / 333.0f;
                    if (fraction >= 0.0f && fraction <= 1.0f) {
                        int[] colors = delegate.f.c;
                        // The colour indices wrap around the array. With 4 colours, i3 = 3 and g =
                        // 2 give a start index of 1 and an end index of 2, while i3 = 1 and g = 3
                        // give 0 and 1.
                        int colorIndex = (i3 + delegate.g) % colors.length;
                        int startColor = colors[colorIndex];
                        int endColor = colors[(colorIndex + 1) % colors.length];
                        float interpolation = delegate.e.getInterpolation(fraction);
                        D3.m_2 colorSegment = (D3.m_2) segments.get(0);
                        // blend in linear colour space
                        float startAlpha = ((startColor >> 24) & 255) / 255.0f;
                        // Each colour channel is raised to 2.2 before blending and brought back
                        // with the exponent 0.4545…, which is 1/2.2. Alpha is blended directly.
                        float startRed = (float) Math.pow(((startColor >> 16) & 255) / 255.0f, 2.2d);
                        float startGreen = (float) Math.pow(((startColor >> 8) & 255) / 255.0f, 2.2d);
                        float startBlue = (float) Math.pow((startColor & 255) / 255.0f, 2.2d);
                        float endRed = (float) Math.pow(((endColor >> 16) & 255) / 255.0f, 2.2d);
                        float endGreen = (float) Math.pow(((endColor >> 8) & 255) / 255.0f, 2.2d);
                        float endBlue = (float) Math.pow((endColor & 255) / 255.0f, 2.2d);
                        float alpha = b1.u_2.j(((endColor >> 24) & 255) / 255.0f, startAlpha, interpolation, startAlpha);
                        float red = b1.u_2.j(endRed, startRed, interpolation, startRed);
                        float green = b1.u_2.j(endGreen, startGreen, interpolation, startGreen);
                        float blue = b1.u_2.j(endBlue, startBlue, interpolation, startBlue);
                        float redValue = ((float) Math.pow(red, 0.45454545454545453d)) * 255.0f;
                        float greenValue = ((float) Math.pow(green, 0.45454545454545453d)) * 255.0f;
                        float blueValue = ((float) Math.pow(blue, 0.45454545454545453d)) * 255.0f;
                        // The rounded channels are packed as ARGB with 8 bits each and alpha in
                        // the top byte.
                        int color = (Math.round(alpha * 255.0f) << 24) | (Math.round(redValue) << 16) | (Math.round(greenValue) << 8) | Math.round(blueValue);
                        colorSegment.c = Integer.valueOf(color);
                        break;
                    }
                }
                ((D3.p_2) delegate.a).invalidateSelf();
                return;
            case 2:
                ((D3.g_2) obj).i = (Float) obj2;
                return;
            case 3:
                D3.l_2 drawable = (D3.l_2) obj;
                float level = (Float) obj2;
                // An unchanged level returns early without invalidating. A new level is stored and
                // the drawable is invalidated.
                if (drawable.B != level) {
                    drawable.B = level;
                    drawable.invalidateSelf();
                    break;
                } else {
                    return;
                }
            case 4:
                R0.d_2 viewBounds = (R0.d_2) obj;
                PointF pointF = (PointF) obj2;
                viewBounds.a = Math.round(pointF.x);
                viewBounds.b = Math.round(pointF.y);
                // The top-left corner counts its writes in f and hands on the bounds only when g
                // equals f. Writing top-left then bottom-right gives f = 1 with g = 0 (no call),
                // then g = 1 equal to f. That second write passes the view and a, b, c, d to
                // R0.x_2.a and resets both counters.
                int topLeftCalls = viewBounds.f + 1;
                viewBounds.f = topLeftCalls;
                if (viewBounds.g == topLeftCalls) {
                    View view = viewBounds.e;
                    R0.x_2.a(view, viewBounds.a, viewBounds.b, viewBounds.c, viewBounds.d);
                    viewBounds.f = 0;
                    viewBounds.g = 0;
                    break;
                } else {
                    return;
                }
            case 5:
                R0.d_2 viewBounds2 = (R0.d_2) obj;
                PointF pointF2 = (PointF) obj2;
                viewBounds2.c = Math.round(pointF2.x);
                viewBounds2.d = Math.round(pointF2.y);
                // This mirrors kind 4: the bottom-right corner counts in g and compares against f,
                // so whichever corner is written second triggers the call.
                int bottomRightCalls = viewBounds2.g + 1;
                viewBounds2.g = bottomRightCalls;
                if (viewBounds2.f == bottomRightCalls) {
                    View view2 = viewBounds2.e;
                    R0.x_2.a(view2, viewBounds2.a, viewBounds2.b, viewBounds2.c, viewBounds2.d);
                    viewBounds2.f = 0;
                    viewBounds2.g = 0;
                    break;
                } else {
                    return;
                }
            case 6:
                View sizedView = (View) obj;
                PointF pointF3 = (PointF) obj2;
                // Kind 6 keeps the current left and top and takes right and bottom from the
                // rounded point.
                R0.x_2.a(sizedView, sizedView.getLeft(), sizedView.getTop(), Math.round(pointF3.x), Math.round(pointF3.y));
                break;
            case 7:
                View view3 = (View) obj;
                PointF pointF4 = (PointF) obj2;
                // Kind 7 keeps right and bottom and moves left and top.
                R0.x_2.a(view3, Math.round(pointF4.x), Math.round(pointF4.y), view3.getRight(), view3.getBottom());
                break;
            case 8:
                View view4 = (View) obj;
                PointF pointF5 = (PointF) obj2;
                int left = Math.round(pointF5.x);
                int top = Math.round(pointF5.y);
                // Kind 8 keeps the size: the point (10, 20) on a 100×50 view gives bounds 10, 20,
                // 110, 70.
                R0.x_2.a(view4, left, top, view4.getWidth() + left, view4.getHeight() + top);
                break;
            case 9:
                View view5 = (View) obj;
                float value = (Float) obj2;
                R0.x_2.a.m(view5, value);
                break;
            case 10:
                ((View) obj).setClipBounds((Rect) obj2);
                break;
            default:
                ((SwitchCompat) obj).setThumbPosition((Float) obj2);
                break;
        }
    }
}
