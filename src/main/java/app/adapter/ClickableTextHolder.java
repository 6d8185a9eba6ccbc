/*
 * Holds the title and subtitle views of one search result row, looked up once when the holder is
 * built. It also wires the row's click to an ActionListener that receives this holder and its
 * SearchAdapter.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrevio.duaandzikr.R;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import snackbar.ActionListener;

public final class ClickableTextHolder extends RecyclerView.ViewHolder {
    public final SearchAdapter adapter;
    public final TextView titleView;
    public final TextView subtitleView;

    public ClickableTextHolder(SearchAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;
        View findViewById = view.findViewById(R.id.title);
        // Fails at construction if the inflated layout lacks this id, rather than later during
        // binding.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (TextView)findViewById;
        View findViewById2 = view.findViewById(R.id.subtitle);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.subtitleView = (TextView)findViewById2;

        // Set here rather than in binding, so the listener is created once per holder, not once
        // per bind.
        view.setOnClickListener(new ActionListener(this, 3, this.adapter));
    }
}
