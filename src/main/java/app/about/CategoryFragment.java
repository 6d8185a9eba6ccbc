/*
 * Builds a home grid of nine categories with a rotating quote line above it. The grid adapter gets
 * two parallel arrays of names and icons, and a click listener added once the view exists receives
 * a preference flag. showCategory adds a second fragment on top, carrying the category's id and
 * title. The quote starts as a random entry of the quotes array and then changes in a loop of two
 * animations whose listeners start each other. On view creation the fragment also records whether
 * another package is installed and enabled.
 */
package app.about;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.adapter.GridAdapter;
import app.controller.BaseActivity;
import com.elrevio.duaandzikr.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

/**
 * Shows a category.
 */
public final class CategoryFragment extends Fragment {

    /**
     * Static and shared with the listeners, which draw later quotes from it.
     */
    public static final Random random = new Random();
    /**
     * Indexed together with categoryIcons: entry i of each describes grid cell i, so both arrays
     * must keep the same length and order.
     */
    public final String[] categoryNames;
    public final int[] categoryIcons;
    public TextView quoteView;
    public GridView categoryGrid;
    public ViewGroup contentView;
    public MaterialAlertDialogBuilder dialog;
    public FragmentTransaction fragmentTransaction;
    public CategoryFragment2 categoryFragment;
    public Intent launchIntent;
    public boolean isAppEnabled;
    public final char openQuote;
    public final char closeQuote;

    public CategoryFragment() {
        super();
        openQuote = '\u201c';
        closeQuote = '\u201d';
        categoryNames = new String[]{"সকাল-সন্ধ্যা", "দৈনন্দিন", "ঈমান-সুরক্ষা", "অযু-নামায", "কুরআন", "সামাজিক", "সফর", "অসুস্থতা", "হজ্ব-রোযা"};
        categoryIcons = new int[]{R.drawable.ic_sunmoon, R.drawable.dua_day, R.drawable.iman, R.drawable.ic_wudhu, R.drawable.ic_quran, R.drawable.ic_social, R.drawable.ic_travel, R.drawable.health_i, R.drawable.hajj};

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View rootView = inflater.inflate(R.layout.fragment_category, parent, false);
        GridAdapter adapter = new GridAdapter((BaseActivity) requireActivity(), categoryNames, categoryIcons);
        contentView = requireActivity().findViewById(android.R.id.content);
        GridView grid = rootView.findViewById(R.id.category_grid);
        categoryGrid = grid;
        if (grid != null) {
            grid.setAdapter(adapter);
        }
        quoteView = rootView.findViewById(R.id.quote_view);
        String[] quotes = getResources().getStringArray(R.array.quotes);
        Intrinsics.checkNotNullExpressionValue(quotes, "getStringArray(...)");
        // nextInt(length) yields 0 to length-1, so 5 quotes give an index from 0 to 4. An empty
        // array would make nextInt throw.
        String firstQuote = quotes[random.nextInt(quotes.length)];
        TextView quote = quoteView;
        if (quote != null) {
            quote.setText(firstQuote);
        }
        Animation animationLeft = AnimationUtils.loadAnimation(getActivity(), android.R.anim.slide_out_right);
        Animation animationRight;
        // animationRight holds the slide-out. It waits 15 seconds and slides out in 500 ms, then
        // its listener swaps the text and starts the 500 ms slide-in, whose listener restarts the
        // slide-out. The start offset stays on the animation, so each cycle takes about 16
        // seconds.
        animationRight = animationLeft;
        animationLeft.setDuration(500L);
        animationLeft.setStartOffset(15000L);
        animationLeft = AnimationUtils.loadAnimation(getActivity(), android.R.anim.slide_in_left);
        animationLeft.setDuration(500L);
        animationRight.setAnimationListener(new TextSwapAnimationListener(this, firstQuote, animationLeft));
        animationLeft.setAnimationListener(new ChainAnimationListener(this, animationRight));
        View animatedQuote = this.quoteView;
        if (animatedQuote != null) {
            animatedQuote.startAnimation(animationRight);
        }
        return rootView;

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = requireActivity();
        boolean seeJustify;
        String prefsName = PreferenceManager.getDefaultSharedPreferencesName(context);
        // Opens the default preferences file by name, the same file PreferenceManager's default
        // preferences use.
        SharedPreferences sharedPref = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Set see justification setup
        seeJustify = sharedPref.getBoolean("see_justification", false);
        PackageManager pm = requireActivity().getPackageManager();
        Intrinsics.checkNotNullExpressionValue(pm, "getPackageManager(...)");

        boolean isEnabled = false;
        int flags = 0;
        try {
            // Flags 0 asks only for basic info. A package that is not installed throws
            // NameNotFoundException, which leaves isEnabled false.
            ApplicationInfo myPackageInfo = pm.getApplicationInfo("com.example.duaofquran", flags);
            isEnabled = myPackageInfo.enabled;
        } catch (PackageManager.NameNotFoundException e) {
        }
        isAppEnabled = isEnabled;

        GridView grid = categoryGrid; // Null check for the GridView
        Intrinsics.checkNotNull(grid);
        // The flag is captured now, so a later change to the preference is seen only when the view
        // is created again.
        grid.setOnItemClickListener(new DuaListClickListener(this, seeJustify));
    }

    public final void showCategory(String categoryName, int categoryId) {
        if (getActivity() != null) {
            // Both steps are skipped when detached, leaving the fields as they were.
            var newFragment = new CategoryFragment2();
            Bundle bundle; // Bundle for passing data to CategoryFragment2
            bundle = new Bundle();
            bundle.putInt("categoryId", categoryId);
            bundle.putString("title", categoryName);
            newFragment.setArguments(bundle);
            this.categoryFragment = newFragment;
        }

        if (getActivity() != null) {
            var manager = requireActivity().getSupportFragmentManager();
            manager.getClass();
            this.fragmentTransaction = manager.beginTransaction();
        }
        // Add CategoryFragment2 using the FragmentTransaction object
        FragmentTransaction transaction = this.fragmentTransaction; // Null check for fragmentTransaction
        Intrinsics.checkNotNull(transaction);
        CategoryFragment2 fragment = this.categoryFragment; // Null check for a categoryFragment variable
        Intrinsics.checkNotNull(fragment);
        // add keeps this fragment underneath the new one, and the back-stack entry lets Back
        // remove CategoryFragment2 again.
        transaction.add(R.id.content, fragment);

        // Set transition and animation
        FragmentTransaction current = this.fragmentTransaction; // Null check for fragmentTransaction
        Intrinsics.checkNotNull(current);
        current.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        current = this.fragmentTransaction; // Null check for fragmentTransaction
        Intrinsics.checkNotNull(current);
        current.addToBackStack(null);
        // Commit changed in the fragment layout
        current = this.fragmentTransaction; // Null check for fragmentTransaction
        Intrinsics.checkNotNull(current);
        // commit schedules the transaction, which then runs later on the main thread.
        current.commit();
    }
}
