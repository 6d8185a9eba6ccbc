/*
 * Builds the main screen's tabs and pager from the inflated layout and links them. One array of
 * title resources fixes both how many pages the adapter reports and the text each tab gets, so the
 * two stay in step. Pages are built on demand by position.
 */
package app.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.elrevio.duaandzikr.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

/**
 * The main screen MainActivity shows as "MAIN_FRAGMENT": tabs for the category grid, all duas and
 * the bookmarks, paged by a ViewPager2.
 */
public final class TabbedPagerFragment extends Fragment {
    public TabLayout tabLayout;
    public ViewPager2 viewPager;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_tabbed_pager, container, false);
        tabLayout = rootView.findViewById(R.id.tabbed_pager_tabs);
        viewPager = rootView.findViewById(R.id.tabbed_pager);
        // Adding a title here also adds a page, since getItemCount reads this length;
        // createFragment then needs a case for it, or the new page falls to BookmarkHintFragment.
        int[] titles = {R.string.tab_categories, R.string.tab_all_dua, R.string.tab_bookmarks};
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return titles.length;
            }

            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        return new CategoryFragment();
                    case 1:
                        return new AllDuaFragment();
                    // Position 2, and any position past it, gets the bookmarks hint page.
                    default:
                        return new BookmarkHintFragment();
                }
            }
        });
        // attach needs the pager's adapter already set, so it must come after setAdapter; each
        // tab's text comes from titles at its position.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(titles[position])).attach();
        return rootView;
    }
}
