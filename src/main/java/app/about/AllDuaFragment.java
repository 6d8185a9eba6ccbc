/*
 * Shows every dua in a fast-scroll list with a search box in the toolbar, using Hilt for injection
 * and a CategoryViewModel owned by this fragment. Attaching wraps the context in a Hilt component
 * context and injects once. onCreateView inflates the layout and keeps the list and the host
 * activity. onViewCreated sets a vertical layout manager, observes the view model's dua list (each
 * non-empty value builds the adapter through DuaListObserver) and registers this fragment as the
 * menu provider. onCreateMenu inflates the search menu and hands query text to
 * SearchQueryListener.
 */
package app.about;

import app.adapter.SearchAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.elrevio.duaandzikr.R;

import com.l4digital.fastscroll.FastScrollRecyclerView;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import search.SearchQueryListener;

import viewmodel.CategoryViewModel;

@AndroidEntryPoint
public final class AllDuaFragment extends Fragment implements MenuProvider, GeneratedComponentManagerHolder {
    public FastScrollRecyclerView recyclerView;
    public SearchView searchView;
    public int selectedIndex;
    /**
     * Null until the view model delivers a non-empty list; DuaFilterFunction requires it to be
     * set, so filtering needs a list to have arrived first.
     */
    public SearchAdapter adapter;
    public AppCompatActivity activity;
    /**
     * Resolved on the first getValue call, in onViewCreated, through the store, factory and extras
     * producers built in the constructor.
     */
    public final ViewModelLazy viewModel;
    /**
     * Monitor for the double-checked creation of componentManager.
     */
    public final Object lock = new Object();

    public ContextWrapper componentContext;
    /**
     * Volatile, so a thread that sees it non-null outside the lock also sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixDisabled;
    /**
     * Set before injecting, so a second onAttach callback does not inject this fragment again.
     */
    public boolean injected = false;

    public AllDuaFragment() {
        // Kind 0 returns this fragment, so the fragment itself is the view model's store owner;
        // NONE mode skips locking on the lazy.
        ProviderLambda ownerProducer = new ProviderLambda(0, this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CategoryViewModel.class);
        // Kind 0 yields the owner's ViewModelStore and kind 1 its default creation extras.
        ViewModelStateLambda storeProducer = new ViewModelStateLambda(ownerLazy, 0);
        ViewModelStateLambda extrasProducer = new ViewModelStateLambda(ownerLazy, 1);
        // Kind 0 yields the owner's default factory, which for this fragment is the Hilt factory
        // from getDefaultViewModelProviderFactory.
        DataStoreLambda factoryProducer = new DataStoreLambda(this, 0, ownerLazy);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        if (!injected) {
            injected = true;
            ((AllDuaFragment_GeneratedInjector) generatedComponent()).injectAllDuaFragment(UnsafeCasts.<AllDuaFragment>unsafeCast(this));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Throws IllegalStateException when the fragment is attached to a different activity than
        // the one its component context was built for.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!injected) {
            injected = true;
            ((AllDuaFragment_GeneratedInjector) generatedComponent()).injectAllDuaFragment(UnsafeCasts.<AllDuaFragment>unsafeCast(this));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // This needs onCreateView to have set recyclerView; if the view was not inflated, the
        // check fails.
        RecyclerView recyclerView = this.recyclerView;
        Intrinsics.checkNotNull(recyclerView);
        requireActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        LiveData liveData = ((CategoryViewModel) this.viewModel.getValue()).getAllDuas();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        DuaListObserver listener = new DuaListObserver(this, 0);
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and
        // added again with the next view; CallbackObserver forwards each list to DuaListObserver
        // kind 0.
        liveData.observe(lifecycleOwner, new CallbackObserver(0, listener));
        ComponentActivity activity = this.activity;
        if (activity != null) {
            // Only while this tab is the current page (resumed), so each tab shows its own menu.
            activity.addMenuProvider(this, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no base context and the fix flag is not disabled; otherwise
        // returns the component context built by ensureInjected.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureInjected();
        return this.componentContext;
    }

    public final void ensureInjected() {
        // Built only once; later calls keep the first wrapper and flag.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, so view models obtained through this fragment's
        // default factory go through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this cloned inflater see the Hilt component context instead of the
        // plain one.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_all_dua, container, false);
        this.recyclerView = (FastScrollRecyclerView) view.findViewById(R.id.all_dua_recycler);
        // The cast throws ClassCastException unless the host is an AppCompatActivity; the field is
        // used later to register the menu provider.
        this.activity = (AppCompatActivity) requireActivity();
        return view;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "menuInflater");
        inflater.inflate(R.menu.menu_search, menu);
        menu.findItem(R.id.action_search).setVisible(true);
        SearchView actionView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        this.searchView = actionView;
        if (actionView != null) {
            if (actionView != null) {
                // Fixed query hint.
                actionView.setQueryHint("\u09ac\u09be\u0982\u09b2\u09be\u09df \u0996\u09c1\u0981\u099c\u09c1\u09a8");
            }
            SearchView fullWidthSearchView = this.searchView;
            if (fullWidthSearchView != null) {
                // Integer.MAX_VALUE removes the width cap, so the expanded search view can fill
                // the toolbar.
                fullWidthSearchView.setMaxWidth(Integer.MAX_VALUE);
            }
            SearchView customSearchView = this.searchView;
            if (customSearchView != null) {
                // Query text events go to a SearchQueryListener built with this fragment and kind
                // 1.
                customSearchView.setOnQueryTextListener(new SearchQueryListener(this, 1));
            }
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // Returning false means the item is not consumed, so the activity or other providers may
        // handle it.
        return false;
    }

    @Override
    public final void onMenuClosed(Menu menu) {
    }

    @Override
    public final void onPrepareMenu(Menu menu) {
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checked again inside the lock, so two threads racing here create only one manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
