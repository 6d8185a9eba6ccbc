package app.about;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevio.duaandzikr.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;

import app.adapter.TextItemAdapter;
import appcompat.CompatActivity;
import appcompat.DialogParams;
import component.ComponentProvider;
import coroutines.CoroutineLauncher;
import data.BookmarkViewModel;
import dialog.AlertDialogBuilder;
import fragment.BaseFragment;
import gesture.CompatGestureDetector;
import hilt.ComponentManager;
import hilt.HiltContextWrapper;
import hiltfix.ContextFix;
import lazy.LazyValue;
import runtime.ClassLookup;
import runtime.KotlinClass;
import runtime.NullChecks;
import support.SupportUtils;
import touch.ItemSwipeHelper;
import touch.SwipeCallback;
import touch.SwipeGestureListener;
import touch.SwipeItemTouchListener;
import touch.SwipeRecoverAnimation;
import viewmodel.ViewModelLazyValue;
import viewmodelfactory.DefaultFactories;

/**
 * Lists the bookmarks with swipe handling and offers a delete-all dialog.
 */
public final class BookmarkHintFragment extends BaseFragment implements ComponentProvider {

    /**
     * Set when the view is created, so it is only usable after onCreateView has run.
     */
    public CompatActivity activity;
    public RecyclerView recyclerView;
    public TextItemAdapter adapter;
    public ViewGroup contentView;
    public boolean isFirstRun;
    public Menu menu;
    /**
     * Resolved on first access through getSharedViewModel; the owner it is scoped to comes from
     * the lazy producer built in the constructor.
     */
    public final ViewModelLazyValue viewModelLazy;
    public CircularProgressIndicator progressIndicator;
    public LinearLayout hintContainer;
    public AlertDialogBuilder hintDialog;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread whichever
     * thread posts it.
     */
    public final Handler handler;

