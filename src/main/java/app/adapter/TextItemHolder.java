/*
 * Holds the title and subtitle views of one favorite row for TextItemAdapter, looked up once at
 * construction. Unlike ClickableTextHolder it sets no click listener, because the adapter attaches
 * one on each bind.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrevio.duaandzikr.R;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class TextItemHolder extends RecyclerView.ViewHolder {
    public final TextItemAdapter adapter;
    public final TextView titleView;
    public final TextView subtitleView;

    public TextItemHolder(TextItemAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;
        View findViewById = view.findViewById(R.id.title);
        // Throws at construction if the layout has no view with this id.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (TextView)findViewById;
        View findViewById2 = view.findViewById(R.id.subtitle);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.subtitleView = (TextView)findViewById2;
    }
}
