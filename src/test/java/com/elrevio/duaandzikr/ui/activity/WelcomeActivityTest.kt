/*
 * Launches the app twice under Robolectric and checks that the bundled database is set up on the
 * first start and left untouched on the next. Both launches must produce a MainActivity.
 */
package com.elrevio.duaandzikr.ui.activity

import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.elrevio.duaandzikr.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import viewmodel.CategoryViewModel

/** Start: the first launch puts the bundled database in place, a later one skips it; both open MainActivity. */
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun firstLaunchPutsTheDatabaseInPlaceAndALaterLaunchSkipsIt() {
        val first = AppStart.launch() as MainActivity
        // After the first launch the stored dbVersion preference must be 11; 0 is only the
        // fallback when the key is absent.
        assertEquals(11, PreferenceManager.getDefaultSharedPreferences(app).getInt("dbVersion", 0))
        val duas = ViewModelProvider(first)[CategoryViewModel::class.java]
        val all = duas.getAllDuas()
        // An observer is attached so the LiveData is active while the loop below waits for its
        // value.
        all.observe(first) {}
        // Polls at most 250 times, idling the main looper and sleeping 20 ms each round, so about
        // 5 s in all. If the value is still null, the !! on the next line fails the test.
        for (i in 0 until 250) if (all.value == null) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertEquals(23, all.value!!.size)
        assertTrue((1..9).all { duas.getDuasByCategory(it).isNotEmpty() })
        assertEquals(3, duas.getDuasByCategory(1).size)

        // Deleting the lowest-id row of category 1 directly in duas.db marks the file on disk. If
        // the second launch copied the database in again, category 1 would be back to 3 rows
        // instead of 2.
        SQLiteDatabase.openDatabase(app.getDatabasePath("duas.db").path, null, SQLiteDatabase.OPEN_READWRITE)
            .use { it.delete("dua", "id = (SELECT MIN(id) FROM dua WHERE categoryId = 1)", null) }
        val later = AppStart.launch() as MainActivity
        assertEquals(2, ViewModelProvider(later)[CategoryViewModel::class.java].getDuasByCategory(1).size)
    }
}
