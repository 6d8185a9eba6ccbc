package app.upgrade

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.edit
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

class DbUpgradeAnimation(
    private val storedVersion: Int,
    private val holder: DatabaseCopier,
    private val animationView: LottieAnimationView,
    private val titleView: TextView,
    private val iconView: ImageView
) {

    suspend fun run() {
        // Stores at version 11 or above only play the intro; anything older is migrated first, and
        // the outro plays afterwards.
        if (storedVersion >= 11) {
            withContext(Dispatchers.Main) {
                playIntro(animationView, titleView, iconView)
            }
            holder.delay = 300
        } else {
            // Migrate off the main thread, then show the finishing animation
            withContext(Dispatchers.IO) {
                migrateDb(holder)
            }
            withContext(Dispatchers.Main) {
                playOutro(animationView, titleView, iconView)
            }
            holder.prefs.edit { putInt("dbVersion", 11) }
            // Both branches hand a value back through holder.delay: 300 when no migration ran, 5000
            // after one.
            holder.delay = 5000
        }
    }

    private fun playIntro(
        animationView: LottieAnimationView,
        titleView: TextView,
        iconView: ImageView
    ) {
        // Returning users: the logo and title fade in quickly
        iconView.alpha = 0f
        titleView.alpha = 0f
        iconView.animate().alpha(1f).setDuration(300)
        titleView.animate().alpha(1f).setDuration(300)
    }

    private fun playOutro(
        animationView: LottieAnimationView,
        titleView: TextView,
        iconView: ImageView
    ) {
        // After the database is in place: the animation plays while logo and title fade in
        animationView.visibility = View.VISIBLE
        animationView.playAnimation()
        iconView.alpha = 0f
        titleView.alpha = 0f
        iconView.animate().alpha(1f).setDuration(1000)
        titleView.animate().alpha(1f).setDuration(1000)
    }

    /**
     * Puts the bundled duas in place: the rows of assets/database/duas.json (keys are the "dua"
     * columns) replace the table's rows; bookmarks are kept.
     */
    private fun migrateDb(holder: DatabaseCopier) {
        val json = holder.context.assets.open("database/duas.json").bufferedReader().use { it.readText() }
        val rows = JSONArray(json)
        holder.database.runInTransaction(Runnable {
            val db = holder.database.openHelper.writableDatabase
            db.delete("dua", null, null)
            for (i in 0 until rows.length()) {
                val row = rows.getJSONObject(i)
                val values = ContentValues()
                for (key in row.keys()) {
                    when (val value = row.get(key)) {
                        is Int -> values.put(key, value)
                        else -> values.put(key, value.toString())
                    }
                }
                db.insert("dua", SQLiteDatabase.CONFLICT_REPLACE, values)
            }
        })
    }
}
