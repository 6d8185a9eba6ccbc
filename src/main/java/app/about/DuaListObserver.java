package app.about;

import G0.S_2;

import app.adapter.SearchAdapter;

import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.l4digital.fastscroll.FastScrollRecyclerView;

import java.util.List;

/**
 * Single observer or function object whose behaviour is chosen by kind; the cast of target depends
 * on that kind.
 */
public final class DuaListObserver extends r5.i_2 implements q5.l_2 {
    public final int kind;
    public final Object target;

    /**
     * The no-argument form always uses kind 5 and calls the shared producer on each invocation.
     */
    public DuaListObserver() {
        super(1);
        this.kind = 5;
        this.target = f.f_2.v;
    }

    @Override
    public final Object h(Object obj) {
        f5.j unit = f5.j.a;
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                // A null or empty list is logged and ignored, so the previous adapter and list
                // stay on screen.
                if (list == null || list.isEmpty()) {
                    Log.e("AllDua Fragment", "duas is null or empty");
                    return unit;
                }
                AllDuaFragment allDuaFragment = (AllDuaFragment) this.target;
                i.l_2 activity = allDuaFragment.V();
                (allDuaFragment.adapter = new SearchAdapter(activity)).n(list);
                FastScrollRecyclerView recyclerView = allDuaFragment.recyclerView;
                if (recyclerView != null) {
                    recyclerView.setAdapter(allDuaFragment.adapter);
                }
                SearchAdapter adapter = allDuaFragment.adapter;
                if (adapter != null) {
                    adapter.listener = new DuaClickListener(allDuaFragment, 0);
                }
                return unit;
            }
            case 1: {
                List list2 = (List) obj;
                r5.h_2.e(list2, "bookmarkList");
                // An empty bookmark list shows the hint and clears the menu, so no delete-all
                // action remains for nothing.
                boolean notEmpty = !list2.isEmpty();
                BookmarkHintFragment bookmarkHintFragment = (BookmarkHintFragment) this.target;
                if (notEmpty) {
                    View listView = bookmarkHintFragment.recyclerView;
                    if (listView != null) {
                        listView.setVisibility(0);
                    }
                    S_2 adapter = bookmarkHintFragment.adapter;
                    r5.h_2.b(adapter);
                    // The list is submitted before setAdapter, so the layout animation runs over
                    // populated rows.
                    adapter.n(list2);
                    RecyclerView viewGroup2 = bookmarkHintFragment.recyclerView;
                    if (viewGroup2 != null) {
                        viewGroup2.setAdapter(bookmarkHintFragment.adapter);
                    }
                    ViewGroup viewGroup3 = bookmarkHintFragment.recyclerView;
                    if (viewGroup3 != null) {
                        viewGroup3.scheduleLayoutAnimation();
                    }
                    View view = bookmarkHintFragment.hintContainer;
                    if (view != null) {
                        view.setVisibility(8);
                    }
                } else {
                    Menu menu = bookmarkHintFragment.menu;
                    if (menu != null) {
                        menu.clear();
                    }
                    View view2 = bookmarkHintFragment.hintContainer;
                    if (view2 != null) {
                        view2.setVisibility(0);
                    }
                    RecyclerView viewGroup = bookmarkHintFragment.recyclerView;
                    if (viewGroup != null) {
                        viewGroup.setAdapter(bookmarkHintFragment.adapter);
                    }
                    S_2 adapter = bookmarkHintFragment.adapter;
                    r5.h_2.b(adapter);
                    // The empty list is still submitted so that previously shown rows are cleared.
                    adapter.n(list2);
                }
                return unit;
            }
            case 2: {
                List list3 = (List) obj;
                r5.h_2.e(list3, "duaList");
                CategoryFragment fragment = (CategoryFragment) this.target;
                fragment.V();
                // Orientation 1 is vertical. The adapter and layout manager are recreated on each
                // emission.
                LinearLayoutManager layoutManager = new LinearLayoutManager(1);
                i.l_2 activity = fragment.V();
                fragment.adapter = new SearchAdapter(activity);
                RecyclerView recyclerView4 = fragment.recyclerView;
                r5.h_2.b(recyclerView4);
                recyclerView4.setAdapter(fragment.adapter);
                RecyclerView recyclerView3 = fragment.recyclerView;
                r5.h_2.b(recyclerView3);
                recyclerView3.setLayoutManager(layoutManager);
                S_2 searchAdapter = fragment.adapter;
                r5.h_2.b(searchAdapter);
                searchAdapter.n(list3);
                return unit;
            }
            case 3: {
                Throwable th = (Throwable) obj;
                ((I5.h_2) this.target).b();
                return unit;
            }
            case 4: {
                Throwable th2 = (Throwable) obj;
                // A null throwable means normal completion; the store is then only unregistered,
                // with no error delivered.
                if (th2 != null) {
                    ((d0.G_2) this.target).A.c(new d0.j(th2));
                }
                Object storeLock = d0.G_2.E;
                d0.G_2 store = (d0.G_2) this.target;
                // The path registry is shared across stores, so removal runs under the class-wide
                // lock.
                synchronized (storeLock) {
                    d0.G_2.D.remove(store.b().getAbsolutePath());
                }
                return unit;
            }
            case 5:
                r5.h_2.e(obj, "it");
                return ((q5.a_2) this.target).a();
            default: {
                v5.a_2 range = (v5.c_2) obj;
                r5.h_2.e(range, "it");
                CharSequence charSequence = (CharSequence) this.target;
                r5.h_2.e(charSequence, "<this>");
                // The range end is inclusive, so one is added to get subSequence's exclusive end.
                // For example, range 2..4 yields the characters at indexes 2, 3 and 4.
                return charSequence.subSequence(range.u, range.v + 1).toString();
            }
        }
    }

    public DuaListObserver(Object obj, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
    }
}
