package app.about;

import app.adapter.SearchAdapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.g0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.l4digital.fastscroll.FastScrollRecyclerView;

import n4.l0_2;

import o0.U_2;

import search.SearchQueryListener;

import viewmodel.CategoryViewModel;

/**
 * Hilt-injected fragment listing every dua, with a search field in the menu that filters the list.
 */
public final class AllDuaFragment extends o0.w_2 implements S.o_2, c5.b_2 {
    public FastScrollRecyclerView recyclerView;
    public SearchView searchView;
    public int selectedIndex;
    public SearchAdapter adapter;
    public i.l_2 bookmarkAdapter;
    public final o2.n_2 viewModel;
    public final Object lock = new Object();

    public a5.h_2 componentContext;
    public volatile a5.f_2 componentManager;
    public boolean contextChecked;
    public boolean injected = false;

    /**
     * The view model is created lazily from this fragment's own store, using kind 0 for the store,
     * 1 for extras and 0 for the factory.
     */
    public AllDuaFragment() {
        ProviderLambda ownerProducer = new ProviderLambda(0, this);
        f5.c_2 ownerLazy = R2.a_2.m(new StoreOwnerLambda(ownerProducer, 0));
        r5.d_2 viewModelClass = r5.o_2.a(CategoryViewModel.class);
        ViewModelStateLambda storeProducer = new ViewModelStateLambda(ownerLazy, 0);
        ViewModelStateLambda extrasProducer = new ViewModelStateLambda(ownerLazy, 1);
        DataStoreLambda factoryProducer = new DataStoreLambda(this, 0, ownerLazy);
        this.viewModel = new o2.n_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void F(Context context) {
        super.F(context);
        ensureInjected();
        // The injected flag makes injection happen once, even though both attach callbacks reach
        // this point.
        if (!injected) {
            injected = true;
            ((AllDuaFragmentInjector) c()).getClass();
        }
    }

    @Override
    public final void E(Activity activity) {
        X = true;
        a5.h_2 wrapper = this.componentContext;
        // A retained fragment reattached to a different activity would keep a stale wrapper
        // context, so that case fails immediately.
        R2.a_2.f(wrapper == null || a5.f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!injected) {
            injected = true;
            ((AllDuaFragmentInjector) c()).getClass();
        }
    }

    @Override
    public final void R(View view, Bundle savedInstanceState) {
        r5.h_2.e(view, "view");
        // This depends on H having already set recyclerView; if the view was not inflated, the
        // check fails.
        RecyclerView recyclerView = this.recyclerView;
        r5.h_2.b(recyclerView);
        V();
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        androidx.lifecycle.G_2 liveData = ((CategoryViewModel) this.viewModel.getValue()).getDuas();
        U_2 lifecycleOwner = w();
        DuaListObserver listener = new DuaListObserver(this, 0);
        // The observer is tied to the view lifecycle, so updates stop once the view is destroyed.
        liveData.d(lifecycleOwner, new CallbackObserver(0, listener));
        d.m_2 callback = this.bookmarkAdapter;
        if (callback != null) {
            callback.h(this, w());
        }
    }

    @Override
    public final Context q() {
        // Before attach there is no context, so null is returned rather than building a wrapper
        // around null.
        if (super.q() == null && !contextChecked) {
            return null;
        }
        ensureInjected();
        return this.componentContext;
    }

    public final void ensureInjected() {
        if (this.componentContext == null) {
            Context context = super.q();
            this.componentContext = new a5.h_2(context, this);
            this.contextChecked = l0_2.s(super.q());
        }
    }

    @Override
    public final g0_2 f() {
        return L5.b_2.o(this, super.f());
    }

    @Override
    public final LayoutInflater L(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.L(savedInstanceState);
        // The inflater is wrapped so that views inflated here see the component context.
        return superLayoutInflater.cloneInContext(new a5.h_2(superLayoutInflater, this));
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container) {
        r5.h_2.e(inflater, "inflater");
        View view = inflater.inflate(2131558468, container, false);
        this.recyclerView = (FastScrollRecyclerView) view.findViewById(2131362050);
        this.bookmarkAdapter = V();
        return view;
    }

    @Override
    public final void h(Menu menu, MenuInflater inflater) {
        r5.h_2.e(menu, "menu");
        r5.h_2.e(inflater, "menuInflater");
        inflater.inflate(2131689477, menu);
        menu.findItem(2131361861).setVisible(true);
        SearchView actionView = (SearchView) menu.findItem(2131361861).getActionView();
        this.searchView = actionView;
        if (actionView != null) {
            if (actionView != null) {
                actionView.setQueryHint("\u09ac\u09be\u0982\u09b2\u09be\u09df \u0996\u09c1\u0981\u099c\u09c1\u09a8");
            }
            SearchView fullWidthSearchView = this.searchView;
            if (fullWidthSearchView != null) {
                fullWidthSearchView.setMaxWidth(Integer.MAX_VALUE);
            }
            SearchView customSearchView = this.searchView;
            if (customSearchView != null) {
                customSearchView.setOnQueryTextListener(new SearchQueryListener(this, 1));
            }
        }
    }

    @Override
    public final boolean d(MenuItem menuItem) {
        r5.h_2.e(menuItem, "menuItem");
        return false;
    }

    @Override
    public final void e(Menu menu) {
    }

    @Override
    public final void i(Menu menu) {
    }

    @Override
    public final Object c() {
        // Double-checked locking on a volatile field creates exactly one component manager, even
        // under concurrent calls.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new a5.f_2(this);
                }
            }
        }
        return this.componentManager.c();
    }
}
