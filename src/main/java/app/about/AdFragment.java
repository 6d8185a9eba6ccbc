package app.about;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

/**
 * Fragment that hosts a banner ad and sets the action bar title when it resumes.
 */
public final class AdFragment extends o0.w_2 {
    public FrameLayout adContainer;
    public boolean adLoaded;
    public AdView adView;
    /**
     * A static field shared by all instances; each view creation overwrites it.
     */
    public static String bannerTitle;

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container) {
        r5.h_2.e(inflater, "inflater");
        View view = inflater.inflate(2131558469, container, false);
        bannerTitle = u(2131951660);
        this.adContainer = (FrameLayout) view.findViewById(2131361867);
        // The ad view is created in code and added to the container; loading is left to the layout
        // listener.
        AdView adView = this.adView = new AdView(V());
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
        h2.g_2 adView2 = this.adView;
        r5.h_2.b(adView2);
        AdVisibilityListener listener = new AdVisibilityListener(this, 1);
        adView2.setAdListener(listener);
        return view;
    }

    @Override
    public final void N() {
        X = true;
        // The title is set only while the fragment is attached to an activity.
        if (o() != null) {
            i.l_2 activity = o();
            r5.h_2.b(activity);
            T2.h_2 actionBar = activity.w();
            r5.h_2.b(actionBar);
            actionBar.N(2131951654);
        }
    }
}
