/*
 * Runs one of fifteen numbered jobs, or a default parser step, on whatever thread executes it,
 * chosen by kind. The jobs load ads of several formats, read a cache entry over a binder call,
 * report an attribution error, make measurement calls that return results through a receiver or an
 * AtomicReference, update work progress, and act on a menu item. The four Object fields change
 * type per kind and each case casts them, so a task built with a kind that does not fit its
 * arguments throws ClassCastException in run. Case 5 can enqueue a kind-8 task, and together the
 * two form one request and reply path.
 */
package app.tasks;

import H0.p_2;

import L1.f_2;

import L2.A_2;

import L4.w_2;

import Z2.Y_2;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.view.MenuItem;

import androidx.work.impl.WorkDatabase;

import b1.n_2;

import com.google.android.gms.internal.ads.A6;
import com.google.android.gms.internal.ads.B6;
import com.google.android.gms.internal.ads.C6;
import com.google.android.gms.internal.ads.Dg;
import com.google.android.gms.internal.ads.E6;
import com.google.android.gms.internal.ads.F6;
import com.google.android.gms.internal.ads.Hp;
import com.google.android.gms.internal.ads.Mo;
import com.google.android.gms.internal.ads.Q5;
import com.google.android.gms.internal.ads.R7;
import com.google.android.gms.internal.ads.U7;
import com.google.android.gms.internal.ads.bt;
import com.google.android.gms.internal.ads.dn;
import com.google.android.gms.internal.ads.he;
import com.google.android.gms.internal.ads.ht;
import com.google.android.gms.internal.ads.mm;
import com.google.android.gms.internal.ads.od;
import com.google.android.gms.internal.ads.sa;
import com.google.android.gms.internal.ads.st;
import com.google.android.gms.internal.ads.su;
import com.google.android.gms.internal.ads.tc;
import com.google.android.gms.internal.ads.td;
import com.google.android.gms.internal.ads.w6;
import com.google.android.gms.internal.ads.z6;
import com.google.android.gms.internal.measurement.V_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import e3.F_2;
import e3.M0_2;
import e3.Q_2;
import e3.h0_2;
import e3.i1_2;
import e3.l1_2;
import e3.o1;
import e3.u_2;
import e3.w0_2;

import h2.d_2;

import i.L_2;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import k1.i_2;

import m1.j;

import o.e_2;
import o.k_2;

import o2.r_2;
import o2.y0_2;

import s2.g_2;

import y2.o_2;

public final class BackgroundTask implements Runnable {
    /**
     * Any value outside 0 to 14 falls to the default parser case.
     */
    public final int kind;
    /**
     * subject, key, payload and handler have no fixed meaning; their types come from the case that
     * reads them. For example, key is an ad unit id string in cases 0, 1, 11 and 14 but a MenuItem
     * in case 13.
     */
    public final Object subject;
    public final Object key;
    public final Object payload;
    public final Object handler;

