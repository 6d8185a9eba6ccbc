/*
 * Builds a client around a TopicsManager system service only when the value returned by
 * versionInfo.a() allows it, and forwards topic requests through the wrapped object. create
 * returns null when no branch applies, so callers must handle a null client. fetchTopics hands
 * this client and the request to a DuaLoadContinuation and returns what the nested calls build
 * from it.
 */
package app.dua.data;

import A5.A_2;
import A5.I_2;

import D0.d_2;
import D0.f_2;

import F5.o_2;

import H5.e_2;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import r5.h_2;

public final class TopicsClient {
    public final f_2 impl;

    public TopicsClient(f_2 impl) {
        this.impl = impl;
    }

    public static final TopicsClient create(Context context) {
        f_2 manager;
        h_2.e(context, "context");
        int sdkInt = Build.VERSION.SDK_INT;
        y0.a_2 versionInfo = y0.a_2.a;
        // Below API 30 the value is 0, which reaches neither branch and makes create return null.
        // A value of 5 or higher wraps with mode 1, exactly 4 wraps with mode 0, and 1 to 3 give
        // null.
        int extensionVersion = sdkInt >= 30 ? versionInfo.a() : 0;
        if (extensionVersion >= 5) {
            Object systemService = context.getSystemService(TopicsManager.class);
            h_2.d(systemService, "context.getSystemService\u2026opicsManager::class.java)");
            TopicsManager topicsManager = (TopicsManager) systemService;
            manager = new d_2(topicsManager, 1);
        } else if ((sdkInt >= 30 ? versionInfo.a() : 0) == 4) {
            Object systemService2 = context.getSystemService(TopicsManager.class);
            h_2.d(systemService2, "context.getSystemService\u2026opicsManager::class.java)");
            TopicsManager topicsManager2 = (TopicsManager) systemService2;
            manager = new d_2(topicsManager2, 0);
        } else {
            manager = null;
        }
        if (manager == null) {
            return null;
        }
        return new TopicsClient(manager);
    }

    public T3.b_2 fetchTopics(D0.a_2 request) {
        h_2.e(request, "request");
        e_2 dispatcher = I_2.a;
        return a.a_2.b(A_2.b(A_2.a(o_2.a), new DuaLoadContinuation(this, request, null)));
    }
}
