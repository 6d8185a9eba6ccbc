/*
 * Runs DbUpgradeAnimation with a stored dbVersion of 10 against a database holding a stray dua row
 * and a bookmark, then checks what the step rebuilt. The step runs on Dispatchers.IO while the
 * test thread keeps turning the main looper, so work it posts to the main thread can go on.
 */
package app.upgrade

import android.widget.ImageView
import android.widget.TextView
import app.data.DuaDatabase
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import model.Favorite
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The database step: below dbVersion 11 the bundled duas are put in place again. */
@RunWith(RobolectricTestRunner::class)
class DbUpgradeAnimationTest {

    private val app = RuntimeEnvironment.getApplication()
    private val database = DuaDatabase.create(app)
    private val copier = DatabaseCopier(app, database)
    private val icon = ImageView(app)
    private val title = TextView(app)

    @After
    fun close() = database.close()

    /** Runs the step off the main thread while the test thread turns the main looper. */
    private fun runStep() {
        val step = DbUpgradeAnimation(
            copier.prefs.getInt("dbVersion", 0), copier,
            LottieAnimationView(app), title, icon
        )
        @Suppress("OPT_IN_USAGE")
        val job = GlobalScope.launch(Dispatchers.IO) { step.run() }
        // Polls for at most ten seconds of wall time, draining the main looper and sleeping 5 ms
        // each round, so a stuck step fails the assertion below instead of hanging.
        val deadline = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        // A coroutine that throws ends cancelled, so this check also fails when the step throws.
        assertTrue("step finished", job.isCompleted && !job.isCancelled)
    }

    private fun count(sql: String) =
        database.openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun anOlderVersionGetsTheBundledDuasAgainAndKeepsBookmarks() {
        copier.prefs.edit().putInt("dbVersion", 10).commit()
        database.bookmarkDao().insert(Favorite().apply { id = 2; title = "t" })
        // This row is written with raw SQL and is absent from the bundled data; after the step it
        // must be gone and 23 rows must remain.
        database.openHelper.writableDatabase.execSQL("INSERT INTO dua (id, title) VALUES (999, 'old')")

        runStep()
        // the outro fades the logo and title in from nothing
        assertEquals(listOf(0f, 0f), listOf(icon.alpha, title.alpha))

        assertEquals(0, count("SELECT COUNT(*) FROM dua WHERE id = 999"))
        assertEquals(23, count("SELECT COUNT(*) FROM dua"))
        assertTrue(database.bookmarkDao().isBookmarked(2))
        assertEquals(11, copier.prefs.getInt("dbVersion", 0))
    }
}
