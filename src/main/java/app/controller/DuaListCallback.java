/*
 * Delivers a loaded list of duas to a DuaViewerActivity and shows it either in a pager or in a
 * recycler list, depending on the mode fixed at construction. As a Kotlin one-argument function,
 * it is invoked with the list and returns Unit on every path.
 */
package app.controller;

import com.elrevio.duaandzikr.ui.activity.DuaViewerActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DuaListCallback extends Lambda implements Function1 {
    /**
     * Modes 0 and 1 route to showPagerList; 2 and any other value route to showRecyclerList.
     */
    public final int mode;
    public final DuaViewerActivity activity;

    public DuaListCallback(DuaViewerActivity activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object duas) {
        // The argument is cast to List before the null check, so a non-List argument throws
        // ClassCastException and a null argument throws from checkNotNullParameter.
        switch (this.mode) {
            case 0:
                List list = (List) duas;
                Intrinsics.checkNotNullParameter(list, "list");
                DuaViewerActivity.showPagerList(this.activity, list);
                return Unit.INSTANCE;
            case 1:
                List list2 = (List) duas;
                Intrinsics.checkNotNullParameter(list2, "list");
                DuaViewerActivity.showPagerList(this.activity, list2);
                return Unit.INSTANCE;
            case 2:
                List list3 = (List) duas;
                Intrinsics.checkNotNullParameter(list3, "list");
                DuaViewerActivity.showRecyclerList(this.activity, list3);
                return Unit.INSTANCE;
            default:
                List list4 = (List) duas;
                Intrinsics.checkNotNullParameter(list4, "list");
                DuaViewerActivity.showRecyclerList(this.activity, list4);
                return Unit.INSTANCE;
        }
    }
}