    /**
     * Fixes kind 11 and puts a constant ad unit id in key, so this form always runs the AppOpenAd
     * load path with the given request and callback.
     */
    public BackgroundTask(Context subject, d_2 payload, q1.a_2 handler) {
        kind = 11;
        this.subject = subject;
        key = "ca-app-pub-0000000000000000/0000000000";
        this.payload = payload;
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Declared outside the switch so that case 8's finally can deliver it. It stays null
        // unless the remote call returns data.
        byte[] bundledData = null;
        switch (kind) {
            case 0: {
                Context context = (Context) this.subject;
                String adUnitId = (String) this.key;
                d_2 request = (d_2) this.payload;
                dn callback = (dn) this.handler;
                // Cases 0, 1, 11 and 14 share this shape. Only IllegalStateException from the load
                // is caught and passed to tc.a(context).b with a label naming the ad format; any
                // other exception propagates out of run.
                try {
                    new od(context, adUnitId).b(request.a, callback);
                } catch (IllegalStateException e) {
                    tc.a(context).b("RewardedAd.load", e);
                }
                return;
            }
            case 1: {
                Context context = (Context) this.subject;
                String adUnitId = (String) this.key;
                d_2 request = (d_2) this.payload;
                dn callback = (dn) this.handler;
                try {
                    new td(context, adUnitId).b(request.a, callback);
                } catch (IllegalStateException e) {
                    tc.a(context).b("RewardedInterstitialAd.load", e);
                }
                return;
            }
            case 2: {
                st cache = (st) this.subject;
                A6 client = (A6) this.key;
                he result = (he) this.handler;
                W2.a_2 service;
                boolean supportsLatest;
                try {
                    // keeps the IOException handler below legal for the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    service = (C6) client.t();
                    supportsLatest = client.A();
                } catch (IOException | RemoteException e) {
                    // A failure to obtain the service or its flag is reported through result.c,
                    // and K0.g_2.o is called on cache.x before returning, so the second phase
                    // never starts.
                    g_2.e("Unable to obtain a cache service instance.", e);
                    result.c(e);
                    K0.g_2.o((K0.g_2) cache.x);
                    return;
                }
                B6 request = (B6) this.payload;
                ParcelFileDescriptor.AutoCloseInputStream openedStream = null;
                try {
                    // keeps the RemoteException handler below legal for the compiler
                    if (false) {
                        throw (RemoteException) null;
                    }
                    z6 entry;
                    // supportsLatest picks the transaction code passed to k3, either 2 or 1. The
                    // reply is read into an entry before recycle, since a recycled parcel must not
                    // be read.
                    if (supportsLatest) {
                        Parcel parcel = service.U();
                        Q5.c(parcel, request);
                        Parcel reply = service.k3(parcel, 2);
                        entry = (z6) Q5.a(reply, z6.CREATOR);
                        reply.recycle();
                    } else {
                        Parcel parcel = service.U();
                        Q5.c(parcel, request);
                        Parcel reply = service.k3(parcel, 1);
                        entry = (z6) Q5.a(reply, z6.CREATOR);
                        reply.recycle();
                    }
                    // An entry without contents fails with a RuntimeException through the same
                    // result and cache path, without opening any stream.
                    if (!entry.o()) {
                        result.c(new RuntimeException("No entry contents."));
                        K0.g_2.o((K0.g_2) cache.x);
                        return;
                    }
                    ParcelFileDescriptor.AutoCloseInputStream stream = entry.f();
                    openedStream = stream;
                    E6 input = new E6(cache, stream);
                    // One byte is read as a probe so that an empty stream fails here as an
                    // IOException. It is then unread so the consumer of F6 sees the stream from
                    // its first byte.
                    int read = input.read();
                    if (read == -1) {
                        throw new IOException("Unable to read from cache.");
                    }
                    input.unread(read);
                    // On success the stream is handed to result.b inside F6 and is not closed
                    // here, so its consumer owns closing it.
                    result.b(new F6(input, entry.m(), entry.s(), entry.c(), entry.r()));
                    return;
                } catch (IOException | RemoteException e) {
                    // An entry stream opened above is not handed on, so it is closed here.
                    if (openedStream != null) {
                        try { openedStream.close(); } catch (IOException ignored) { }
                    }
                    g_2.e("Unable to obtain a cache service instance.", e);
                    result.c(e);
                    K0.g_2.o((K0.g_2) cache.x);
                }
                return;
            }
            case 3: {
                R7 flag = U7.t9;
                // The flag is read on every run. True sends the error through a reporter stored in
                // field i, false sends it through field h with a Sampled label, and the chosen
                // field is replaced each time.
                boolean enabled = ((Boolean) r_2.d.c.a(flag)).booleanValue();
                st owner = (st) this.subject;
                Throwable error = (Throwable) this.payload;
                if (enabled) {
                    Dg reporter = (Dg) owner.x;
                    reporter.i = tc.e(reporter.a);
                    ((Dg) owner.x).i.b("AttributionReporting.registerSourceAndPingClickUrl", error);
                } else {
                    Dg reporter = (Dg) owner.x;
                    reporter.h = tc.a(reporter.a);
                    ((Dg) owner.x).h.b("AttributionReportingSampled.registerSourceAndPingClickUrl", error);
                }
                String url = (String) this.key;
                ((su) this.handler).a(url, null);
                return;
            }
            case 4: {
                Object ignored = ((w_2) this.subject).y;
                Hp.c((ht) this.key, (bt) this.payload, (Mo) this.handler);
                return;
            }
            case 5: {
                M0_2 service = ((AppMeasurementDynamiteService) this.handler).u.r();
                service.k();
                service.r();
                f_2 utils = service.g();
                // A nonzero status means the receiver gets an empty byte array at once. Zero
                // enqueues a kind-8 task built with the handler-first constructor: the service
                // becomes handler, the event subject, the app id key and the receiver payload,
                // exactly as case 8 reads them.
                int status = I2.f_2.b.c(((h0_2) utils.v).u, 12451000);
                V_2 receiver = (V_2) this.subject;
                if (status != 0) {
                    service.j().D.g("Not bundling data. Service unavailable or out of date");
                    service.g().O(receiver, new byte[0]);
                } else {
                    u_2 event = (u_2) this.payload;
                    String appId = (String) this.key;
                    service.x(new BackgroundTask(service, event, appId, receiver, 8, false));
                }
                return;
            }
            case 6: {
                M0_2 service = ((h0_2) ((w0_2) this.handler).v).r();
                service.k();
                service.r();
                o1 app = service.H(false);
                String name = (String) this.key;
                String value = (String) this.payload;
                AtomicReference reference = (AtomicReference) this.subject;
                // The lookup itself runs in Q_2 through service.x. This case only gathers the app
                // data from H(false) along with the name and value.
                service.x(new Q_2(service, reference, name, value, app));
                return;
            }
            case 7: {
                AtomicReference reference = (AtomicReference) this.subject;
                // The whole case holds the reference's monitor, so notify in finally is legal. It
                // wakes a thread waiting on the same object whether the call succeeded, found no
                // connection or threw, and on failure the reference keeps its old value.
                synchronized (reference) {
                    try {
                        // keeps the RemoteException handler below legal for the compiler
                        if (false) {
                            throw (RemoteException) null;
                        }
                        M0_2 service = (M0_2) this.handler;
                        F_2 remote = service.y;
                        if (remote != null) {
                            A_2.i((o1) this.key);
                            // The reference is set before G runs, and neither happens when remote
                            // is null or b0 throws.
                            reference.set(remote.b0((Bundle) this.payload, (o1) this.key));
                            ((M0_2) this.handler).G();
                        } else {
                            service.j().A.g("Failed to get trigger URIs; not connected to service");
                        }
                    } catch (RemoteException e) {
                        ((M0_2) this.handler).j().A.f(e, "Failed to get trigger URIs; remote exception");
                    } finally {
                        reference.notify();
                    }
                }
                return;
            }
            case 8: {
                V_2 receiver = (V_2) this.payload;
                M0_2 service = (M0_2) this.handler;
                try {
                    // keeps the RemoteException handler below legal for the compiler
                    if (false) {
                        throw (RemoteException) null;
                    }
                    F_2 remote = service.y;
                    if (remote != null) {
                        bundledData = remote.e3((u_2) this.subject, (String) this.key);
                        service.G();
                    } else {
                        service.j().A.g("Discarding data. Failed to send event to service to bundle");
                    }
                } catch (RemoteException e) {
                    service.j().A.f(e, "Failed to send event to the service to bundle");
                } finally {
                    // The receiver always gets a reply here: the bundled bytes, or null when the
                    // service is not connected or the call failed.
                    service.g().O(receiver, bundledData);
                }
                return;
            }
            case 9: {
                M0_2 service = ((AppMeasurementDynamiteService) this.handler).u.r();
                service.k();
                service.r();
                o1 app = service.H(false);
                String name = (String) this.key;
                String value = (String) this.payload;
                V_2 receiver = (V_2) this.subject;
                // Same preparation as case 6, but the result goes to the receiver, and the queued
                // Y_2 task gets selector 4.
                service.x(new Y_2(service, name, value, app, receiver, 4, false));
                return;
            }
            case 10: {
                l1.f_2 owner = (l1.f_2) this.handler;
                l1_2 utils = ((i1_2) owner.v).X();
                i1_2 measurement = (i1_2) owner.v;
                measurement.h().getClass();
                // The timestamp is taken when the task runs, not when it is built, so any queueing
                // delay shifts the event time.
                long currentTimeMillis = System.currentTimeMillis();
                Bundle params = (Bundle) this.payload;
                // subject and payload are the string and Bundle turned into an event here, and key
                // is the string passed along with it to s.
                u_2 event = utils.B((String) this.subject, params, "auto", currentTimeMillis, false);
                A_2.i(event);
                measurement.s(event, (String) this.key);
                return;
            }
            case 11: {
                Context context = (Context) this.subject;
                String adUnitId = (String) this.key;
                d_2 request = (d_2) this.payload;
                j2.a_2 callback = (j2.a_2) this.handler;
                try {
                    y0_2 adRequest = request.a;
                    new w6(context, adUnitId, adRequest, 3, callback).a();
                } catch (IllegalStateException e) {
                    tc.a(context).b("AppOpenAd.load", e);
                }
                return;
            }
            case 12: {
                j future = (j) this.payload;
                UUID uuid = (UUID) this.subject;
                String id = uuid.toString();
                n_2 logger = n_2.f();
                String tag = l1.n_2.c;
                String idText = String.valueOf(uuid);
                b1.f_2 progress = (b1.f_2) this.key;
                // The progress value is logged before any database work, so the line appears even
                // when the spec is missing.
                logger.c(tag, "Updating progress for " + idText + " (" + progress + ")");
                l1.n_2 updater = (l1.n_2) this.handler;
                p_2 database = updater.a;
                WorkDatabase workDatabase = updater.a;
                // This c call is paired with n after all writes and with k in finally. It acts on
                // the same object as workDatabase, since both are updater.a.
                database.c();
                try {
                    i_2 spec = workDatabase.u().l(id);
                    if (spec == null) {
                        // A missing spec throws inside the try, so the catch below fails the
                        // future with this exception instead of letting it escape run.
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Only a state of 2, which the else message calls RUNNING, stores progress.
                    // Any other state is logged and skipped, yet the future still completes with
                    // null.
                    if (spec.b == 2) {
                        k1.g_2 workProgress = new k1.g_2(id, progress);
                        w_2 progressDao = workDatabase.t();
                        p_2 roomDatabase = (p_2) progressDao.v;
                        roomDatabase.b();
                        roomDatabase.c();
                        try {
                            ((k1.b_2) progressDao.w).t(workProgress);
                            roomDatabase.n();
                        } finally {
                            roomDatabase.k();
                        }
                    } else {
                        n_2.f().j(tag,
                                "Ignoring setProgressAsync(...). WorkSpec (" + id + ") is not in a RUNNING state.");
                    }
                    future.j(null);
                    workDatabase.n();
                } catch (Throwable e) {
                    // Any throwable, including a failed write, fails the future through k and
                    // skips n, so the outer k in finally runs without n.
                    n_2.f().d(l1.n_2.c, "Error updating Worker progress", e);
                    future.k(e);
                } finally {
                    workDatabase.k();
                }
                return;
            }
            case 13: {
                o.d_2 pending = (o.d_2) this.subject;
                if (pending != null) {
                    // U on the popup's object is true only while pending.b.c(false) runs, so code
                    // reached from that call sees it set; it is reset right after.
                    L_2 popup = (L_2) this.handler;
                    ((e_2) popup.v).U = true;
                    pending.b.c(false);
                    ((e_2) popup.v).U = false;
                }
                MenuItem menuItem = (MenuItem) this.key;
                // Only an enabled item that has a submenu is passed on to q with null and 4. Other
                // items are ignored after the pending step.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    ((k_2) this.payload).q(menuItem, null, 4);
                }
                return;
            }
            case 14: {
                Context context = (Context) this.subject;
                String adUnitId = (String) this.key;
                d_2 request = (d_2) this.payload;
                j2.a_2 callback = (j2.a_2) this.handler;
                try {
                    new sa(context, adUnitId).c(request.a, callback);
                } catch (IllegalStateException e) {
                    tc.a(context).b("InterstitialAd.load", e);
                }
                return;
            }
            default: {
                // payload is processed before handler, with the labels to and of respectively,
                // both against the same node.
                o_2 parser = (o_2) this.subject;
                mm node = (mm) this.key;
                parser.c(node, (ArrayDeque) this.payload, "to");
                parser.c(node, (ArrayDeque) this.handler, "of");
                return;
            }
        }
    }

