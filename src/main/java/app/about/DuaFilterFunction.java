/*
 * Takes the full dua list and lowercases the query once and each title with the default locale. It
 * keeps, in list order, the duas whose title contains the query. It then submits the matches to
 * the fragment's adapter and scrolls the list back to the top.
 */
package app.about;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import model.Dua;

/**
 * Filters AllDuaFragment's dua list (target) by the search query (argument) and shows the result;
 * every kind does the same.
 */
public final class DuaFilterFunction extends Lambda implements Function1 {
    public final int kind;
    public final Object target;
    /**
     * The query string, cast once per call.
     */
    public final Object argument;

    public DuaFilterFunction(Object target, int kind, Object argument) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
            default:
                List list = (List) obj;
                AllDuaFragment allDuaFragment = (AllDuaFragment) this.target;
                allDuaFragment.getClass();
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                // Example: the query "Morning" becomes "morning" and matches the title "Dua for
                // the Morning", lowercased to "dua for the morning". An empty query is contained
                // in every title, so it keeps the whole list.
                String lowerCase = ((String) this.argument).toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                ArrayList arrayList = new ArrayList();
                // Throws NullPointerException on a null list, as does a null title below.
                Intrinsics.checkNotNull(list);
                ListIterator listIterator = list.listIterator();
                // keep only the duas whose title contains the query
                while (listIterator.hasNext()) {
                    Object next = listIterator.next();
                    Dua dua = (Dua) next;
                    String str = dua.title;
                    Intrinsics.checkNotNull(str);
                    Locale titleLocale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(titleLocale, "getDefault(...)");
                    String lowerTitle = str.toLowerCase(titleLocale);
                    Intrinsics.checkNotNullExpressionValue(lowerTitle, "toLowerCase(...)");
                    // Passing false makes the match case-sensitive, but both sides are already
                    // lowercased, so letter case does not matter.
                    if (StringsKt.contains(lowerTitle, lowerCase, false)) {
                        arrayList.add(next);
                    }
                }
                ListAdapter listAdapter = allDuaFragment.adapter;
                Intrinsics.checkNotNull(listAdapter);
                // A fresh list on each call; the ListAdapter diffs it against the rows already
                // shown.
                listAdapter.submitList(arrayList);
                RecyclerView recyclerView = allDuaFragment.recyclerView;
                Intrinsics.checkNotNull(recyclerView);
                // Returns to the first match, since the old scroll position may lie beyond the end
                // of a shorter list.
                recyclerView.scrollToPosition(0);
                return unit;
        }
    }
}
