package app.about;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.elrevio.duaandzikr.ui.activity.DuaViewerActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Layout listener that loads the host's banner once its container has been laid out, so the
 * adaptive banner can take the container's width; kind names the host, whose flag (adReady or
 * adLoaded) keeps later layout passes from loading again. The ad unit id is the string each host
 * reads into its otherwise unread field (headerText, bannerTitle, adTitle, defaultTitle).
 */
public final class AdLoadListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public AdLoadListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0: {
                AboutFragment fragment = (AboutFragment) this.target;
                // The flag is set before loading, so the layout passes that the banner itself
                // triggers do not request a second ad.
                if (!fragment.adReady) {
                    fragment.adReady = true;
                    loadBanner(fragment.adContainer, fragment.adView, fragment.headerText);
                }
                return;
            }
            case 1: {
                AdFragment fragment = (AdFragment) this.target;
                if (!fragment.adLoaded) {
                    fragment.adLoaded = true;
                    loadBanner(fragment.adContainer, fragment.adView, AdFragment.bannerTitle);
                }
                return;
            }
            // Kinds 2, 4 and 5 share one branch because the preface and transliteration pages
            // extend BannerAdFragment and reuse its fields.
            case 2:
            case 4:
            case 5: {
                // BannerAdFragment and its preface (4) and transliteration (5) pages
                BannerAdFragment fragment = (BannerAdFragment) this.target;
                if (!fragment.adLoaded) {
                    fragment.adLoaded = true;
                    loadBanner(fragment.adContainer, fragment.adView, fragment.adTitle);
                }
                return;
            }
            case 3: {
                BannerAdAltFragment fragment = (BannerAdAltFragment) this.target;
                if (!fragment.adLoaded) {
                    fragment.adLoaded = true;
                    loadBanner(fragment.adContainer, fragment.adView, fragment.adTitle);
                }
                return;
            }
            // Any other kind is taken to be DuaViewerActivity; a target of another type fails here
            // with ClassCastException.
            default: {
                DuaViewerActivity activity = (DuaViewerActivity) this.target;
                if (!activity.getAdLoaded()) {
                    activity.setAdLoaded(true);
                    loadBanner(activity.getAdContainer(), activity.adView, activity.getDefaultTitle());
                }
                return;
            }
        }
    }

    /**
     * Sizes an anchored adaptive banner to the container's width in dp (the screen width while the
     * container still has none), sets the ad unit id and requests an ad.
     */
    private static void loadBanner(FrameLayout adContainer, AdView adView, String adUnitId) {
        Context context = adContainer.getContext();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float adWidthPixels = adContainer.getWidth();
        // A container not laid out yet reports width 0; the screen width keeps the requested
        // banner from being 0 dp wide.
        if (adWidthPixels == 0.0f) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        // Pixels to dp, truncated: e.g. 1080 px at density 2.75 gives 392 dp.
        int adWidth = (int) (adWidthPixels / displayMetrics.density);
        // The unit id and size must both be set before loadAd.
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth));
        adView.loadAd(new AdRequest.Builder().build());
    }
}
