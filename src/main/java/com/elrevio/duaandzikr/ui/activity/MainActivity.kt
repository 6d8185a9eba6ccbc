/*
 * Runs the app's main screen: it shows the tabbed home fragment, wires the navigation drawer to
 * the toolbar, and runs startup checks for two launch-counted dialogs, ad consent, keep-screen-on
 * and runtime permissions. Drawer taps and a startup timer post integer codes to MainMenuAction
 * through a main-thread handler, back presses go to BackPressCallback, and local broadcasts go to
 * AppBroadcastReceiver. The receiver is registered in onResume and unregistered in onPause, so the
 * two calls must stay paired. Launch counters, dates and dialog flags live in shared preferences,
 * so they persist across launches.
 */
package com.elrevio.duaandzikr.ui.activity

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.text.SpannableString
import android.text.Spanned
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import app.controller.AppBroadcastReceiver
import app.controller.BackPressCallback
import app.controller.BaseActivity
import app.controller.MainConsentListener
import app.controller.MainMenuAction
import com.elrevio.duaandzikr.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.navigation.NavigationView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import dagger.hilt.android.AndroidEntryPoint
import fonts.BanglaFonts
import app.about.DialogClickListener3
import app.about.TabbedPagerFragment
import app.layout.LayoutBuilders
import app.theme.ThemeUtils
import app.util.AppUtils
import app.util.DialogClickListener
import app.util.FontSpan

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity(), NavigationView.OnNavigationItemSelectedListener {
    var drawerLayout: DrawerLayout? = null

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance and outlives any one of them;
         * onCreate assigns a new toggle each time.
         */
        @JvmField var drawerToggleCompanion: ActionBarDrawerToggle? = null
    }

    private var bannerView: View? = null
    /**
     * Bound to the main looper, so the MainMenuAction tasks posted here run on the UI thread after
     * the current event finishes.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    var navigationView: NavigationView? = null
    /**
     * Set in onCreate to the root view inflated from activity_main, and exposed as a Java field.
     */
    @JvmField var contentRoot: ViewGroup? = null
    var fragmentName: String? = null
    private var broadcastReceiver: AppBroadcastReceiver? = null
    var consentInformation: ConsentInformation? = null
    var themeName: String? = null
    var fontName: String? = null
    @JvmField var dynamicColor = false
    /**
     * Read while the activity is being constructed, before onCreate has run.
     */
    val mainFragmentManager = supportFragmentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar.title = getString(R.string.app_name)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        // Only on first creation: after recreation the fragment manager restores the fragment
        // tagged MAIN_FRAGMENT, and replacing it again would throw away the restored one.
        if (savedInstanceState == null) {
            val tabsFragment = TabbedPagerFragment()
            supportFragmentManager.beginTransaction().replace(R.id.content, tabsFragment, "MAIN_FRAGMENT").commit()
        }

        val contentView = findViewById<View>(android.R.id.content)
        // The system content frame's first child is the root of activity_main; both casts throw if
        // that layout root is not a ViewGroup.
        contentRoot = (contentView as ViewGroup).getChildAt(0) as ViewGroup

        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val keepScreenOn = prefs.getBoolean("KeepScreenOn", false)

        // The flag is cleared explicitly in the else branch, so turning the preference off takes
        // effect on the next create.
        if (keepScreenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        // App Rater
        val MIN_LAUNCHES_UNTIL_PROMPT = 10
        // five days in milliseconds
        val PROMPT_DELAY_MILLIS = 5 * 24 * 60 * 60 * 1000L

        AppUtils.appId = packageName
        AppUtils.prefs = getSharedPreferences("apprater", Context.MODE_PRIVATE)

        // Once dontshowagain is true, none of the rater counters below are read or updated again.
        if (!AppUtils.prefs.getBoolean("dontshowagain", false)) {
            AppUtils.editor = AppUtils.prefs.edit()

            val extraDays = AppUtils.prefs.getLong("extra_days", 0)
            val extraLaunches = AppUtils.prefs.getLong("extra_launches", 0)

            // The count rises on every onCreate, and that includes recreation after a
            // configuration change, not just cold starts.
            val launch_count = AppUtils.prefs.getLong("launch_count", 0) + 1
            AppUtils.editor.putLong("launch_count", launch_count)

            var date_firstLaunch = AppUtils.prefs.getLong("date_firstlaunch", 0)
            // A stored zero means no first-launch date yet, so the current time is stamped once
            // and kept from then on.
            if (date_firstLaunch == 0L) {
                date_firstLaunch = System.currentTimeMillis()
                AppUtils.editor.putLong("date_firstlaunch", date_firstLaunch)
            }

            // Both limits must be met. With no extras, launch 10 on day 4 fails, and launch 10
            // after 5 days (432,000,000 ms) shows the dialog; extraDays is added as milliseconds.
            if (launch_count >= (MIN_LAUNCHES_UNTIL_PROMPT
                        + extraLaunches) && System.currentTimeMillis() >= date_firstLaunch +
                PROMPT_DELAY_MILLIS + extraDays
            ) {
                showRateDialog()
            }
            // A single apply writes the new count and any first-launch stamp together, whether or
            // not the dialog was shown.
            AppUtils.editor.apply()
        }

        // Welcome dialog (joined from the older MainActivity): 20 launches and 15 days, plus postponements
        val welcomePrefs = getSharedPreferences("welcome_dialog", Context.MODE_PRIVATE)
        if (!welcomePrefs.getBoolean("dontshowagain", false)) {
            val welcomeEditor = welcomePrefs.edit()
            val welcomeLaunchCount = welcomePrefs.getLong("launch_count", 0) + 1
            welcomeEditor.putLong("launch_count", welcomeLaunchCount)
            // Same zero-means-unset rule as the rater: the first launch stores the current time
            // and later launches reuse the stored value.
            val welcomeFirstLaunch = welcomePrefs.getLong("date_firstlaunch", 0).takeIf { it != 0L } ?: System.currentTimeMillis().also { welcomeEditor.putLong("date_firstlaunch", it) }
            // 1296000000 ms is 15 days. With no postponements the dialog needs launch 20 and 15
            // days since the first launch; one postponement raises that to launch 30 and 18 days.
            if (welcomeLaunchCount >= welcomePrefs.getLong("extra_launches", 0) + 20 && System.currentTimeMillis() >= welcomeFirstLaunch + 1296000000L + welcomePrefs.getLong("extra_days", 0)) {
                // The negative button sets dontshowagain, which stops the counting above for good.
                // The neutral button adds 3 days in milliseconds and 10 launches to the stored
                // extras, reading the current stored values.
                MaterialAlertDialogBuilder(this, R.style.MyAlertDialogTheme).setTitle(R.string.firebaseDialogTitle)
                    .setMessage(HtmlCompat.fromHtml(getString(R.string.welcome_text), HtmlCompat.FROM_HTML_MODE_LEGACY))
                    .setPositiveButton("\u09a0\u09bf\u0995 \u0986\u099b\u09c7", DialogClickListener3(0))
                    .setNegativeButton("\u0986\u09b0 \u09a6\u09c7\u0996\u09be\u09ac\u09c7\u09a8 \u09a8\u09be") { _, _ -> welcomeEditor.putBoolean("dontshowagain", true).apply() }
                    .setNeutralButton("\u09aa\u09b0\u09c7 \u0995\u09b0\u09ac\u09cb \u0987\u09a8\u09b6\u09be\u0986\u09b2\u09cd\u09b2\u09be\u09b9") { _, _ ->
                        welcomeEditor.putLong("extra_days", welcomePrefs.getLong("extra_days", 0) + 3 * 24 * 60 * 60 * 1000L)
                            .putLong("extra_launches", welcomePrefs.getLong("extra_launches", 0) + 10).apply()
                    }.show()
            }
            // Runs before any button is pressed, so the launch count is saved even if the dialog
            // is dismissed.
            welcomeEditor.apply()
        }

        themeName = ThemeUtils.getThemeName(this)
        fontName = BanglaFonts.getFontName(this)
        dynamicColor = ThemeUtils.isDynamicColor(this)

        // The empty failure lambda means a failed consent update is silently ignored; only success
        // reaches MainConsentListener.
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation?.requestConsentInfoUpdate(
            this,
            params,
            MainConsentListener(this),
            {}
        )

        broadcastReceiver = AppBroadcastReceiver(this, 12)

        // Posts action code 2 to run once, 3000 ms after creation, on the main thread.
        mainHandler.postDelayed(MainMenuAction(this, 2), 3000)

        drawerLayout = findViewById(R.id.drawer_layout)
        bannerView = findViewById(R.id.banner_container)

        // Setting the toolbar as navigation makes the up button open and close the drawer;
        // syncState matches the icon to the drawer's current open state.
        drawerToggleCompanion = ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        drawerLayout?.addDrawerListener(drawerToggleCompanion!!)
        drawerToggleCompanion!!.syncState()

        navigationView = findViewById(R.id.nav_view)
        navigationView?.setNavigationItemSelectedListener(this)

        // allow file:// URIs to be shared with other apps
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                StrictMode::class.java.getMethod("disableDeathOnFileUriExposure").invoke(null)
            } catch (e: Exception) {
                e.printStackTrace(System.out)
            }
        }

        // ask for storage access unless the saved dialog flag is set
        val settings =
            getSharedPreferences("hasRunBefore", Context.MODE_PRIVATE)
        val hasRunBefore = settings?.getBoolean("hasRun_dialog", false)
        // The storage request can only run on API 23 through 28: above LOLLIPOP_MR1 and below Q.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // hasRun_dialog is only written to true in onRequestPermissionsResult after a
                // grant, so a denial lets the request repeat on the next create.
                if (!hasRunBefore!!) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        permissionRequestCode
                    )
                }
            }
        }

        // Notification permission is requested on API 33 and later whenever it is not yet granted,
        // using the same request code as the storage request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (LayoutBuilders.checkNotificationPermission(this) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                            permissionRequestCode
                        )
                    }
                }
            }
        }


        val menu = navigationView?.menu
        // The non-null assertion throws if the layout has no nav_view.
        val menuSize: Int = menu!!.size()
        for (i in 0 until menuSize) {
            val menuItem = navigationView?.menu!!.getItem(i)
            val font = BanglaFonts.getFontName(this)
            var typeface = ResourcesCompat.getFont(this, R.font.kalpurush_font)

            // A font name that matches none of these cases keeps the default set just above.
            when (font) {
                "কালপুরুষ" -> typeface = ResourcesCompat.getFont(this, R.font.kalpurush_font)
                "আলিনুর বাংলা" -> typeface = ResourcesCompat.getFont(this, R.font.alinur_bangla)
                "মুক্তি" -> typeface = ResourcesCompat.getFont(this, R.font.sutonnyomj)
                "সিরাজী মানহা" -> typeface = ResourcesCompat.getFont(this, R.font.siroj)
                "হাসান জলছবি" -> typeface = ResourcesCompat.getFont(this, R.font.hans_jolchobi)
                "হিন্দ শিলিগুড়ি" -> typeface = ResourcesCompat.getFont(this, R.font.hind_siliguri)
            }
            val spannableString = SpannableString(menuItem.getTitle())

            // Throws IllegalStateException if the font resource could not be loaded, rather than
            // passing null to FontSpan.
            checkNotNull(typeface)
            // The span covers the whole title, from 0 to its length, so the chosen font applies to
            // every character.
            spannableString.setSpan(
                FontSpan(typeface),
                0,
                spannableString.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            );
            menuItem.setTitle(spannableString);
        }

        // Registered with this activity as lifecycle owner, so the dispatcher calls it only while
        // the activity is at least started.
        backCallback.isEnabled = true
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    /**
     * Declared after onCreate but set when the object is constructed, so it already holds 117 when
     * onCreate reads it.
     */
    private val permissionRequestCode = 117

    override fun onDestroy() {
        super.onDestroy()
        backCallback.isEnabled = false
        // The toggle holds this activity, its toolbar and drawer; a later create sets a new one.
        drawerToggleCompanion = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // Only the first result is checked. For the storage request that is
            // READ_EXTERNAL_STORAGE, and because both requests share code 117, granting
            // notifications also sets the flag.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            } else {
                val setting = getSharedPreferences(
                    "hasRunBefore",
                    Context.MODE_PRIVATE
                )
                val editor = setting.edit()
                editor.putBoolean(
                    "hasRun_dialog",
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                )

                editor.apply()
            }
        }
    }

    override fun onPause() {
        // The non-null assertion holds because onCreate assigns the receiver before any pause.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver!!)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // register registration complete receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(
            broadcastReceiver!!,
            IntentFilter("registrationComplete")
        )

        // register new push message receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(
            broadcastReceiver!!,
            IntentFilter("pushNotification")
        )

        // clear the notification area when the app is opened
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // cancelAll removes every notification this app has posted, each time the screen resumes.
        notificationManager.cancelAll()
    }

    /**
     * Not cancelable, so the user has to pick one of the three buttons; each button passes its own
     * code to its listener.
     */
    private fun showRateDialog() {
        val builder = MaterialAlertDialogBuilder(this, R.style.MyAlertDialogTheme)
        builder.setCancelable(false)
        builder.setTitle("আপনার রেটিং আমাদের কাছে অনেক কিছু!")
        builder.setMessage(getString(R.string.rate_app_message))
        builder.setPositiveButton(
            "আচ্ছা",
            DialogClickListener(this, 0)
        )
        builder.setNegativeButton(
            "দিব না",
            DialogClickListener3(1)
        )
        builder.setNeutralButton(
            "পরে দিব",
            DialogClickListener3(2)
        )
        builder.show()
    }

    /**
     * Registered while the activity is constructed, which meets the rule that
     * registerForActivityResult be called before the activity is started.
     */
    val activityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            MainConsentListener(this)
        )

    /**
     * Created during construction with this activity and code 3; it is enabled in onCreate and
     * disabled in onDestroy.
     */
    private val backCallback = BackPressCallback(this, 3)

    /**
     * Loads the consent form with MainConsentListener handling success; the empty lambda ignores
     * load failures.
     */
    fun loadForm() {
        UserMessagingPlatform.loadConsentForm(
            this,
            MainConsentListener(this),
            {}
        )
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Each drawer item posts its MainMenuAction code; anything else opens the settings.
        val action = when (item.itemId) {
            R.id.nav_font -> 0
            R.id.nav_app_info -> 1
            R.id.nav_home -> 3
            R.id.nav_about -> 4
            R.id.nav_last_read -> 5
            R.id.nav_preface -> 6
            R.id.nav_dua_benefits -> 7
            R.id.nav_dua_conditions -> 8
            R.id.nav_transliteration -> 9
            R.id.nav_donate -> 10
            else -> 11
        }
        // The action runs later on the handler while the drawer closes at once. Codes 2 and 12
        // never come from here; they are used by the startup post and the receiver.
        mainHandler.post(MainMenuAction(this, action))
        drawerLayout?.closeDrawers()
        return true
    }

    /**
     * Starts FragContainerActivity with the given name under the FRAGMENT extra; this activity
     * stays on the back stack below it.
     */
    fun openFragment(prefExtra: String) {
        val fragmentExtras = Bundle()
        fragmentExtras.putString("FRAGMENT", prefExtra)

        startActivity(
            Intent(this@MainActivity, FragContainerActivity::class.java).putExtras(
                fragmentExtras
            )
        )
    }

}
