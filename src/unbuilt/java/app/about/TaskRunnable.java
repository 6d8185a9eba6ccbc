/*
 * Runs one of many unrelated tasks picked by the kind field, each reading its object from target
 * and, in some kinds, helper state reached through it. Kind 0 hides a progress indicator while
 * honouring its minimum show time, then validates the bookmark table before building a tracked
 * query. Kind 17 delegates to loadEmojiMetadata, which loads a font and hands either the result or
 * the error to a callback under the loader's lock. Other kinds flush a queue to SharedPreferences,
 * recreate an activity, dispatch lifecycle pause and stop events, show the keyboard or an app-open
 * ad, or nudge views and layouts.
 */
package app.about;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import app.ads.AppOpenManager;
import app.data.BookmarkDaoImpl;

import com.google.android.gms.internal.ads.B5_2;
import com.google.android.gms.internal.ads.Ey;
import com.google.android.gms.internal.ads.n6;
import com.google.android.gms.internal.measurement.K1_2;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import o0.U_2;

// Library lines merged by R8 into TaskRunnable, moved here verbatim; the build keeps kind 0.
// Kind 0 inlined Material's BaseProgressIndicator.hide() and Room's generated DAO query (a
// RoomTrackingLiveData for "SELECT * FROM bookmark"); the build calls progressIndicator.hide() and
// the bookmark view model's LiveData instead. Kinds 1 to 19 and the default kind are library
// Runnables (emoji2, ActivityRecreator, SideSheetBehavior, Firebase Messaging, TextInputLayout,
// ProcessLifecycleOwner, ComponentActivity, FragmentManager, CarouselLayoutManager and others); kind 20
// is an app-open ad manager's showAdIfAvailable, which nothing in the app creates.
public final class TaskRunnable implements Runnable {
    /**
     * Loads emoji metadata for the loader in target, and returns at once without doing any work
     * when the callback in B is null under the lock x.
     */
    private final void loadEmojiMetadata() {
        k0.o_2 loader = (k0.o_2) this.target;
        synchronized (loader.x) {
            if (loader.B == null) {
                return;
            }
        }
        // Every failure from here on, including the result-code and file errors thrown below,
        // lands in the catch and is passed to the callback's w instead of escaping run().
        try {
            O.h_2 fontInfo = loader.c();
            int resultCode = fontInfo.e;
            if (resultCode == 2) {
                synchronized (loader.x) {
                }
            }
            // Any non-zero result code aborts the load; for example, a code of 1 produces the
            // message "fetchFonts result is not OK. (1)".
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            i1.g_2 metadataRepo;
            try {
                int traceFlag = N.n_2.a;
                // The two trace sections nest, and each endSection sits in a finally block, so the
                // sections stay balanced even when typeface or repository creation throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                e3.A_2 fontProviderHelper = loader.w;
                Context context = loader.u;
                fontProviderHelper.getClass();
                O.h_2[] fontInfos = {fontInfo};
                J.j typefaceCompat = J.j.a;
                Typeface typeface = typefaceCompat.m(context, fontInfos, 0);
                MappedByteBuffer buffer = L5.b_2.z(loader.u, fontInfo.a);
                // Both the memory-mapped font file and the typeface are required; either one being
                // null is reported as a failure.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepo = new i1.g_2(typeface, android.support.v4.media.session.a_2.L(buffer));
                } finally {
                    int innerTraceFlag = N.n_2.a;
                    Trace.endSection();
                }
            } finally {
                int outerTraceFlag = N.n_2.a;
                Trace.endSection();
            }
            // The callback is read again under the lock rather than reused from the early check,
            // and delivery is skipped if it is null at this point.
            synchronized (loader.x) {
                a.a_2 callback = loader.B;
                if (callback != null) {
                    callback.x(metadataRepo);
                }
            }
            // a() runs after the success delivery and after the failure delivery alike, outside
            // the lock.
            loader.a();
        } catch (Throwable error) {
            synchronized (loader.x) {
                a.a_2 callback = loader.B;
                if (callback != null) {
                    callback.w(error);
                }
            }
            loader.a();
        }
    }

    /**
     * Dispatches on kind; the cast applied to target differs per case, so target must hold the
     * type that case expects, or a ClassCastException follows.
     */
    public final void run() {
        switch (this.kind) {
            case 0:
                if (circularProgressIndicator != null) {
                    // Visibility 0 is View.VISIBLE; an indicator that is not visible only has its
                    // pending show runnable D cancelled.
                    if (circularProgressIndicator.getVisibility() != 0) {
                        circularProgressIndicator.removeCallbacks(circularProgressIndicator.D);
                    } else {
                        D3.b_2 hideRunnable = circularProgressIndicator.E;
                        // Any earlier pending hide is removed first, so at most one hide stays
                        // queued.
                        circularProgressIndicator.removeCallbacks(hideRunnable);
                        // Hides at once when the indicator has been shown for at least the minimum
                        // time y since z; otherwise the hide is posted for the remainder, so y =
                        // 500 ms with 200 ms elapsed gives a 300 ms delay.
                        long elapsed = SystemClock.uptimeMillis() - circularProgressIndicator.z;
                        long minShowTime = circularProgressIndicator.y;
                        if (elapsed >= minShowTime) {
                            hideRunnable.run();
                        } else {
                            circularProgressIndicator.postDelayed(hideRunnable, minShowTime - elapsed);
                        }
                    }
                }
                BookmarkDaoImpl dao = bookmarkHintFragment.getSharedViewModel().repository.dao;
                dao.getClass();
                H0.s_2 query = H0.s_2.c("SELECT * FROM bookmark", 0);
                H0.l_2 invalidationTracker = dao.database.e;
                String[] tableNames = {"bookmark"};
                B5_2 callable = new B5_2(dao, query, 18, false);
                invalidationTracker.getClass();
                // Table names are resolved through the tracker before validation, and each
                // resolved name must exist in the tracker's map of table ids.
                String[] resolvedTableNames = invalidationTracker.d(tableNames);
                for (String tableName : resolvedTableNames) {
                    Map tableIds = invalidationTracker.d;
                    Locale US = Locale.US;
                    r5.h_2.d(US, "US");
                    // Lower-casing with Locale.US keeps the lookup independent of the device
                    // locale, so "Bookmark" and "bookmark" both match the key "bookmark".
                    String lowerCase = tableName.toLowerCase(US);
                    r5.h_2.d(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                    if (!tableIds.containsKey(lowerCase)) {
                        // An unknown table fails fast with IllegalArgumentException before any
                        // LiveData is built.
                        throw new IllegalArgumentException("There is no table with name " + tableName);
                    }
                }
                K1_2 container = invalidationTracker.j;
                container.getClass();
                H0.v_2 liveData = new H0.v_2((H0.p_2) container.v, container, callable, resolvedTableNames);
            case 1:
                A.c_2 holder = (A.c_2) this.target;
                // The listener in v may be null, in which case nothing is called; otherwise w and
                // x are passed to it along with true.
                B3.e_2 listener = (B3.e_2) holder.v;
                if (listener != null) {
                    listener.b((B3.b_2) holder.w, (View) holder.x, true);
                    return;
                }
                return;
            case 2:
                R1.h_2.b((InputStream) this.target);
                return;
            case 3:
                ((F1.C_2) this.target).d();
                return;
            case 4:
                Activity activity = (Activity) this.target;
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 28 onward, the platform's recreate() is used directly without any
                    // reflection.
                    if (sdkInt >= 28) {
                        Class recreatorClass = G.g_2.a;
                        activity.recreate();
                        return;
                    }
                    Class recreatorClass = G.g_2.a;
                    // On API 26 and 27 the reflected method in f is required; if f is null, the
                    // reflective path is skipped and control falls through to recreate().
                    boolean isApi26Or27 = sdkInt == 26 || sdkInt == 27;
                    Method relaunchMethod = G.g_2.f;
                    if (!isApi26Or27 || relaunchMethod != null) {
                        if (G.g_2.e != null || G.g_2.d != null) {
                            try {
                                Object token = G.g_2.c.get(activity);
                                Object activityThread;
                                // A null token or a null activity thread also skips the reflective
                                // path.
                                if (token != null && (activityThread = G.g_2.b.get(activity)) != null) {
                                    Application application = activity.getApplication();
                                    G.f_2 lifecycleCallbacks = new G.f_2(activity);
                                    // Callbacks are registered on the Application before the
                                    // relaunch, and the finally block always posts a runnable with
                                    // the same application and callbacks, whether the relaunch
                                    // returns or throws.
                                    application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                    Handler handler = G.g_2.g;
                                    try {
                                        handler.post(new Ey(lifecycleCallbacks, 2, token));
                                        // Only API 26 and 27 relaunch through the reflected
                                        // method; other levels below 28 call recreate() inside the
                                        // same try.
                                        if (sdkInt == 26 || sdkInt == 27) {
                                            relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            return;
                                        } else {
                                            activity.recreate();
                                            return;
                                        }
                                    } finally {
                                        handler.post(new T3.a_2(application, 3, lifecycleCallbacks));
                                    }
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                    // Reached when any precondition fails or the reflection throws, since the
                    // catch swallows every Throwable; recreate() is then the fallback.
                    activity.recreate();
                    return;
                }
                // Activities that are already finishing are left alone.
                return;
            case 5:
                J3.f_2 settleTracker = (J3.f_2) this.target;
                // b is cleared before anything else, including the early returns below.
                settleTracker.b = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleTracker.e;
                c0.d_2 dragHelper = sideSheetBehavior.C;
                // While the drag helper's g() reports true, the tracker's a() is called again with
                // state c; only when the helper is idle and B equals 2 is x(c) applied.
                if (dragHelper != null && dragHelper.g()) {
                    settleTracker.a(settleTracker.c);
                    return;
                } else if (sideSheetBehavior.B == 2) {
                    sideSheetBehavior.x(settleTracker.c);
                    return;
                } else {
                    return;
                }
            case 6:
                o2.n_2 queue = (o2.n_2) this.target;
                // The deque itself is the lock, so the join and the write happen as one step with
                // respect to other code that locks it.
                synchronized ((ArrayDeque) queue.y) {
                    SharedPreferences.Editor editor = ((SharedPreferences) queue.v).edit();
                    String queueName = (String) queue.w;
                    StringBuilder builder = new StringBuilder();
                    // Each item is followed by the separator in x, including the last one: items
                    // "a" and "b" with separator "," are stored as "a,b,", and an empty deque
                    // stores an empty string.
                    for (String item : (ArrayDeque<String>) queue.y) {
                        builder.append(item);
                        builder.append((String) queue.x);
                    }
                    // commit() writes synchronously and blocks until the preferences are stored.
                    editor.putString(queueName, builder.toString()).commit();
                }
                return;
            case 7:
                L4.I_2 bindRequest = (L4.I_2) this.target;
                StringBuilder messageBuilder = new StringBuilder("Service took too long to process intent: ");
                messageBuilder.append(bindRequest.a.getAction());
                messageBuilder.append(" finishing.");
                // The warning is logged before d(null) is called on b.
                Log.w("FirebaseMessaging", messageBuilder.toString());
                bindRequest.b.d(null);
                return;
            case 8:
                ((N3.d_2) this.target).t(true);
                return;
            case 9:
                N3.j endIconDelegate = (N3.j) this.target;
                // The popup state is read once and used both for t() and as the stored value m, so
                // both see the same value.
                boolean popupShowing = endIconDelegate.h.isPopupShowing();
                endIconDelegate.t(popupShowing);
                endIconDelegate.m = popupShowing;
                return;
            case 10:
                ((TextInputLayout) this.target).x.requestLayout();
                return;
            case 11:
                View inputView = (View) this.target;
                ((InputMethodManager) inputView.getContext().getSystemService("input_method")).showSoftInput(inputView, 0);
                return;
            case 12:
                androidx.lifecycle.P_2 processLifecycleOwner = (androidx.lifecycle.P_2) this.target;
                r5.h_2.e(processLifecycleOwner, "this$0");
                int resumedCounter = processLifecycleOwner.v;
                androidx.lifecycle.A_2 registry = processLifecycleOwner.z;
                // Pause is dispatched only when counter v is 0, and w records it; stop also needs
                // u to be 0 and w set. With v = 0 and u = 1, only ON_PAUSE is sent; with both at
                // 0, ON_PAUSE and then ON_STOP follow and x is set.
                if (resumedCounter == 0) {
                    processLifecycleOwner.w = true;
                    registry.d(androidx.lifecycle.q_2.ON_PAUSE);
                }
                if (processLifecycleOwner.u == 0 && processLifecycleOwner.w) {
                    registry.d(androidx.lifecycle.q_2.ON_STOP);
                    processLifecycleOwner.x = true;
                    return;
                }
                return;
            case 13:
                c2.m_2 taskHolder = (c2.m_2) this.target;
                taskHolder.getClass();
                // The holder is wrapped in a DeferredRunnable of kind 16 and handed to i() on the
                // object in d, rather than run on this thread.
                DeferredRunnable deferredRunnable = new DeferredRunnable(taskHolder, 16);
                ((d2.j) taskHolder.d).i(deferredRunnable);
                return;
            case 14:
                ((com.google.android.material.timepicker.e_2) this.target).m();
                return;
            case 15:
                d.j reportExecutor = (d.j) this.target;
                r5.h_2.e(reportExecutor, "this$0");
                // The pending runnable runs at most once: it is cleared after it returns, and an
                // empty slot does nothing.
                Runnable pendingRunnable = reportExecutor.v;
                if (pendingRunnable != null) {
                    pendingRunnable.run();
                    reportExecutor.v = null;
                    return;
                }
                return;
            case 16:
                d.n_2.a((d.n_2) this.target);
                return;
            case 17:
                loadEmojiMetadata();
                return;
            case 18:
                o0.w_2 fragment = (o0.w_2) this.target;
                // x is passed to b() and then set to null, so it is handed over only once.
                fragment.j0.z.b(fragment.x);
                fragment.x = null;
                return;
            case 19:
                Iterator iterator = ((o0.M) this.target).m.iterator();
                if (iterator.hasNext()) {
                    b1.u_2.x(iterator.next());
                    throw null;
                }
                return;
            case 20:
                AppOpenManager appOpenManager = (AppOpenManager) this.target;
                r5.h_2.e(appOpenManager, "this$0");
                // An ad is shown only when none is already showing and a loaded ad exists within
                // the age limit; otherwise the failure is logged and fetchAd() starts a new load.
                if (!AppOpenManager.isShowingAd) {
                    // The loaded ad is only used within four hours of loading.
                    boolean isAdAvailable = appOpenManager.appOpenAd != null
                            && new Date().getTime() - appOpenManager.loadTime < 14400000L;
                    if (isAdAvailable) {
                        Log.d("AppOpenManager", "Will show ad.");
                        com.google.ads.mediation.d_2 adCallback = new com.google.ads.mediation.d_2(appOpenManager);
                        n6 appOpenAd = appOpenManager.appOpenAd;
                        r5.h_2.b(appOpenAd);
                        // The callback is attached before the ad is shown.
                        appOpenAd.b.u = adCallback;
                        if (appOpenManager.currentActivity != null) {
                            n6 adToShow = appOpenManager.appOpenAd;
                            r5.h_2.b(adToShow);
                            Activity currentActivity = appOpenManager.currentActivity;
                            r5.h_2.b(currentActivity);
                            adToShow.b(currentActivity);
                            return;
                        }
                        // With no current activity, the ad is dropped and the showing flag reset;
                        // because appOpenAd is then null, the next call logs the failure and loads
                        // a fresh ad through fetchAd().
                        AppOpenManager.isShowingAd = false;
                        appOpenManager.appOpenAd = null;
                        return;
                    }
                }
                Log.d("AppOpenManager", "Can not show ad.");
                appOpenManager.fetchAd();
                return;
            default:
                ((CarouselLayoutManager) this.target).j0();
                return;
        }
    }
}
