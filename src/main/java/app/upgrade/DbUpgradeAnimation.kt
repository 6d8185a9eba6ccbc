package app.upgrade

import android.content.SharedPreferences
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.edit
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.internal.ads.fv
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DbUpgradeAnimation(
    private val targetVersion: Int,
    private val holder: fv,
    private val animationView: LottieAnimationView,
    private val titleView: TextView,
    private val iconView: ImageView
) {

    suspend fun run() {
        // Stores at version 11 or above only play the intro; anything older is migrated first, and
        // the outro plays afterwards.
        if (targetVersion >= 11) {
            withContext(Dispatchers.Main) {
                playIntro(animationView, titleView, iconView)
            }
            holder.a = 300
        } else {
            // Migrate off the main thread, then show the finishing animation
            withContext(Dispatchers.IO) {
                migrateDb(holder)
            }
            withContext(Dispatchers.Main) {
                playOutro(animationView, titleView, iconView)
            }
            (holder.d as SharedPreferences).edit { putInt("dbVersion", 11) }
            // Both branches hand a value back through holder.a: 300 when no migration ran, 5000
            // after one.
            holder.a = 5000
        }
    }

    private fun playIntro(
        animationView: LottieAnimationView,
        titleView: TextView,
        iconView: ImageView
    ) {
    }

    private fun playOutro(
        animationView: LottieAnimationView,
        titleView: TextView,
        iconView: ImageView
    ) {
    }

    private fun migrateDb(holder: fv) {

    }
}
