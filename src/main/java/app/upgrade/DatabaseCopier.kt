package app.upgrade

import android.content.Context
import android.content.SharedPreferences
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.PreferenceManager
import app.data.DuaDatabase
import com.airbnb.lottie.LottieAnimationView
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.delay

/**
 * The welcome screen's database step and its state: the database, the preferences holding
 * "dbVersion", and the delay (ms) that DbUpgradeAnimation chooses before the app moves on.
 */
class DatabaseCopier @Inject constructor(
    @param:ApplicationContext val context: Context,
    val database: DuaDatabase
) {
    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    var delay = 0

    suspend fun copy(animationView: LottieAnimationView, titleView: TextView, iconView: ImageView) {
        // A missing "dbVersion" reads as 0. DbUpgradeAnimation may set delay while it runs, so
        // delay is read only after run() returns.
        DbUpgradeAnimation(prefs.getInt("dbVersion", 0), this, animationView, titleView, iconView).run()
        // Suspends without blocking the thread; a delay of 0 returns at once.
        delay(delay.toLong())
    }
}
