/*
 * Shows a bookmark page whose view holds a vertical RecyclerView, a progress indicator and a hint
 * block that starts hidden, and launches a coroutine in the fragment's lifecycle scope once the
 * view is built. It attaches a swipe helper to the list and registers a menu provider while the
 * page is resumed, and it builds a delete-all confirmation dialog on demand. The ViewModel is
 * resolved lazily on the first getSharedViewModel call. The Hilt wiring keeps a wrapped context
 * made on attach, injects the fragment once and creates its component manager once under a lock.
 */
package app.about;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevio.duaandzikr.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.adapter.TextItemAdapter;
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
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import viewmodel.BookmarkViewModel;

/**
 * Lists the bookmarks with swipe handling and offers a delete-all dialog.
 */
@AndroidEntryPoint
public final class BookmarkHintFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Host activity, set in onCreateView and read by onViewCreated to register the menu provider.
     */
    public FragmentActivity activity;
    public RecyclerView recyclerView;
    public TextItemAdapter adapter;
    public ViewGroup contentView;
    /**
     * True when the flag in the bookmarkHintsDialog preferences is absent or true, and read again
     * on each view creation.
     */
    public boolean isFirstRun;
    public Menu menu;
    public final ViewModelLazy viewModelLazy;
    public CircularProgressIndicator progressIndicator;
    public LinearLayout hintContainer;
    public MaterialAlertDialogBuilder hintDialog;
    public final Handler handler;

    public BookmarkHintFragment() {
        ProviderLambda ownerProducer = new ProviderLambda(1, this);
        // The owner producer runs at most once, and NONE skips locking, so this lazy must only be
        // read from one thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(BookmarkViewModel.class);
        ViewModelStateLambda storeProducer = new ViewModelStateLambda(ownerLazy, 2);
        ViewModelStateLambda extrasProducer = new ViewModelStateLambda(ownerLazy, 3);
        DataStoreLambda factoryProducer = new DataStoreLambda(this, 1, ownerLazy);

        // Nothing is created here: the ViewModel is obtained from the store, factory and extras
        // producers on the first getValue call and then kept.
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);

        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        TextView titleTV;
        View rootView = inflater.inflate(R.layout.fragment_bookmark_hint, parent, false);
        recyclerView = rootView.findViewById(R.id.hint_recycler_view);
        progressIndicator = rootView.findViewById(R.id.hint_progress_indicator);
        LinearLayout container = rootView.findViewById(R.id.hint_container);
        hintContainer = container;
        if (container != null) {
            // Hidden from the start, and nothing else in this method shows it.
            container.setVisibility(View.GONE);
        }
        titleTV = rootView.findViewById(R.id.bookmark_title_tv);
        titleTV.setText("\u0995\u09cb\u09a8 \u09aa\u099b\u09a8\u09cd\u09a6\u09a8\u09c0\u09df \u09a6\u09c1\u2018\u0986 \u09a8\u09c7\u0987!");
        // The result is unused, but the call still creates the context wrapper through
        // injectIfNeeded when a context is present.
        getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(linearLayoutManager);
        }
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            // Lets the list skip a full relayout when the adapter contents change, which holds
            // only while its size comes from the layout rather than from its items.
            recyclerView2.setHasFixedSize(true);
        }
        contentView = requireActivity().findViewById(android.R.id.content);
        activity = requireActivity();
        // A missing key reads as true, so a fresh install counts as a first run.
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("bookmarkHintsDialog", Context.MODE_PRIVATE);
        isFirstRun = sharedPreferences.getBoolean("isFirstRunHints", true);
        adapter = new TextItemAdapter((AppCompatActivity) requireActivity());
        // Launched last, after the views, the flag and the adapter are assigned. The job runs in
        // the fragment's lifecycle scope, which is cancelled when the fragment itself is
        // destroyed, not when only its view is.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgressShowCoroutine(this, null));
        return rootView;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get the Hilt-wrapped context instead of the
        // plain host context.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new OwnerHolder(this));
        RecyclerView recyclerView = this.recyclerView;
        // If recyclerView is null, the helper is not attached to any list.
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // activity was assigned in onCreateView, which runs before this method.
        Intrinsics.checkNotNull(activity);
        MenuActions callback = new MenuActions(this, 0);
        // Register the menu provider for the view's lifecycle
        // while this tab is the current page (resumed): each tab shows its own menu items, and
        // clearing the menu for an empty list leaves the other tabs' items alone.
        activity.addMenuProvider(callback, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Fails when the fragment is attached again to a different activity than the one its
        // wrapper was built from.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments " +
                        "should not be retained.");
        // Both onAttach overloads inject behind the injected flag, so the members are injected
        // once even when both overloads run for a single attach.
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((BookmarkHintFragment_GeneratedInjector) generatedComponent()).injectBookmarkHintFragment(UnsafeCasts.<BookmarkHintFragment>unsafeCast(this));
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((BookmarkHintFragment_GeneratedInjector) generatedComponent()).injectBookmarkHintFragment(UnsafeCasts.<BookmarkHintFragment>unsafeCast(this));
        }
    }

    public final void showDeleteAllDialog() {
        // Returns quietly when detached, because requireActivity would throw.
        if (getActivity() == null) return;
        MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(requireActivity(), R.style.DeleteConfirmationDialog);
        dialog.setTitle("সব বুকমার্ক ডিলিট করতে চান?");
        // Only the positive button's listener gets the fragment, and the dialog is shown directly
        // without being kept in hintDialog.
        dialog.setPositiveButton("হ্যাঁ", new DialogClickListener2(this, 2));
        dialog.setNegativeButton("না থাক", new DialogClickListener3(0));
        dialog.show();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels requested through the default factory go through Hilt's fragment factory,
        // which falls back to super's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        // Runs only once: later calls keep the first wrapper and the flag read at that time.
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Return null only when Hilt context hasn't been wrapped yet and the
        // super context is also null.
        if (super.getContext() == null && !contextFixDisabled) {
            // With the fix enabled, a detached fragment reports no context. With it disabled, the
            // wrapper built at attach is still returned after detach.
            return null;
        }
        // At this point, either the Hilt context has been wrapped or the super context is not null.
        // We can safely inject to initialize the contextWrapper.
        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            Object lockObject = lock;
            // Double-checked creation: the volatile field lets the unlocked first read see a fully
            // built manager, and the second check under the lock stops two threads from each
            // creating one.
            synchronized (lockObject) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final BookmarkViewModel getSharedViewModel() {
        // The first call creates or fetches the ViewModel, and later calls return the same
        // instance.
        return (BookmarkViewModel) this.viewModelLazy.getValue();
    }

    public boolean contextFixDisabled;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set by whichever onAttach overload runs first.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
}
