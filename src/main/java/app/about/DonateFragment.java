/*
 * Shows a vertical list of three donation entries, each built from an icon, a label and a number
 * string, and sets the action-bar title when resumed. onCreateView only finds the list view.
 * onViewCreated then creates the layout manager, an adapter whose fields are filled in directly,
 * and an item-click listener kept in a holder stored as the list's tag.
 */
package app.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ImageListAdapter;
import app.util.ItemTagHolder;
import com.elrevio.duaandzikr.R;
import kotlin.jvm.internal.Intrinsics;
import model.Category;

import java.util.ArrayList;

/**
 * A simple fragment subclass that lists the donation options.
 */
public final class DonateFragment extends Fragment {
    public RecyclerView recyclerView;
    public ViewGroup contentView;

    // To handle Fragment's view
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_donation, parent, false);
        Intrinsics.checkNotNullExpressionValue(rootView, "inflate(...)");
        recyclerView = rootView.findViewById(R.id.donation_recyler_view);
        // This is null when the layout lacks the id, and onViewCreated then throws at its
        // checkNotNull.
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The cast fails unless the host is an AppCompatActivity, and the check throws when there
        // is no support action bar.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        Intrinsics.checkNotNull(activity);
        ActionBar actionBar = activity.getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.setTitle(R.string.nav_donation);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        contentView = requireActivity().findViewById(android.R.id.content);
        ArrayList bkashImageList = new ArrayList<>();
        bkashImageList.add(new Category(R.drawable.bkash, "বিকাশ", "01500000000"));
        bkashImageList.add(new Category(R.drawable.rocket, "রকেট", "015000000001"));
        bkashImageList.add(new Category(R.drawable.nagad, "নগদ", "01500000000"));
        requireActivity();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
        RecyclerView list = recyclerView; // Null check for recyclerView
        Intrinsics.checkNotNull(list);
        list.setLayoutManager(linearLayoutManager);

        AppCompatActivity context = (AppCompatActivity) requireActivity();
        ImageListAdapter adapter = new ImageListAdapter();
        // The adapter gets its own copy of the local list.
        adapter.items = new ArrayList<>(bkashImageList);
        adapter.inflater = LayoutInflater.from(context);
        adapter.activity = context;
        list = recyclerView; // Null check for recyclerView
        Intrinsics.checkNotNull(list);
        list.setAdapter(adapter);

        list = recyclerView; // Null check for recyclerView
        Intrinsics.checkNotNull(list);
        // The holder is kept as a view tag under item_click_support, so a list that already has
        // one reuses it instead of adding a second.
        ItemTagHolder tagHolder = (ItemTagHolder) list.getTag(R.id.item_click_support);
        if (tagHolder == null) {
            tagHolder = new ItemTagHolder(list);
            list.setTag(R.id.item_click_support, tagHolder);
        }

        // implement an interface and assign this listener to implementation
        tagHolder.itemListener = new ItemSelectionListener(this, 1);

    }
}
