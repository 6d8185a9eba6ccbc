/*
 * Builds a screen that hosts a banner ad. onCreateView inflates the layout, stores a string
 * resource in a static field and creates an AdView on the host activity. It adds that view to the
 * ad container, then attaches a global-layout listener to the container and an ad listener to the
 * ad view, both built with this fragment. onResume sets the action bar title each time the
 * fragment returns to the foreground.
 */
package app.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.elrevio.duaandzikr.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import kotlin.jvm.internal.Intrinsics;

public final class AdFragment extends Fragment {
    public FrameLayout adContainer;
    public boolean adLoaded;
    public AdView adView;
    /**
     * Static, so it is shared by every instance and overwritten by each onCreateView call.
     */
    public static String bannerTitle;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_app_info, container, false);
        bannerTitle = getString(R.string.ad_title);
        this.adContainer = view.findViewById(R.id.ad_container);
        // requireActivity throws IllegalStateException if the fragment is not attached.
        AdView adView = this.adView = new AdView(requireActivity());
        FrameLayout frameLayout = this.adContainer;
        if (frameLayout != null) {
            frameLayout.addView(adView);
        }
        FrameLayout frameLayout2 = this.adContainer;
        if (frameLayout2 != null) {
            ViewTreeObserver viewTreeObserver = frameLayout2.getViewTreeObserver();
            if (viewTreeObserver != null) {
                AdLoadListener listener = new AdLoadListener(this, 1);
                viewTreeObserver.addOnGlobalLayoutListener(listener);
            }
        }
        BaseAdView baseAdView = this.adView;
        // Non-null here because the ad view was assigned earlier in this method.
        Intrinsics.checkNotNull(baseAdView);
        AdVisibilityListener listener = new AdVisibilityListener(this, 1);
        baseAdView.setAdListener(listener);
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // The cast throws ClassCastException unless the host is an AppCompatActivity, and the
            // check below throws NullPointerException if that activity has no support action bar.
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            Intrinsics.checkNotNull(activity);
            ActionBar actionBar = activity.getSupportActionBar();
            Intrinsics.checkNotNull(actionBar);
            actionBar.setTitle(R.string.about_app_info);
        }
    }
}
