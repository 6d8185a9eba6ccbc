/*
 * Receives each list a LiveData emits and updates the fragment held in target, with kind choosing
 * the fragment: 0 for AllDuaFragment, 1 for BookmarkHintFragment, and 2 or any other for
 * CategoryFragment2. Kinds 0 and 2 build a new SearchAdapter for each list and wire item taps to
 * ItemSelectionListener. Kind 1 reuses the fragment's existing adapter and switches between the
 * list and a hint view depending on whether the list is empty. Every kind returns Unit.
 */
package app.about;

import app.adapter.SearchAdapter;

import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.l4digital.fastscroll.FastScrollRecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DuaListObserver extends Lambda implements Function1 {
    public final int kind;
    /**
     * Must be the fragment type its kind expects; a mismatch fails the cast.
     */
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                // Null or empty lists are only logged, so any adapter already set keeps its old
                // rows.
                if (list == null || list.isEmpty()) {
                    Log.e("AllDua Fragment", "duas is null or empty");
                    return unit;
                }
                AllDuaFragment allDuaFragment = (AllDuaFragment) this.target;
                AppCompatActivity activity = (AppCompatActivity) allDuaFragment.requireActivity();
                (allDuaFragment.adapter = new SearchAdapter(activity)).submitList(list);
                FastScrollRecyclerView recyclerView = allDuaFragment.recyclerView;
                if (recyclerView != null) {
                    recyclerView.setAdapter(allDuaFragment.adapter);
                }
                SearchAdapter adapter = allDuaFragment.adapter;
                if (adapter != null) {
                    // Item taps go to ItemSelectionListener kind 0 with this fragment.
                    adapter.listener = new ItemSelectionListener(allDuaFragment, 0);
                }
                return unit;
            }
            case 1: {
                List list2 = (List) obj;
                // Unlike kind 0, a null list throws NullPointerException here.
                Intrinsics.checkNotNullParameter(list2, "bookmarkList");
                boolean notEmpty = !list2.isEmpty();
                BookmarkHintFragment bookmarkHintFragment = (BookmarkHintFragment) this.target;
                if (notEmpty) {
                    View listView = bookmarkHintFragment.recyclerView;
                    if (listView != null) {
                        listView.setVisibility(View.VISIBLE);
                    }
                    ListAdapter adapter = bookmarkHintFragment.adapter;
                    // The fragment must have created its adapter beforehand; this branch never
                    // builds one.
                    Intrinsics.checkNotNull(adapter);
                    adapter.submitList(list2);
                    RecyclerView viewGroup2 = bookmarkHintFragment.recyclerView;
                    if (viewGroup2 != null) {
                        viewGroup2.setAdapter(bookmarkHintFragment.adapter);
                    }
                    ViewGroup viewGroup3 = bookmarkHintFragment.recyclerView;
                    if (viewGroup3 != null) {
                        // Replays the list's layout animation on the next layout pass.
                        viewGroup3.scheduleLayoutAnimation();
                    }
                    View view = bookmarkHintFragment.hintContainer;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                } else {
                    // With no bookmarks the menu is cleared and the hint container is shown
                    // instead of rows.
                    Menu menu = bookmarkHintFragment.menu;
                    if (menu != null) {
                        menu.clear();
                    }
                    View view2 = bookmarkHintFragment.hintContainer;
                    if (view2 != null) {
                        view2.setVisibility(View.VISIBLE);
                    }
                    RecyclerView viewGroup = bookmarkHintFragment.recyclerView;
                    if (viewGroup != null) {
                        viewGroup.setAdapter(bookmarkHintFragment.adapter);
                    }
                    ListAdapter adapter = bookmarkHintFragment.adapter;
                    Intrinsics.checkNotNull(adapter);
                    // The empty list is still submitted, so rows from an earlier list disappear.
                    adapter.submitList(list2);
                }
                return unit;
            }
            // The default label shares this branch, so any kind besides 0 and 1 treats target as a
            // CategoryFragment2.
            default:
            case 2: {
                List list3 = (List) obj;
                Intrinsics.checkNotNullParameter(list3, "duaList");
                CategoryFragment2 fragment = (CategoryFragment2) this.target;
                fragment.requireActivity();
                // The adapter and layout manager are recreated on each
                // emission.
                LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.VERTICAL, false);
                AppCompatActivity activity = (AppCompatActivity) fragment.requireActivity();
                fragment.adapter = new SearchAdapter(activity);
                // A tap opens the viewer at that dua of this category, as AllDuaFragment's list does.
                fragment.adapter.listener = new ItemSelectionListener(fragment, 2);
                RecyclerView recyclerView4 = fragment.recyclerView;
                // Throws NullPointerException if the fragment's view has not set recyclerView.
                Intrinsics.checkNotNull(recyclerView4);
                recyclerView4.setAdapter(fragment.adapter);
                RecyclerView recyclerView3 = fragment.recyclerView;
                Intrinsics.checkNotNull(recyclerView3);
                recyclerView3.setLayoutManager(layoutManager);
                ListAdapter searchAdapter = fragment.adapter;
                Intrinsics.checkNotNull(searchAdapter);
                searchAdapter.submitList(list3);
                return unit;
            }
        }
    }

    public DuaListObserver(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }
}
