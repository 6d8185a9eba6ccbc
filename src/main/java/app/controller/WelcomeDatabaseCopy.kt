package app.controller

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.elrevio.duaandzikr.ui.activity.MainActivity
import com.elrevio.duaandzikr.ui.activity.WelcomeActivity
import kotlinx.coroutines.launch

// Copies the database while updating the welcome screen views, then opens MainActivity
fun WelcomeActivity.WelcomeDatabaseCopy() = lifecycleScope.launch {
    // The three views are asserted non-null and must be initialized before this call.
    databaseCopier.copy(animationView!!, titleView!!, logoView!!)
    startActivity(Intent(this@WelcomeDatabaseCopy, MainActivity::class.java))
    finish()
}