    public BackgroundTask(st subject, Throwable payload, su handler, String key) {
        // Fixes kind 3. key holds the url that case 3 passes to the handler.
        kind = 3;
        this.subject = subject;
        this.payload = payload;
        this.handler = handler;
        this.key = key;
    }

    /**
     * General form for every other kind. The arguments follow the field order subject, key,
     * payload, handler.
     */
    public BackgroundTask(Object subject, Object key, Object payload, Object handler, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.key = key;
        this.payload = payload;
        this.handler = handler;
    }

    // the flag only selects this overload, which takes the handler first
    public BackgroundTask(Object handler, Object subject, Object key, Object payload, int kind, boolean swapped) {
        // Used by case 5 to build its kind-8 follow-up with the service as handler.
        this.kind = kind;
        this.subject = subject;
        this.key = key;
        this.payload = payload;
        this.handler = handler;
    }

    public BackgroundTask(AppMeasurementDynamiteService handler, V_2 subject, u_2 payload, String key) {
        // Fixes kind 5 for a receiver and an event passed on through the measurement service.
        kind = 5;
        this.subject = subject;
        this.payload = payload;
        this.key = key;
        this.handler = handler;
    }

    public BackgroundTask(l1.f_2 handler, String key, String subject, Bundle payload) {
        // Fixes kind 10, whose subject and payload are built into an event inside run.
        kind = 10;
        this.key = key;
        this.subject = subject;
        this.payload = payload;
        this.handler = handler;
    }
}
