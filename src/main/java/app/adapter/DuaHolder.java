package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.elrevio.duaandzikr.R;

import recycler.BaseHolder;
import runtime.Checks;

/**
 * Holds every view of one dua card row; all twelve are looked up once here so binding does not
 * search the tree again.
 */
public final class DuaHolder extends BaseHolder {
    public final BookmarkAdapter owner;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView countView;
    public final TextView timeView;
    public final TextView arabicView;
    public final TextView translationView;
    public final TextView referenceView;
    public final ImageView imageView;
    public final ImageView favoriteIcon;
    public final CardView cardView;
    public final RelativeLayout layout;
    public final LinearLayout footerLayout;

    /**
     * The layout must contain every id below; any missing one throws from the null check while the
     * holder is built.
     */
    public DuaHolder(BookmarkAdapter owner, View view) {
        super(view);

        this.owner = owner;

        View findViewById = view.findViewById(R.id.dua_title);
        Checks.checkNotNullValue(findViewById, "findViewById(...)");
        this.titleView = (TextView)findViewById;
        View findViewById2 = view.findViewById(R.id.dua_subtitle);
        Checks.checkNotNullValue(findViewById2, "findViewById(...)");
        this.subtitleView = (TextView)findViewById2;
        View findViewById3 = view.findViewById(R.id.count);
        Checks.checkNotNullValue(findViewById3, "findViewById(...)");
        this.countView = (TextView)findViewById3;
        View findViewById4 = view.findViewById(R.id.time);
        Checks.checkNotNullValue(findViewById4, "findViewById(...)");
        this.timeView = (TextView)findViewById4;
        View findViewById5 = view.findViewById(R.id.arabic);
        Checks.checkNotNullValue(findViewById5, "findViewById(...)");
        this.arabicView = (TextView)findViewById5;
        View findViewById6 = view.findViewById(R.id.translation);
        Checks.checkNotNullValue(findViewById6, "findViewById(...)");
        this.translationView = (TextView)findViewById6;
        View findViewById7 = view.findViewById(R.id.reference);
        Checks.checkNotNullValue(findViewById7, "findViewById(...)");
        this.referenceView = (TextView)findViewById7;
        View findViewById8 = view.findViewById(R.id.image);
        Checks.checkNotNullValue(findViewById8, "findViewById(...)");
        this.imageView = (ImageView)findViewById8;
        View findViewById9 = view.findViewById(R.id.favorite_icon);
        Checks.checkNotNullValue(findViewById9, "findViewById(...)");
        // favoriteIcon is the view the bookmark toggle changes between outline and filled.
        this.favoriteIcon = (ImageView)findViewById9;
        View findViewById10 = view.findViewById(R.id.cardView);
        Checks.checkNotNullValue(findViewById10, "findViewById(...)");
        this.cardView = (CardView)findViewById10;
        View findViewById11 = view.findViewById(R.id.layout);
        Checks.checkNotNullValue(findViewById11, "findViewById(...)");
        this.layout = (RelativeLayout)findViewById11;
        View findViewById12 = view.findViewById(R.id.footer_layout);
        Checks.checkNotNullValue(findViewById12, "findViewById(...)");
        this.footerLayout = (LinearLayout)findViewById12;
    }
}
