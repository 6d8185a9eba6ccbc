/*
 * A Hilt view model over BookmarkDao. The bookmark list is one LiveData taken at construction.
 * Writes are launched on the IO dispatcher in viewModelScope and are cancelled with it, while the
 * two checks call the DAO on the caller's thread.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.BookmarkDao
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import model.Favorite

/**
 * The bookmarks. Writes run in the background (the returned Job may be ignored); isBookmarked and
 * isBookmarkListEmpty answer at once.
 */
@HiltViewModel
class BookmarkViewModel @Inject constructor(private val bookmarkDao: BookmarkDao) : ViewModel() {

    /**
     * Fetched once, so every observer shares the same LiveData.
     */
    val allBookmarks: LiveData<List<Favorite>> = bookmarkDao.getAll()

    fun add(favorite: Favorite): Job = viewModelScope.launch(Dispatchers.IO) { bookmarkDao.insert(favorite) }

    fun isBookmarked(id: Int): Boolean = bookmarkDao.isBookmarked(id)

    fun removeBookmark(id: Int): Job = viewModelScope.launch(Dispatchers.IO) { bookmarkDao.delete(id) }

    fun deleteAll(): Job = viewModelScope.launch(Dispatchers.IO) { bookmarkDao.deleteAll() }

    /**
     * True only when the DAO counts zero rows. Like isBookmarked, this runs the query on the
     * calling thread.
     */
    fun isBookmarkListEmpty(): Boolean = bookmarkDao.count() == 0
}
