package app.about;

import com.elrevio.duaandzikr.R;

/**
 * The preface page: a BannerAdFragment with its own text layout, title and ad-listener kind (4).
 */
public final class BannerAdFragment2 extends BannerAdFragment {

    /**
     * Kind 4 shares AdLoadListener's BannerAdFragment branch with kinds 2 and 5.
     */
    public BannerAdFragment2() {
        layout = R.layout.fragment_banner_ad2;
        title = R.string.title_preface;
        kind = 4;
    }
}
