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
 * A fragment that displays a banner advertisement.
 */
public class BannerAdFragment extends Fragment {
    /** Holds the banner view. */
    public FrameLayout adContainer;
    /**
     * Created in code with the activity context and added to the container at runtime, not
     * declared in the layout.
     */
    public AdView adView;
    public String adTitle;
    public boolean adLoaded;
    /**
     * The page's text layout, its action-bar title and its kind in the shared ad listeners; the
     * preface (BannerAdFragment2) and transliteration (ArabicTextAdFragment) pages set their own.
     */
    public int layout = R.layout.fragment_banner_ad;
    public int title = R.string.nav_bkash;
    public int kind = 2;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(layout, parent, false);
        // Read here, while the fragment is attached, because getString needs resources.
        adTitle = this.getString(R.string.ad_title);
        adContainer = rootView.findViewById(R.id.ad_container);
        adView = new AdView(requireActivity());
        FrameLayout container = adContainer;
        if (container != null) {
            container.addView(adView);
        }
        container = adContainer;
        if (container != null) {
            ViewTreeObserver viewTreeObserver = container.getViewTreeObserver();
            if (viewTreeObserver != null) {
                // The kind selects this page's behaviour inside the shared layout listener,
                // which receives the container's global layout events.
                AdLoadListener layoutListener = new AdLoadListener(this, kind);
                viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
            }
        }
        Intrinsics.checkNotNull(adView);
        // The kind selects the listener's handling for this page.
        adView.setAdListener(new AdVisibilityListener(this, kind));
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The title is set only while attached, but an activity with no support action bar still
        // throws.
        if (getActivity() != null) {
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            Intrinsics.checkNotNull(activity);
            ActionBar actionBar = activity.getSupportActionBar();
            Intrinsics.checkNotNull(actionBar);
            actionBar.setTitle(title);
        }

    }
}
