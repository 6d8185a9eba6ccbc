package app.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SearchAdapter
import com.elrevio.duaandzikr.R
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import viewmodel.CategoryViewModel

/**
 * One category's duas, added over the main screen by CategoryFragment.showCategory with the
 * arguments "categoryId" and "title". DuaListObserver kind 2 fills the list, and a tap opens
 * DuaViewerActivity at that dua; the toolbar's back arrow goes back (ClickDispatcher kind 0).
 */
@AndroidEntryPoint(Fragment::class)
class CategoryFragment2 : Hilt_CategoryFragment2() {
    @JvmField
    var adapter: SearchAdapter? = null
    @JvmField
    var recyclerView: RecyclerView? = null
    /**
     * Stays 0 until onCreateView reads the arguments; onViewCreated runs after that, so the query
     * sees the real id.
     */
    @JvmField
    var categoryId = 0
    @JvmField
    var title: String? = null

    private val categoryViewModel: CategoryViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_category2, container, false)
        // requireArguments throws when the fragment has no arguments; a missing "categoryId" reads
        // as 0.
        categoryId = requireArguments().getInt("categoryId")
        // A missing "title" gives null, which leaves the toolbar untitled.
        title = requireArguments().getString("title")
        val toolbar = view.findViewById<MaterialToolbar>(R.id.category2_toolbar)
        toolbar.title = title
        toolbar.setNavigationOnClickListener(ClickDispatcher(this, 0))
        recyclerView = view.findViewById(R.id.category2_recycler_view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The category is read off the main thread, the way DuaViewerActivity loads one.
        liveData(Dispatchers.IO) { emit(categoryViewModel.getDuasByCategory(categoryId)) }
            .observe(viewLifecycleOwner, CallbackObserver(2, DuaListObserver(this, 2)))
    }
}
