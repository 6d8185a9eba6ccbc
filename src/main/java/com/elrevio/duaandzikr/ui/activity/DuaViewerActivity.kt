/*
 * Shows a list of duas either as a horizontal ViewPager2 or as a vertical fast-scroll
 * RecyclerView, chosen by the "pageView" preference. onCreate reads the list source from intent
 * extras and asks CategoryViewModel for all duas or for one category's duas. It hands the result
 * to a DuaListCallback whose integer tag differs for each layout and source. The companion
 * functions bind a loaded list to the pager or to the list, using BookmarkAdapter in both cases.
 * onPause saves the reading position and source under "saved_dua", and the broadcast receiver
 * registered in onResume is removed in onPause, so those two calls must stay paired.
 */
package com.elrevio.duaandzikr.ui.activity

import app.about.AdLoadListener
import app.about.AdVisibilityListener
import app.about.CallbackObserver
import app.about.DialogClickListener3
import app.adapter.BookmarkAdapter
import android.app.NotificationManager
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.liveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elrevio.duaandzikr.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.l4digital.fastscroll.FastScrollRecyclerView
import app.controller.AppBroadcastReceiver
import app.controller.BaseActivity
import app.controller.DuaListCallback
import app.controller.InterstitialLoadCallback
import dagger.hilt.android.AndroidEntryPoint
import app.util.DialogClickListener
import kotlinx.coroutines.Dispatchers
import viewmodel.CategoryViewModel
import viewmodel.BookmarkViewModel
import model.Dua
import java.util.regex.Pattern

@AndroidEntryPoint(BaseActivity::class)
class DuaViewerActivity : Hilt_DuaViewerActivity() {
    /**
     * Shared with every BookmarkAdapter created in the companion functions.
     */
    val viewModel: BookmarkViewModel by viewModels()
    var viewPager: ViewPager2? = null
    var recyclerView: FastScrollRecyclerView? = null
    /**
     * Taken from the "position" extra and 0 when that extra is absent; used as the first item
     * shown in either layout.
     */
    var scrollPosition = 0
    /**
     * May be null; the companion functions then fall back to the app name.
     */
    var duaTitle: String? = null
    var subtitle: String? = null
    var messageReceiver: AppBroadcastReceiver? = null
    /**
     * Assigned in onCreate before onPause can read it.
     */
    lateinit var pageView: String
    @JvmField var interstitialAd: InterstitialAd? = null
    var preferences: SharedPreferences? = null
    /**
     * The exact value "all_dua" selects the full list; any other value selects the category given
     * by categoryId.
     */
    lateinit var whichTypeData: String
    var categoryId = 0
    var adContainer: FrameLayout? = null
    @JvmField var adView: AdView? = null
    var adLoaded = false

    lateinit var adapter: BookmarkAdapter

