/*
 * Builds a page that hosts a banner AdView created in code inside the layout's ad container. It
 * hands this fragment and page kind 3 to two shared listeners: one on the container's global
 * layout events and one on the ad's own events. On each resume it sets the host's action-bar title
 * to this page's string.
 */
package app.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.elrevio.duaandzikr.R;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * A fragment that displays an alternative banner advertisement.
 */
public final class BannerAdAltFragment extends Fragment {
    /** Holds the banner view. */
    public FrameLayout adContainer;
    public AdView adView;
    public String adTitle;
    public boolean adLoaded;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_banner_alt_ad, parent, false);
        adTitle = this.getString(R.string.ad_title);
        adContainer = rootView.findViewById(R.id.ad_container);
        // A new ad view is created for every new view hierarchy, with the host activity as its
        // context.
        adView = new AdView(requireActivity());
        FrameLayout container = adContainer;
        if (adContainer != null) {
            container.addView(adView);
        }
        container = adContainer;
        if (adContainer != null) {
            ViewTreeObserver viewTreeObserver = container.getViewTreeObserver();
            if (viewTreeObserver != null) {
                // Kind 3 selects this page's handling inside the shared listeners, and the same
                // value goes to the ad listener below.
                AdLoadListener layoutListener = new AdLoadListener(this, 3);
                viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
            }
        }
        Intrinsics.checkNotNull(adView);
        adView.setAdListener(new AdVisibilityListener(this, 3));
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // The cast fails with ClassCastException unless the host is an AppCompatActivity, and
            // the check below throws when the host has no support action bar.
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            Intrinsics.checkNotNull(activity);
            ActionBar actionBar = activity.getSupportActionBar();
            Intrinsics.checkNotNull(actionBar);
            actionBar.setTitle(R.string.nav_nagad);
        }
    }
}
