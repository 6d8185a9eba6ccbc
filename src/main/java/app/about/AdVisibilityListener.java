/*
 * Routes ad library load callbacks to a single banner: kind decides how target is cast and which
 * AdView is shown on success or hidden on failure. Kinds 0 to 5 read the adView field of a
 * fragment, kind 6 treats target itself as the AdView, and every other kind reads
 * DuaViewerActivity.adView. The kind must match target's real type or the cast throws
 * ClassCastException. A fragment whose adView is still null makes checkNotNull throw.
 */
package app.about;

import android.view.View;

import com.elrevio.duaandzikr.ui.activity.DuaViewerActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

public final class AdVisibilityListener extends AdListener {
    /**
     * Selects the target type; fixed at construction, so one instance serves one banner.
     */
    public final int kind;
    /**
     * Held as Object so one class can cover fragments, an activity and a bare AdView; each
     * callback casts it according to kind.
     */
    public final Object target;

    public AdVisibilityListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError error) {
        // Hides the view for any error, so the error details are not read.
        switch (this.kind) {
            case 0:
                View view = ((AboutFragment) this.target).adView;
                Intrinsics.checkNotNull(view);
                // GONE, so a failed ad leaves no empty gap.
                view.setVisibility(View.GONE);
                break;
            case 1:
                View view2 = ((AdFragment) this.target).adView;
                Intrinsics.checkNotNull(view2);
                view2.setVisibility(View.GONE);
                break;
            case 2:
                View view3 = ((BannerAdFragment) this.target).adView;
                Intrinsics.checkNotNull(view3);
                view3.setVisibility(View.GONE);
                break;
            case 3:
                View view4 = ((BannerAdAltFragment) this.target).adView;
                Intrinsics.checkNotNull(view4);
                view4.setVisibility(View.GONE);
                break;
            case 4:
                View view5 = ((BannerAdFragment2) this.target).adView;
                Intrinsics.checkNotNull(view5);
                view5.setVisibility(View.GONE);
                break;
            case 5:
                View view6 = ((ArabicTextAdFragment) this.target).adView;
                Intrinsics.checkNotNull(view6);
                view6.setVisibility(View.GONE);
                break;
            // In kind 6 the target is the AdView itself, so there is no field to look up or check
            // for null.
            case 6:
                ((AdView) this.target).setVisibility(View.GONE);
                break;
            // Any kind outside 0 to 6, for example 7 or -1, lands here and expects a
            // DuaViewerActivity.
            default:
                View view7 = ((DuaViewerActivity) this.target).adView;
                Intrinsics.checkNotNull(view7);
                view7.setVisibility(View.GONE);
                break;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        // Mirrors onAdFailedToLoad case for case, so a later successful load makes a hidden banner
        // visible again.
        switch (this.kind) {
            case 0:
                View view = ((AboutFragment) this.target).adView;
                Intrinsics.checkNotNull(view);
                // Revealing the banner only once an ad has loaded.
                view.setVisibility(View.VISIBLE);
                break;
            case 1:
                View view2 = ((AdFragment) this.target).adView;
                Intrinsics.checkNotNull(view2);
                view2.setVisibility(View.VISIBLE);
                break;
            case 2:
                View view3 = ((BannerAdFragment) this.target).adView;
                Intrinsics.checkNotNull(view3);
                view3.setVisibility(View.VISIBLE);
                break;
            case 3:
                View view4 = ((BannerAdAltFragment) this.target).adView;
                Intrinsics.checkNotNull(view4);
                view4.setVisibility(View.VISIBLE);
                break;
            case 4:
                View view5 = ((BannerAdFragment2) this.target).adView;
                Intrinsics.checkNotNull(view5);
                view5.setVisibility(View.VISIBLE);
                break;
            case 5:
                View view6 = ((ArabicTextAdFragment) this.target).adView;
                Intrinsics.checkNotNull(view6);
                view6.setVisibility(View.VISIBLE);
                break;
            case 6:
                ((AdView) this.target).setVisibility(View.VISIBLE);
                break;
            default:
                View view7 = ((DuaViewerActivity) this.target).adView;
                Intrinsics.checkNotNull(view7);
                view7.setVisibility(View.VISIBLE);
                break;
        }
    }
}
