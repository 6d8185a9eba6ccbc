package app.controller

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.elrevio.duaandzikr.ui.activity.MainActivity
import com.elrevio.duaandzikr.ui.activity.WelcomeActivity
import kotlinx.coroutines.launch

// Copies the database while updating the welcome screen views, then opens MainActivity
fun WelcomeActivity.WelcomeDatabaseCopy() = lifecycleScope.launch {
    val copier = databaseCopier
    // The three views are asserted non-null and must be initialized before this call.
    copier.copy(animationView!!, titleView!!, logoView!!)
    startActivity(Intent(this@WelcomeDatabaseCopy, MainActivity::class.java))
    finish()
}