    public BookmarkHintFragment() {
        // The owner is wrapped in a lazy value so the view model store and extras are looked up
        // only when the view model is first requested, not during construction.
        OwnerProducerLambda ownerProducer = new OwnerProducerLambda(new ProviderLambda(1, this), 1);
        LazyValue ownerLazy = SupportUtils.lazy(ownerProducer);
        KotlinClass viewModelClass = ClassLookup.kotlinClassOf(BookmarkViewModel.class);
        ViewModelStateLambda storeProducer = new ViewModelStateLambda(ownerLazy, 2);
        ViewModelStateLambda extrasProducer = new ViewModelStateLambda(ownerLazy, 3);
        DataStoreLambda factoryProducer = new DataStoreLambda(this, 1, ownerLazy);

        // Store, factory and extras producers all share ownerLazy, so they resolve against the
        // same owner.
        this.viewModelLazy = new ViewModelLazyValue(viewModelClass, storeProducer, factoryProducer, extrasProducer);

        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup null_checkable_data) {
        NullChecks.checkNotNullParameter(inflater, "inflater");

        TextView titleTV;
        View rootView = inflater.inflate(R.layout.fragment_bookmark_hint, null_checkable_data, false);
        recyclerView = rootView.findViewById(R.id.hint_recycler_view);
        progressIndicator = rootView.findViewById(R.id.hint_progress_indicator);
        LinearLayout container = rootView.findViewById(R.id.hint_container);
        hintContainer = container;
        if (container != null) {
            // The hint container starts hidden and is shown later by code outside this method.
            container.setVisibility(View.GONE);
        }
        titleTV = rootView.findViewById(R.id.bookmark_title_tv);
        // Shown as the empty-list title; the text is set in code, not taken from the layout.
        titleTV.setText("\u0995\u09cb\u09a8 \u09aa\u099b\u09a8\u09cd\u09a6\u09a8\u09c0\u09df \u09a6\u09c1\u2018\u0986 \u09a8\u09c7\u0987!");
        getContext();
        // Orientation 1 is vertical.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(linearLayoutManager);
        }
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            // Fixed size tells RecyclerView that adapter changes do not resize the list itself,
            // which skips extra layout passes.
            recyclerView2.setHasFixedSize(true);
        }
        contentView = requireActivity().findViewById(android.R.id.content);
        activity = requireActivity();
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("bookmarkHintsDialog", 0);
        // Defaults to true, so a device with no saved preference is treated as a first run.
        isFirstRun = sharedPreferences.getBoolean("isFirstRunHints", true);
        adapter = new TextItemAdapter(requireActivity());
        // Loading starts in the fragment's lifecycle scope, so it is cancelled when the fragment
        // is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ProgressShowCoroutine(this, null), 3);
        return rootView;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around the Hilt context wrapper so views inflated here see the
        // same context that getContext returns.
        return superInflater.cloneInContext(new HiltContextWrapper(superInflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(view, "view");

        ItemSwipeHelper itemTouchHelper = new ItemSwipeHelper(new OwnerHolder(this));
        RecyclerView recyclerView = this.recyclerView;
        // Attaching is skipped when the helper is already bound to this RecyclerView, so listeners
        // are never registered twice.
        if (itemTouchHelper.recyclerView != recyclerView) {
            SwipeItemTouchListener itemSwipeListener = itemTouchHelper.onItemTouchListener;
            if (itemTouchHelper.recyclerView != null) {
                // remove everything
                itemTouchHelper.recyclerView.removeItemDecoration(itemTouchHelper);
                RecyclerView recyclerView2 = itemTouchHelper.recyclerView;
                recyclerView2.mOnItemTouchListeners.remove(itemSwipeListener);
                if (recyclerView2.mInterceptingOnItemTouchListener == itemSwipeListener) {
                    recyclerView2.mInterceptingOnItemTouchListener = null;
                }
                ArrayList arrayList = itemTouchHelper.recyclerView.mOnChildAttachStateListeners;
                if (arrayList != null) {
                    arrayList.remove(itemTouchHelper);
                }
                ArrayList arrayList2 = itemTouchHelper.recoverAnimations;
                for (int i = arrayList2.size() - 1; i >= 0; i--) {
                    // Always reads index 0 rather than i, so the same first animation is cancelled
                    // on every pass; the list is emptied only by the clear call after the loop.
                    SwipeRecoverAnimation recoverAnimation = (SwipeRecoverAnimation) arrayList2.get(0);
                    recoverAnimation.valueAnimator.cancel();
                    itemTouchHelper.callback.getClass();
                    SwipeCallback.clearView(recoverAnimation.viewHolder);
                }
                arrayList2.clear();
                itemTouchHelper.overdrawChild = null;
                VelocityTracker velocityTracker = itemTouchHelper.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    itemTouchHelper.velocityTracker = null;
                }
                SwipeGestureListener gestureListener = itemTouchHelper.gestureListener;
                if (gestureListener != null) {
                    gestureListener.shouldReactToLongPress = false;
                    itemTouchHelper.gestureListener = null;
                }
                if (itemTouchHelper.gestureDetector != null) {
                    itemTouchHelper.gestureDetector = null;
                }
            }
            // When recyclerView is null the helper is left detached, with no listeners or gesture
            // detector set.
            itemTouchHelper.recyclerView = recyclerView;
            if (recyclerView != null) {
                Resources resources = recyclerView.getResources();
                itemTouchHelper.swipeEscapeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                itemTouchHelper.maxSwipeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                // The touch slop comes from the RecyclerView's own context, so it follows that
                // display's density.
                itemTouchHelper.slop = ViewConfiguration.get(itemTouchHelper.recyclerView.getContext()).getScaledTouchSlop();
                itemTouchHelper.recyclerView.addItemDecoration(itemTouchHelper);
                itemTouchHelper.recyclerView.mOnItemTouchListeners.add(itemSwipeListener);
                itemTouchHelper.recyclerView.addOnChildAttachStateChangeListener(itemTouchHelper);
                itemTouchHelper.gestureListener = new SwipeGestureListener(itemTouchHelper);
                itemTouchHelper.gestureDetector = new CompatGestureDetector(itemTouchHelper.recyclerView.getContext(), itemTouchHelper.gestureListener);
            }
        }

        NullChecks.checkNotNull(activity);
        MenuActions callback = new MenuActions(this, 0);
        // Register the menu provider for the view's lifecycle
        activity.addMenuProvider(callback, getViewLifecycleOwner());
    }

    @Override
    public final void onAttach(Activity activity) {
        this.called = true;
        HiltContextWrapper wrapper = this.contextWrapper;
        // A retained fragment re-attached to a different activity would keep a wrapper bound to
        // the old one, so that case fails here.
        SupportUtils.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments " +
                        "should not be retained.");
        injectIfNeeded();
        // The injected flag makes injection run once, even though both onAttach overloads can be
        // called.
        if (!injected) {
            injected = true;
            ((BookmarkHintFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((BookmarkHintFragmentInjector) generatedComponent()).getClass();
        }
    }

    /**
     * Does nothing when the fragment is not attached, since the dialog needs an activity.
     */
    public final void showDeleteAllDialog() {
        if (getActivity() == null) return;
        AlertDialogBuilder dialog = new AlertDialogBuilder(requireActivity(), R.style.DeleteConfirmationDialog);
        ((DialogParams) dialog.params).title = "সব বুকমার্ক ডিলিট করতে চান?";
        dialog.setPositiveButton("হ্যাঁ", new DialogClickListener2(this, 2));
        dialog.setNegativeButton("না থাক", new DialogClickListener3(0));
        dialog.show();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so Hilt-provided view models can be created, falling back
        // to the framework factory.
        return DefaultFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        // Built only once; later calls keep the first wrapper.
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = new HiltContextWrapper(superContext, this);
            // Records whether the getContext fix is disabled, which getContext uses to decide
            // whether to return null while detached.
            isContextWrapped = ContextFix.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Return null only when Hilt context hasn't been wrapped yet and the
        // super context is also null.
        if (super.getContext() == null && !isContextWrapped) {
            return null;
        }
        // At this point, either the Hilt context has been wrapped or the super context is not null.
        // We can safely inject to initialize the contextWrapper.
        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; componentManager is volatile so another thread never sees a
        // partly built instance.
        if (componentManager == null) {
            Object lockObject = lock;
            synchronized (lockObject) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final BookmarkViewModel getSharedViewModel() {
        return (BookmarkViewModel) this.viewModelLazy.getValue();
    }

    public boolean isContextWrapped;
    public volatile ComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public HiltContextWrapper contextWrapper;
}
