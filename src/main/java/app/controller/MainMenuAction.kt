/*
 * Runs one menu command, chosen by an integer code, against the given MainActivity. Most codes
 * open a fragment by tag through openFragment. The others show a non-cancelable three-button
 * dialog, start the Mobile Ads SDK, return to the main fragment, reopen the last read dua from the
 * saved_dua preferences, or, for any unmatched code, open settings in FragContainerActivity.
 * Several paths dereference drawerLayout or contentRoot with !!, so those must be set before run
 * is called.
 */
package app.controller

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import com.elrevio.duaandzikr.R
import com.elrevio.duaandzikr.ui.activity.DuaViewerActivity
import com.elrevio.duaandzikr.ui.activity.FragContainerActivity
import com.elrevio.duaandzikr.ui.activity.MainActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

class MainMenuAction(val activity: MainActivity, val action: Int) : Runnable {

    override fun run() {

        when (action) {
            0 -> {
                // Rate dialog
                val builder = MaterialAlertDialogBuilder(activity, 0)
                val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                // The dialog reuses the font selector layout, and its three buttons serve as done,
                // later and rate now.
                val view = inflater.inflate(R.layout.custom_font_selector_dialog, null)
                val doneButton = view.findViewById<com.google.android.material.button.MaterialButton>(R.id.fontrif)
                val laterButton = view.findViewById<com.google.android.material.button.MaterialButton>(R.id.fontinter)
                val rateNowButton = view.findViewById<com.google.android.material.button.MaterialButton>(R.id.fontnoto)

                builder.setView(view)

                // The dialog can only be closed through one of the three buttons, each of
                // which receives the dialog.
                builder.setCancelable(false)

                // The dialog is created before the listeners are attached, since each listener is
                // handed this instance.
                val alertDialog = builder.create()

                // Each button gets its own index, 0, 1 or 2, so the listeners can tell them apart.
                doneButton.setOnClickListener(DialogClickListener(activity, alertDialog, 0))
                laterButton.setOnClickListener(DialogClickListener(activity, alertDialog, 1))
                rateNowButton.setOnClickListener(DialogClickListener(activity, alertDialog, 2))

                alertDialog.show()
            }
            1 -> {
                 activity.openFragment("APP_INFO_FRAGMENT")
            }
            // AdMuteSetter is passed as the listener called when initialization completes.
            2 -> {
                // Initialize the Mobile Ads SDK
                MobileAds.initialize(activity, AdMuteSetter())
            }
            3 -> {
                // Go to Main Screen logic
                val fragment = activity.supportFragmentManager.findFragmentByTag("MAIN_FRAGMENT")
                // The main fragment stays in its container; a category list opened over it is
                // popped, and the drawer closes.
                if (fragment != null) {
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    // Nothing is committed until after the back stack pop and the drawer close
                    // below.
                    transaction.replace(R.id.content, fragment, null)

                     // The category list's entry is on the support fragment manager's back stack.
                     val fragmentManager = activity.supportFragmentManager
                     // Only the top entry is popped, so deeper stacks keep their other entries.
                     // The pop is queued before the commit, so it runs first.
                     if (fragmentManager.backStackEntryCount > 0) {
                         // Pop the top back stack entry
                         fragmentManager.popBackStack()
                     }

                     // Close Navigation Drawer

                     val drawer = activity.drawerLayout!!

                     // drawerLayout must be non-null here, or the !! throws.
                     drawer.closeDrawers()

                    transaction.commit()
                }
            }
            4 -> {
                activity.openFragment("ABOUT_US_FRAGMENT")
            }
            5 -> {
                // Open the last read dua
                val prefs = activity.getSharedPreferences("saved_dua", Context.MODE_PRIVATE)
                val position = prefs.getInt("LAST_READ_POSITION", 0)
                val title = prefs.getString("dua_title", activity.getString(R.string.dua))
                val type = prefs.getString("whichTypeData", "all_dua")
                val id = prefs.getInt("categoryId", 1)

                // Only the presence of LAST_READ_POSITION decides whether anything was read. The
                // title, type and category fall back to R.string.dua, all_dua and 1 when absent,
                // and the default position 0 is never sent, because the absent case shows the
                // snackbar instead.
                if (!prefs.contains("LAST_READ_POSITION")) {
                    // Nothing has been read yet
                    val snackbar = Snackbar.make(activity.contentRoot!!, "\u098f\u0996\u09a8\u09cb \u09aa\u09b0\u09cd\u09af\u09a8\u09cd\u09a4 \u0995\u09bf\u099b\u09c1\u0987 \u09aa\u09dc\u09be \u09b9\u09df\u09a8\u09bf", Snackbar.LENGTH_SHORT)
                    val sbView = snackbar.view
                    // The snackbar gets the circularbutton background and white text, and its text
                    // view is found by Material's snackbar_text id.
                    sbView.setBackgroundResource(R.drawable.circularbutton)
                    val tv = sbView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                    tv.setTextColor(android.graphics.Color.WHITE)
                    snackbar.show()
                } else {
                    // The saved values travel under the keys position, title, whichTypeData and
                    // categoryId.
                    val intent = Intent(activity, DuaViewerActivity::class.java)
                    intent.putExtra("position", position)
                    intent.putExtra("title", title)
                    intent.putExtra("whichTypeData", type)
                    intent.putExtra("categoryId", id)
                    activity.startActivity(intent)
                }
            }
            6 -> {
                activity.openFragment("PREFACE_FRAGMENT")
            }
            7 -> {
                activity.openFragment("DUA_BENEFITS_FRAGMENT")
            }
            8 -> {
                activity.openFragment("DUA_CONDITION_FRAGMENT")
            }
            9 -> {
                activity.openFragment("TRANSLITERATION_FRAGMENT")
            }
            10 -> {
                activity.openFragment("DONATE_FRAGMENT")
            }
            else -> {
                // Reached for any code outside 0 to 10, including negative ones.
                val intent = Intent(activity, FragContainerActivity::class.java)
                intent.putExtra("FRAGMENT", "SETTINGS_FRAGMENT")
                // Settings start through activityLauncher rather than startActivity, and the
                // drawer is closed afterwards, so drawerLayout must be non-null.
                activity.activityLauncher.launch(intent)
                activity.drawerLayout!!.closeDrawers()
            }
        }
    }
}
