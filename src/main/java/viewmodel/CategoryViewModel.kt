package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.data.DuaDao
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import model.Dua

/** The duas of the bundled database: all of them, or those of one category. */
@HiltViewModel
class CategoryViewModel @Inject constructor(private val duaDao: DuaDao) : ViewModel() {

    /** One LiveData for every observer, so each new one (a search keystroke) is answered at once and in order. */
    private val allDuas: LiveData<List<Dua>> = duaDao.getAll()

    /**
     * Returns the same instance on every call.
     */
    fun getAllDuas(): LiveData<List<Dua>> = allDuas

    /** A blocking read: call it off the main thread, e.g. inside liveData(Dispatchers.IO) { }. */
    fun getDuasByCategory(categoryId: Int): List<Dua> = duaDao.getByCategory(categoryId)
}
