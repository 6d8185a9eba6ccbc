package app.controller

import com.elrevio.duaandzikr.ui.activity.WelcomeActivity

// Copies the database while updating the welcome screen views
suspend fun WelcomeActivity.WelcomeDatabaseCopy() {
    val copier = this.databaseCopier
    // The three views are asserted non-null and must be initialized before this call.
    copier.c(this.animationView!!, this.textView!!, this.imageView!!)
}
