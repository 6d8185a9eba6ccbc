/*
 * Row view holder that finds the title, summary, icon and frame views once in the constructor and
 * caches them by id. findCachedView serves later lookups from that cache and falls back to
 * findViewById on the superclass field a. It also keeps the row's original background and the
 * title's text colors.
 */
package app.ui.preference;

import G0.B0_2;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public final class PreferenceViewHolder extends B0_2 {
    /**
     * Missing views are stored as null, which findCachedView treats as a miss and searches for
     * again.
     */
    public final SparseArray cachedViews = new SparseArray<>(4);
    public final Drawable background;
    public boolean isDirty;

    public boolean isSelected;
    public ColorStateList titleColors;

    public PreferenceViewHolder(View view) {
        super(view);
        int id = android.R.id.title;
        TextView textView = (TextView) view.findViewById(id);
        cachedViews.put(id, textView);
        cachedViews.put(android.R.id.summary, view.findViewById(android.R.id.summary));
        cachedViews.put(android.R.id.icon, view.findViewById(android.R.id.icon));
        // app's own icon frame id
        cachedViews.put(2131362102, view.findViewById(2131362102));
        cachedViews.put(android.R.id.icon_frame, view.findViewById(android.R.id.icon_frame));
        this.background = view.getBackground();
        if (textView != null) {
            // Stays null when the row has no title view.
            titleColors = textView.getTextColors();
        }
    }

    public final View findCachedView(int id) {
        View cached = (View) cachedViews.get(id);
        if (cached != null) {
            return cached;
        }

        View found = a.findViewById(id);
        if (found != null) {
            cachedViews.put(id, found);
        }
        return found;
    }
}
