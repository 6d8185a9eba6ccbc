/*
 * Attaches a swipe helper to a RecyclerView, doing nothing if it is already attached to that same
 * view. When the helper was bound to another view, it first unhooks itself there: it removes its
 * decoration, touch listener and child-attach listener, cancels its recover animations, recycles
 * the velocity tracker and drops the gesture listener and detector. It then reads the swipe
 * velocity dimensions and touch slop from the new view and registers itself on that view in the
 * same three roles. Passing null only detaches.
 */
package app.about;

import android.content.res.Resources;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.elrevio.duaandzikr.R;

import java.util.ArrayList;

import gesture.CompatGestureDetector;
import touch.ItemSwipeHelper;
import touch.SwipeCallback;
import touch.SwipeGestureListener;
import touch.SwipeItemTouchListener;
import touch.SwipeRecoverAnimation;

// Library code that was inlined into BookmarkHintFragment.onViewCreated: the body of
// androidx.recyclerview.widget.ItemTouchHelper.attachToRecyclerView(recyclerView), working on its
// private fields. In src/main/java it is replaced by the public call
// itemTouchHelper.attachToRecyclerView(recyclerView). Kept verbatim, out of the build.
final class BookmarkHintFragment {
    void onViewCreated(ItemSwipeHelper itemTouchHelper, RecyclerView recyclerView) {
        if (itemTouchHelper.recyclerView != recyclerView) {
            SwipeItemTouchListener itemSwipeListener = itemTouchHelper.onItemTouchListener;
            if (itemTouchHelper.recyclerView != null) {
                // remove everything
                itemTouchHelper.recyclerView.removeItemDecoration(itemTouchHelper);
                RecyclerView recyclerView2 = itemTouchHelper.recyclerView;
                recyclerView2.mOnItemTouchListeners.remove(itemSwipeListener);
                // The intercepting listener is cleared too, so the old view stops routing an
                // ongoing gesture to the detached listener.
                if (recyclerView2.mInterceptingOnItemTouchListener == itemSwipeListener) {
                    recyclerView2.mInterceptingOnItemTouchListener = null;
                }
                ArrayList arrayList = itemTouchHelper.recyclerView.mOnChildAttachStateListeners;
                if (arrayList != null) {
                    arrayList.remove(itemTouchHelper);
                }
                ArrayList arrayList2 = itemTouchHelper.recoverAnimations;
                for (int i = arrayList2.size() - 1; i >= 0; i--) {
                    SwipeRecoverAnimation recoverAnimation = (SwipeRecoverAnimation) arrayList2.get(0);
                    recoverAnimation.valueAnimator.cancel();
                    itemTouchHelper.callback.getClass();
                    SwipeCallback.clearView(recoverAnimation.viewHolder);
                }
                // The loop runs once per pending animation, cancelling the first entry and
                // clearing its view holder; the list is then emptied in one step.
                arrayList2.clear();
                itemTouchHelper.overdrawChild = null;
                VelocityTracker velocityTracker = itemTouchHelper.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    itemTouchHelper.velocityTracker = null;
                }
                SwipeGestureListener gestureListener = itemTouchHelper.gestureListener;
                if (gestureListener != null) {
                    // The listener is disarmed as well as dereferenced, since the old detector was
                    // built with it and may still hold it.
                    gestureListener.shouldReactToLongPress = false;
                    itemTouchHelper.gestureListener = null;
                }
                if (itemTouchHelper.gestureDetector != null) {
                    itemTouchHelper.gestureDetector = null;
                }
            }
            // The field is assigned before the null check, so passing null leaves the helper
            // detached with nothing registered.
            itemTouchHelper.recyclerView = recyclerView;
            if (recyclerView != null) {
                Resources resources = recyclerView.getResources();
                itemTouchHelper.swipeEscapeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                itemTouchHelper.maxSwipeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                // The slop is read from the new view's context, so it matches that view's display.
                itemTouchHelper.slop = ViewConfiguration.get(itemTouchHelper.recyclerView.getContext()).getScaledTouchSlop();
                itemTouchHelper.recyclerView.addItemDecoration(itemTouchHelper);
                itemTouchHelper.recyclerView.mOnItemTouchListeners.add(itemSwipeListener);
                itemTouchHelper.recyclerView.addOnChildAttachStateChangeListener(itemTouchHelper);
                // The listener is created before the detector because the detector is built with
                // it.
                itemTouchHelper.gestureListener = new SwipeGestureListener(itemTouchHelper);
                itemTouchHelper.gestureDetector = new CompatGestureDetector(itemTouchHelper.recyclerView.getContext(), itemTouchHelper.gestureListener);
            }
        }
    }
}
