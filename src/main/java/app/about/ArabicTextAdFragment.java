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
 * A fragment that shows the transliteration guide with a banner advertisement.
 */
public final class ArabicTextAdFragment extends Fragment {
    /** Holds the banner view. */
    public FrameLayout adContainer;
    /**
     * Created in code with the activity context and added to the container at runtime, not
     * declared in the layout.
     */
    public AdView adView;
    public String adTitle;
    public boolean adLoaded;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup null_checkable_data, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_arabic_text_ad, null_checkable_data, false);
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
                // Kind 5 selects this fragment's behaviour inside the shared layout listener,
                // which receives the container's global layout events.
                AdLoadListener layoutListener = new AdLoadListener(this, 5);
                viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
            }
        }
        Intrinsics.checkNotNull(adView);
        // Kind 5 selects the listener's handling for this fragment.
        adView.setAdListener(new AdVisibilityListener(this, 5));
        return rootView;
    }

    @Override
    public final void onResume() {
        // Calls super.onResume first, which the base class requires.
        super.onResume();
        // The title is set only while attached, but an activity with no support action bar still
        // throws.
        if (getActivity() != null) {
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            Intrinsics.checkNotNull(activity);
            ActionBar actionBar = activity.getSupportActionBar();
            Intrinsics.checkNotNull(actionBar);
            actionBar.setTitle(R.string.title_transliteration_guide);
        }

    }
}
