/*
 * Caches the twelve views of one dua card, so BookmarkAdapter can bind them without repeated
 * lookups, and keeps a reference to that adapter. Each lookup is checked as soon as it is made, so
 * a layout missing any of the ids fails when the holder is created. favoriteIcon is the view
 * DuaClickListener switches between the filled and outline bookmark drawables.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.elrevio.duaandzikr.R;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class DuaHolder extends RecyclerView.ViewHolder {
    public final BookmarkAdapter owner;
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * Field names and view ids differ here: arabicTextView holds the view with id count,
     * meaningView the view with id time, and banglaTextView the view with id arabic, so code using
     * these fields gets those views.
     */
    public final TextView arabicTextView;
    public final TextView meaningView;
    public final TextView banglaTextView;
    public final TextView translationView;
    public final TextView referenceView;
    public final ImageView imageView;
    public final ImageView favoriteIcon;
    public final CardView cardView;
    public final RelativeLayout layout;
    public final LinearLayout footerLayout;

    public DuaHolder(BookmarkAdapter owner, View view) {
        super(view);

        this.owner = owner;

        View findViewById = view.findViewById(R.id.dua_title);
        // checkNotNullExpressionValue throws when findViewById returns null, which happens if the
        // inflated layout lacks the id.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (TextView)findViewById;
        View findViewById2 = view.findViewById(R.id.dua_subtitle);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.subtitleView = (TextView)findViewById2;
        View findViewById3 = view.findViewById(R.id.count);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.arabicTextView = (TextView)findViewById3;
        View findViewById4 = view.findViewById(R.id.time);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.meaningView = (TextView)findViewById4;
        View findViewById5 = view.findViewById(R.id.arabic);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.banglaTextView = (TextView)findViewById5;
        View findViewById6 = view.findViewById(R.id.translation);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.translationView = (TextView)findViewById6;
        View findViewById7 = view.findViewById(R.id.reference);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.referenceView = (TextView)findViewById7;
        View findViewById8 = view.findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.imageView = (ImageView)findViewById8;
        View findViewById9 = view.findViewById(R.id.favorite_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.favoriteIcon = (ImageView)findViewById9;
        View findViewById10 = view.findViewById(R.id.cardView);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        // Each cast assumes the id sits on a view of the matching type; a different widget type
        // under the same id throws ClassCastException here.
        this.cardView = (CardView)findViewById10;
        View findViewById11 = view.findViewById(R.id.layout);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        this.layout = (RelativeLayout)findViewById11;
        View findViewById12 = view.findViewById(R.id.footer_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
        this.footerLayout = (LinearLayout)findViewById12;
    }
}
