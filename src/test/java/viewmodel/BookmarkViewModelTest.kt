package viewmodel

import app.data.DuaDatabase
import kotlinx.coroutines.runBlocking
import model.Favorite
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Bookmarks (job 11) through the view model, against the app's database. */
@RunWith(RobolectricTestRunner::class)
class BookmarkViewModelTest {

    private val database = DuaDatabase.create(RuntimeEnvironment.getApplication())
    private val viewModel = BookmarkViewModel(database.bookmarkDao())

    @After
    fun close() = database.close()

    private fun favorite(id: Int) = Favorite().apply { this.id = id; title = "Title $id"; subtitle = "s"; arabic = "a" }

    @Test
    fun addCheckRemoveAndDeleteAll() = runBlocking {
        assertTrue(viewModel.isBookmarkListEmpty())
        var shown: List<Favorite>? = null
        viewModel.allBookmarks.observeForever { shown = it }

        viewModel.add(favorite(1)).join()
        viewModel.add(favorite(2)).join()
        viewModel.add(favorite(2)).join()
        assertTrue(viewModel.isBookmarked(1))
        assertFalse(viewModel.isBookmarked(3))
        assertFalse(viewModel.isBookmarkListEmpty())
        val deadline = System.currentTimeMillis() + 5_000
        while (shown?.size != 2 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        assertEquals(listOf(favorite(1), favorite(2)), shown)

        viewModel.removeBookmark(1).join()
        assertFalse(viewModel.isBookmarked(1))
        assertTrue(viewModel.isBookmarked(2))

        viewModel.deleteAll().join()
        assertFalse(viewModel.isBookmarked(2))
        assertTrue(viewModel.isBookmarkListEmpty())
    }
}
