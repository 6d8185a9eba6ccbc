package app.controller;

import com.elrevio.duaandzikr.ui.activity.DuaViewerActivity;

import java.util.List;

/**
 * Modes 0 and 1 show the list in the pager, and any other mode shows it in the recycler view.
 */
public final class DuaListCallback extends r5.i_2 implements q5.l_2 {
    public final int mode;
    public final DuaViewerActivity activity;

    public DuaListCallback(DuaViewerActivity duaViewerActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = duaViewerActivity;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                r5.h_2.e(list, "list");
                DuaViewerActivity.showPagerList(this.activity, list);
                return f5.j.a;
            case 1:
                List list2 = (List) obj;
                r5.h_2.e(list2, "list");
                DuaViewerActivity.showPagerList(this.activity, list2);
                return f5.j.a;
            case 2:
                List list3 = (List) obj;
                r5.h_2.e(list3, "list");
                DuaViewerActivity.showRecyclerList(this.activity, list3);
                return f5.j.a;
            default:
                List list4 = (List) obj;
                r5.h_2.e(list4, "list");
                DuaViewerActivity.showRecyclerList(this.activity, list4);
                return f5.j.a;
        }
    }
}