    var defaultTitle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_frame_dua)
        val toolbar = findViewById<Toolbar>(R.id.my_toolbar)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        // Opens the default preferences file by its name in private mode; "pageView" is read from
        // here.
        preferences = this.getSharedPreferences(
            PreferenceManager.getDefaultSharedPreferencesName(this),
            MODE_PRIVATE
        )
        messageReceiver = AppBroadcastReceiver(this, 11)
        defaultTitle = getString(R.string.dua_and_zikr)
        adContainer = findViewById<FrameLayout>(R.id.ad_container)
        // The banner is created in code and attached to the container, and onDestroy destroys it.
        adView = AdView(this)
        adContainer?.addView(adView)

        adContainer?.viewTreeObserver?.addOnGlobalLayoutListener(AdLoadListener(this, 6))

        adView!!.setAdListener(AdVisibilityListener(this, 7))
        onBackPressedDispatcher.addCallback(
            this,
            backPressedCallback
        )

        val extra = intent.extras
        if (extra != null) {
            // A missing key gives null, and toString turns that into the text "null", which does
            // not match "all_dua", so the category branch runs.
            whichTypeData = extra.getString("whichTypeData").toString()
            categoryId = extra.getInt("categoryId")
            scrollPosition = extra.getInt("position")
            duaTitle = extra.getString("title")
        }

        val categoryViewModel: CategoryViewModel by viewModels()
        viewPager = findViewById(R.id.view_pager)
        recyclerView = findViewById(R.id.rec)
        // The same null-to-"null" rule applies, so only the exact value "horizontal" (also the
        // default) selects the pager; any other value, including "null" when preferences is null,
        // selects the vertical list.
        pageView = preferences?.getString("pageView", "horizontal").toString()

        // matches() needs the whole string to match, so with this plain literal it acts as an
        // exact comparison.
        if (Pattern.compile("horizontal").matcher(pageView).matches()) {
            if (Pattern.compile("all_dua").matcher(whichTypeData).matches()) {
                categoryViewModel.getAllDuas().observe(
                    this, CallbackObserver(
                        3, DuaListCallback(this, 0)
                    )
                )
            } else {
                // The liveData builder runs getDuasByCategory on the IO dispatcher and emits its
                // result once; the block starts when this lifecycle-bound observer becomes active.
                liveData(
                    Dispatchers.IO, block = { emit(categoryViewModel.getDuasByCategory(categoryId)) }
                ).observe(
                    this, CallbackObserver(
                        3, DuaListCallback(this, 1)
                    )
                )
            }
        } else {
            if (Pattern.compile("all_dua").matcher(whichTypeData).matches()) {
                categoryViewModel.getAllDuas().observe(
                    this, CallbackObserver(
                        3, DuaListCallback(this, 2)
                    )
                )
            } else {
                liveData(
                    Dispatchers.IO, block = { emit(categoryViewModel.getDuasByCategory(categoryId)) }
                ).observe(
                    this, CallbackObserver(
                        3, DuaListCallback(this, 3)
                    )
                )
            }
        }

        // The first-run flag lives in its own preferences file, separate from the default one.
        val prefs = getSharedPreferences(
            "PREFERENCEDUA",
            MODE_PRIVATE
        )
        // The flag defaults to true, and nothing in this method writes it, so the dialog keeps
        // appearing until something else stores false.
        if (prefs.getBoolean("isFirstRunDua", true)) {
            val alertDialogBuilder = AlertDialog.Builder(
                this,
                R.style.AlertDialogTheme
            )
            // Because the dialog cannot be cancelled, it closes only through one of its two
            // buttons.
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setMessage("\u0986\u0997\u09c7\u09b0 \u0993 \u09aa\u09b0\u09c7\u09b0 \u09a6\u09c1\u2018\u0986 \u09a6\u09c7\u0996\u09a4\u09c7 \u09ac\u09b0\u09cd\u09a4\u09ae\u09be\u09a8 \u09aa\u09c7\u0987\u099c \u09a5\u09c7\u0995\u09c7 \u09a1\u09be\u09a8\u09c7 \u09ac\u09be\u09ae\u09c7 \u099f\u09be\u09a8\u09c1\u09a8 (\u09b8\u09cb\u09df\u09be\u0987\u09aa \u0995\u09b0\u09c1\u09a8)\u0964 \u09aa\u09c7\u0987\u099c \u0989\u09aa\u09b0\u09c7 \u09a8\u09bf\u099a\u09c7 \u09a6\u09c7\u0996\u09a4\u09c7 \u09b8\u09c7\u099f\u09bf\u0982\u09b8 \u09a5\u09c7\u0995\u09c7 \u09aa\u09c7\u0987\u099c \u09ad\u09bf\u0993 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09c7 \u09a8\u09bf\u09a8\u0964")
            alertDialogBuilder.setPositiveButton("\u09a0\u09bf\u0995 \u0986\u099b\u09c7", DialogClickListener3(7))
            alertDialogBuilder.setNegativeButton(
                "\u09ac\u09c1\u099d\u09c7\u099b\u09bf, \u0986\u09b0 \u09a6\u09c7\u0996\u09be\u09ac\u09c7\u09a8 \u09a8\u09be",
                DialogClickListener(this, 2)
            )
            alertDialogBuilder.show()
        }

        val requestBuilder = AdRequest.Builder()
        val adRequest = requestBuilder.build()
        // Loading is asynchronous and its result goes to InterstitialLoadCallback, so
        // interstitialAd can still be null when the user leaves.
        InterstitialAd.load(
            this,
            getString(R.string.interstitial_ad_unit_id),
            adRequest,
            InterstitialLoadCallback(this)
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // finish runs first, and show is called only when an interstitial is non-null;
                // super still receives the item afterwards.
                this.finish()
                interstitialAd?.show(this)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    public override fun onPause() {
        super.onPause()
        val broadcastHelper = LocalBroadcastManager.getInstance(this)
        // The !! relies on onCreate having created the receiver; this call balances the
        // registration made in onResume.
        broadcastHelper.unregisterReceiver(messageReceiver!!)
        val editor = getSharedPreferences("saved_dua", MODE_PRIVATE).edit()

        // In pager mode the saved position is the current page; in list mode it is the layout
        // position of the first attached child, which is the topmost row on screen.
        if (Pattern.compile("horizontal").matcher(pageView).matches()) {
            editor.putInt("LAST_READ_POSITION", viewPager!!.currentItem)
        } else {
            val firstVisibleItemPosition = recyclerView!!.getChildLayoutPosition(
                recyclerView!!.getChildAt(0)
            )
            editor.putInt("LAST_READ_POSITION", firstVisibleItemPosition)
        }
        // The title, source and category are stored with the position so the same list can be
        // reopened at that point.
        editor.putString("dua_title", duaTitle)
        editor.putString("whichTypeData", whichTypeData)
        editor.putInt("categoryId", categoryId)
        // apply writes to disk in the background and does not block the pause.
        editor.apply()
    }

    override fun onDestroy() {
        // The banner and its listener hold this activity; they are released with it.
        adView?.destroy()
        super.onDestroy()
    }

    public override fun onResume() {
        super.onResume()
        // One receiver is registered for two actions, and the single unregister in onPause removes
        // it for both.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                messageReceiver!!,
                IntentFilter("registrationComplete")
            )
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                messageReceiver!!,
                IntentFilter("pushNotification")
            )
        val notificationManager = applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Every return to the foreground clears all of this app's notifications.
        notificationManager.cancelAll()
    }

    /**
     * Unlike the toolbar's up button, back only finishes the activity and never shows the
     * interstitial; onCreate registers it with this activity as the lifecycle owner.
     */
    val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }

    companion object {
        /**
         * Binds the list to the vertical RecyclerView and hides the pager. The title rule is the
         * same as in showPagerList: a 20-item list with title "X" shows "X", while a 200-item list
         * or a null title shows the app name.
         */
        @JvmStatic
        fun showRecyclerList(activity: DuaViewerActivity, raw: List<Dua>) {
            val duaTitle = activity.duaTitle
            if (raw.size < 164 && duaTitle != null) {
                activity.title = duaTitle
            } else {
                activity.title = activity.getString(R.string.app_name)
            }

            // Hiding the pager leaves the list as the only visible content view.
            activity.viewPager!!.visibility = View.GONE

            val linearLayoutManager = LinearLayoutManager(activity)
            activity.adapter = BookmarkAdapter(activity, raw, activity.viewModel)
            activity.recyclerView!!.layoutManager = linearLayoutManager
            activity.recyclerView!!.adapter = activity.adapter
            // Jumps straight to the saved position without animation, and before any layout pass.
            activity.recyclerView!!.scrollToPosition(activity.scrollPosition)
        }

        @JvmStatic
        fun showPagerList(activity: DuaViewerActivity, raw: List<Dua>) {
            val duaTitle = activity.duaTitle
            if (raw.size < 164 && duaTitle != null) {
                activity.title = duaTitle
            } else {
                activity.title = activity.getString(R.string.app_name)
            }

            // The same adapter class serves both layouts, so only the host view differs between
            // the two functions.
            activity.adapter = BookmarkAdapter(activity, raw, activity.viewModel)
            activity.recyclerView!!.visibility = View.GONE
            activity.viewPager!!.setAdapter(activity.adapter)
            // Passing false moves to the page immediately instead of scrolling through the pages
            // before it.
            activity.viewPager!!.setCurrentItem(activity.scrollPosition, false)
        }
    }
}
