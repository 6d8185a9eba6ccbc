package app.about;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** What the tests look for on screen. */
public final class Ui {
    /**
     * Only static helpers, so it is never instantiated.
     */
    private Ui() {
    }

    /** The first fragment of that class in the activity, searched through child fragment managers. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    /**
     * Searches depth first, in the order each manager lists its fragments. A matching parent wins
     * before its children are searched, and null comes back when nothing matches.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T child = find(f.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** True when a shown TextView under root has exactly this text. */
    public static boolean shows(View root, String text) {
        // A view that is not VISIBLE hides its whole subtree, so its own text and its children are
        // never looked at.
        if (root.getVisibility() != View.VISIBLE) return false;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return true;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Runs the main looper (and lets background threads work) until the condition holds or 10 s pass. */
    public static void await(BooleanSupplier condition) {
        // 500 rounds of 20 ms of looper time make the 10 s; the 5 ms real sleep per round gives
        // background threads about 2.5 s of wall time in all.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of letting the loop go on.
                throw new AssertionError(e);
            }
        }
        // Checked again after the loop, because the last round's idle may be the one that made the
        // condition true.
        if (!condition.getAsBoolean()) throw new AssertionError("condition not met");
    }

    /** The next activity the app started, or null. */
    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The bound row of a preference of that screen, its list laid out tall enough to hold it. */
    public static View row(PreferenceFragmentCompat fragment, String key) {
        // Scrolling first makes the list create and bind the row. A row never scrolled to has no
        // view holder, and findViewHolderForAdapterPosition would return null, so itemView would
        // throw.
        fragment.scrollToPreference(key);
        ShadowLooper.idleMainLooper();
        RecyclerView list = fragment.getListView();
        // A fixed 480 x 2400 px layout gives rows a size even without a real window; the tall
        // height leaves room for rows below a long one.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2400);
        // The preference adapter maps the preference to its adapter position, the index the
        // RecyclerView looks up.
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter())
                .getPreferenceAdapterPosition(fragment.findPreference(key));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
