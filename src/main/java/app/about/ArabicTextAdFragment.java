package app.about;

import com.elrevio.duaandzikr.R;

/**
 * The transliteration guide page: a BannerAdFragment with its own text layout, title and
 * ad-listener kind (5).
 */
public final class ArabicTextAdFragment extends BannerAdFragment {

    /**
     * Kind 5 makes AdLoadListener treat this page as a BannerAdFragment.
     */
    public ArabicTextAdFragment() {
        layout = R.layout.fragment_arabic_text_ad;
        title = R.string.title_transliteration_guide;
        kind = 5;
    }
}
