/*
 * Builds the about screen: it inflates the layout and adds a banner ad whose visibility follows
 * load results. It also shows a version line, runs an endless gradient shimmer over the header
 * text, inverts the app icon in night mode and wires the contact and social buttons. onCreateView
 * does all this in one pass and fills fields (contentRoot, adView, shimmerSpan) that the listener
 * classes read later, so those listeners depend on it having run first. The shimmer comes from an
 * ObjectAnimator that drives shimmerProperty, which writes GradientTextSpan.progress on each
 * frame. onResume only resets the action bar title.
 */
package app.about;

import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.graphics.ColorMatrixColorFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.util.AppUtils;

import com.elrevio.duaandzikr.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class AboutFragment extends Fragment {
    /**
     * Parent view for the snackbars that SocialClickListener shows; stays null when onCreateView
     * runs without an attached activity.
     */
    public ViewGroup contentRoot;
    public FrameLayout adContainer;
    public AdView adView;
    public boolean adReady;
    public String headerText;
    /**
     * Kind 0 of AnimatedProperty, the branch that reads and writes GradientTextSpan.progress; the
     * animator in onCreateView targets the span through it.
     */
    public final AnimatedProperty shimmerProperty;
    public TextView titleView;
    public MaterialAlertDialogBuilder dialogBuilder;
    public GradientTextSpan shimmerSpan;

    public AboutFragment() {
        Class<Float> floatClass = Float.TYPE;
        // Float.TYPE is the primitive float class, matching the float values
        // ObjectAnimator.ofFloat supplies.
        this.shimmerProperty = new AnimatedProperty(floatClass, "ANIMATED_COLOR_SPAN_FLOAT_PROPERTY", 0);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Stays false when the lookup further down throws NameNotFoundException, because that
        // catch block leaves it unchanged.
        boolean whatsappEnabled = false;
        View view = layoutInflater.inflate(R.layout.about_fragment, viewGroup, false);
        if (getActivity() != null) {
            // Set only while attached to an activity; the snackbar paths in SocialClickListener
            // read it later.
            this.contentRoot = (ViewGroup) requireActivity().findViewById(android.R.id.content);
        }
        this.headerText = getString(R.string.about_alternate);
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.ad_container);
        this.adContainer = frameLayout;
        // Created in code with the activity context and added to the container, so the layout only
        // needs an empty FrameLayout to hold it.
        AdView bannerView = new AdView(requireActivity());
        this.adView = bannerView;
        if (frameLayout != null) {
            frameLayout.addView(bannerView);
        }
        FrameLayout container = this.adContainer;
        if (container != null) {
            ViewTreeObserver viewTreeObserver = container.getViewTreeObserver();
            if (viewTreeObserver != null) {
                // Registered on the container's view tree, so it runs on layout passes after
                // inflation rather than during this method.
                viewTreeObserver.addOnGlobalLayoutListener(new AdLoadListener(this, 0));
            }
        }
        BaseAdView baseAdView = this.adView;
        Intrinsics.checkNotNull(baseAdView);
        // Kind 0 makes the listener show or hide this fragment's adView as ad loads succeed or
        // fail.
        baseAdView.setAdListener(new AdVisibilityListener(this, 0));
        TextView versionView = (TextView) view.findViewById(R.id.tv_version);
        // Version line: a fixed label, then the version and the build number, each passed through
        // AppUtils.toBengaliDigits and joined by an underscore.
        versionView.setText("সংস্করণঃ " + AppUtils.toBengaliDigits("2.5") + "_" + AppUtils.toBengaliDigits(String.valueOf(72)));
        TextView headerView = (TextView) view.findViewById(R.id.headerText);
        this.titleView = headerView;
        // If the header view is missing, String.valueOf turns null into the four-character text
        // "null".
        String string = String.valueOf(headerView != null ? headerView.getText() : null);
        this.shimmerSpan = new GradientTextSpan(requireActivity());
        SpannableString spannableString = new SpannableString(string);
        // The span covers characters 0 to 30, so header text shorter than 30 characters makes
        // setSpan throw.
        spannableString.setSpan(this.shimmerSpan, 0, 30, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Animates progress from 0 to 100 through shimmerProperty, so shimmerSpan.progress changes
        // on every frame.
        ObjectAnimator shimmerAnimator = ObjectAnimator.ofFloat(this.shimmerSpan, this.shimmerProperty, 0.0f, 100.0f);
        shimmerAnimator.setEvaluator(new FloatEvaluator());
        shimmerAnimator.addUpdateListener(new AnimatedUpdateListener(this, 0, spannableString));
        shimmerAnimator.setInterpolator(new LinearInterpolator());
        // 180000 ms, so one sweep from 0 to 100 takes three minutes and then restarts without end.
        shimmerAnimator.setDuration(180000L);
        shimmerAnimator.setRepeatCount(ValueAnimator.INFINITE);
        shimmerAnimator.start();
        ImageView imageView = (ImageView) view.findViewById(R.id.app_icon);
        // Masks uiMode down to its night bits; only night mode gets the inverted colour filter on
        // the icon.
        if ((requireActivity().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            imageView.setColorFilter(new ColorMatrixColorFilter(AppUtils.invertColorMatrix));
        }
        View facebookButton = (ImageView) view.findViewById(R.id.facebook_image_button);
        View githubButton = (ImageView) view.findViewById(R.id.github_image_button);
        View youtubeButton = (ImageView) view.findViewById(R.id.youtube_image_button);
        View whatsappButton = (ImageView) view.findViewById(R.id.what_image_button);
        ((ImageView) view.findViewById(R.id.email_image_button)).setOnClickListener(new AboutClickListener(this, 0));
        PackageManager packageManager = requireActivity().getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
        boolean facebookEnabled;
        try {
            // enabled is true only for an installed package that is not disabled; a missing
            // package throws and gives false.
            facebookEnabled = packageManager.getApplicationInfo("com.facebook.katana", 0).enabled;
        } catch (PackageManager.NameNotFoundException unused) {
            facebookEnabled = false;
        }
        // The flag is passed by value, so the listener keeps the state from view creation.
        facebookButton.setOnClickListener(new SocialClickListener(facebookEnabled, this, 0));
        githubButton.setOnClickListener(new AboutClickListener(this, 1));
        youtubeButton.setOnClickListener(new AboutClickListener(this, 2));
        PackageManager packageManager2 = requireActivity().getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager2, "getPackageManager(...)");
        try {
            whatsappEnabled = packageManager2.getApplicationInfo("com.whatsapp", 0).enabled;
        } catch (PackageManager.NameNotFoundException unused2) {
        }
        whatsappButton.setOnClickListener(new SocialClickListener(whatsappEnabled, this, 1));
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Requires the host to be an AppCompatActivity with a support action bar; otherwise the
        // cast or checkNotNull throws.
        if (getActivity() != null) {
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            Intrinsics.checkNotNull(activity);
            ActionBar actionBar = activity.getSupportActionBar();
            Intrinsics.checkNotNull(actionBar);
            actionBar.setTitle(R.string.title_activity_about);
        }
    }
}
