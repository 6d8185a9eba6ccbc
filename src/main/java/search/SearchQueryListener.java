package search;

import androidx.appcompat.widget.SearchView;

import app.about.AllDuaFragment;
import app.about.CallbackObserver;
import app.about.DuaFilterFunction;

import viewmodel.CategoryViewModel;

/**
 * Query listener of AllDuaFragment's search field (kind 1): each query filters the full dua list by
 * title (DuaFilterFunction kind 0), observed with the fragment's view lifecycle.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final int kind;
    public final AllDuaFragment fragment;

    public SearchQueryListener(AllDuaFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextSubmit(String query) {
        filter(query);
        // false lets the SearchView close the keyboard, its default action on submit.
        return false;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextChange(String newText) {
        filter(newText);
        // True: the change is fully handled here.
        return true;
    }

    /**
     * Each query adds another observer to the same LiveData, each tied to the view lifecycle and
     * dropped when the view is destroyed. An already-loaded list is delivered at once to the new
     * observer.
     */
    private void filter(String query) {
        ((CategoryViewModel) this.fragment.viewModel.getValue()).getAllDuas()
                .observe(this.fragment.getViewLifecycleOwner(), new CallbackObserver(2, new DuaFilterFunction(this.fragment, 0, query)));
    }
}
