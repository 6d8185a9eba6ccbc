/*
 * Tests MainActivity under Robolectric: its tabs and drawer, every drawer item, the rate and
 * welcome prompts, consent and ad muting. start() builds a new MainActivity and empties the queue
 * of started activities, so calling it several times in one test stands for successive launches
 * against the same SharedPreferences. The prompt tests seed a prompt's file with prompt() and rely
 * on each start adding one launch. With 8 stored launches, the first start makes 9 and shows
 * nothing; the second makes 10 and shows the rate dialog.
 */
package com.elrevio.duaandzikr.ui.activity

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.preference.PreferenceManager
import app.about.AllDuaFragment
import app.about.BookmarkHintFragment
import app.about.CategoryFragment
import app.about.CategoryFragment2
import app.about.TabbedPagerFragment
import app.about.Ui
import app.util.FontSpan
import com.elrevio.duaandzikr.R
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The main screen, its drawer, the rate and welcome prompts, consent and ads. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * One day in milliseconds, 86,400,000, the unit of date_firstlaunch and extra_days.
     */
    private val day = 24 * 60 * 60 * 1000L

    /** Starts MainActivity; the notification permission request it starts is set aside. */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        ShadowLooper.idleMainLooper()
        // Loops until the queue is empty, so later nextStartedActivity checks see only what the
        // test itself triggers.
        while (shadowOf(app).nextStartedActivity != null) continue
    }

    /** A dialog button's listener runs from the dialog's handler. */
    private fun click(dialog: AlertDialog, which: Int) {
        dialog.getButton(which).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The drawer slides by computeScroll, which nothing draws in Robolectric: run its frames here. */
    private fun settle(activity: MainActivity) = repeat(60) {
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        activity.drawerLayout!!.computeScroll()
    }

    private fun select(activity: MainActivity, id: Int) {
        // Runs the item's action as a tap on it would, through the navigation menu.
        activity.navigationView!!.menu.performIdentifierAction(id, 0)
        ShadowLooper.idleMainLooper()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Null unless the latest dialog exists and is still showing.
     */
    private fun shownDialog(): AlertDialog? = (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it.isShowing }

    /**
     * Stores the launch count and puts the first launch days days plus one minute in the past;
     * prompt("apprater", 8, 5) stores 8 launches and a first launch five days and a minute ago.
     */
    private fun prompt(name: String, launches: Long, days: Long) =
        app.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putLong("launch_count", launches)
            .putLong("date_firstlaunch", System.currentTimeMillis() - days * day - 60_000).commit()

    private fun prefs(name: String) = app.getSharedPreferences(name, Context.MODE_PRIVATE)

    @Test
    fun mainScreenHasTheTabsAndTheDrawerInTheChosenFontAndBackClosesTheDrawerFirst() {
        // The font stored as "mukti" must reach the drawer as R.font.sutonnyomj, which is checked
        // below.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("bangla_font", "mukti").commit()
        val activity = start()

        val main = activity.supportFragmentManager.findFragmentByTag("MAIN_FRAGMENT") as TabbedPagerFragment
        assertEquals(R.id.content, main.id)
        assertEquals(3, main.tabLayout.tabCount)
        for ((tab, page) in listOf(2 to BookmarkHintFragment::class, 1 to AllDuaFragment::class, 0 to CategoryFragment::class)) {
            main.tabLayout.getTabAt(tab)!!.select()
            // A second of looper time lets the pager switch pages and create the tab's fragment
            // before the check.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            assertTrue(page.toString(), main.childFragmentManager.fragments.any { page.isInstance(it) && it.isVisible })
        }
        val mukti = ResourcesCompat.getFont(activity, R.font.sutonnyomj)
        val menu = activity.navigationView!!.menu
        for (i in 0 until menu.size()) {
            val title = menu.getItem(i).title as android.text.Spanned
            // Each menu title carries exactly one FontSpan, with the same typeface instance
            // ResourcesCompat returned for that font.
            assertSame(mukti, title.getSpans(0, title.length, FontSpan::class.java).single().typeface)
        }

        // The toolbar's first ImageButton is the drawer toggle; clicking it starts the drawer
        // opening.
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        settle(activity)
        assertTrue(activity.drawerLayout!!.isDrawerOpen(GravityCompat.START))
        // The first back closes the open drawer and leaves the activity running.
        activity.onBackPressedDispatcher.onBackPressed()
        settle(activity)
        assertFalse(activity.drawerLayout!!.isDrawerOpen(GravityCompat.START))
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun everyDrawerItemDoesItsAction() {
        val activity = start()
        val shadow = shadowOf(activity)
        val main = activity.supportFragmentManager.findFragmentByTag("MAIN_FRAGMENT")

        select(activity, R.id.nav_home)
        assertSame(main, activity.supportFragmentManager.findFragmentById(R.id.content))
        // Home on the home screen keeps the same fragment and starts no activity.
        assertNull(shadow.nextStartedActivity)

        val pages = mapOf(
            R.id.nav_app_info to "APP_INFO_FRAGMENT", R.id.nav_about to "ABOUT_US_FRAGMENT",
            R.id.nav_preface to "PREFACE_FRAGMENT", R.id.nav_dua_benefits to "DUA_BENEFITS_FRAGMENT",
            R.id.nav_dua_conditions to "DUA_CONDITION_FRAGMENT", R.id.nav_transliteration to "TRANSLITERATION_FRAGMENT",
            R.id.nav_donate to "DONATE_FRAGMENT"
        )
        for ((item, page) in pages) {
            activity.drawerLayout!!.openDrawer(GravityCompat.START, false)
            select(activity, item)
            settle(activity)
            assertFalse(activity.drawerLayout!!.isDrawerOpen(GravityCompat.START))
            val next = shadow.nextStartedActivity
            assertEquals(FragContainerActivity::class.java.name, next.component!!.className)
            // Each info item closes the drawer and starts FragContainerActivity with the page
            // named in the FRAGMENT extra.
            assertEquals(page, next.getStringExtra("FRAGMENT"))
        }

        // last read: nothing read yet, then the viewer at the dua a viewer left off
        select(activity, R.id.nav_last_read)
        // With nothing read yet, last read shows a message in the window and starts nothing.
        ShadowLooper.idleMainLooper()
        assertTrue(texts(activity.window.decorView).contains("\u098f\u0996\u09a8\u09cb \u09aa\u09b0\u09cd\u09af\u09a8\u09cd\u09a4 \u0995\u09bf\u099b\u09c1\u0987 \u09aa\u09dc\u09be \u09b9\u09df\u09a8\u09bf"))
        assertNull(shadow.nextStartedActivity)
        val read = Intent(app, DuaViewerActivity::class.java).putExtra("whichTypeData", "category")
            .putExtra("categoryId", 3).putExtra("title", "t3").putExtra("position", 0)
        // Pausing a viewer opened on category 3 stores that dua as the last one read.
        Robolectric.buildActivity(DuaViewerActivity::class.java, read).setup().pause()
        select(activity, R.id.nav_last_read)
        val viewer = shadow.nextStartedActivity
        assertEquals(DuaViewerActivity::class.java.name, viewer.component!!.className)
        // The viewer must be started with exactly the stored type, category, title and position.
        assertEquals(listOf("category", 3, "t3", 0), listOf(viewer.getStringExtra("whichTypeData"),
            viewer.getIntExtra("categoryId", 0), viewer.getStringExtra("title"), viewer.getIntExtra("position", -1)))

        // code 0: the three-button dialog; its store button opens this app's store page
        select(activity, R.id.nav_font)
        shownDialog()!!.findViewById<View>(R.id.fontnoto)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("market://details?id=com.elrevio.duaandzikr", shadow.nextStartedActivity.dataString)
        assertNull(shownDialog())
        select(activity, R.id.nav_font)
        // On a second opening, the fontrif button shows the asserted text in the activity's
        // window.
        shownDialog()!!.findViewById<View>(R.id.fontrif)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(texts(activity.window.decorView).contains("জাযাকাল্লাহ!"))

        // settings, for a result: MainActivity is built again only when theme, font or dynamic colour changed
        select(activity, R.id.nav_settings)
        // nextStartedActivityForResult also removes the request from the queue.
        val settings = shadow.nextStartedActivityForResult
        assertEquals("SETTINGS_FRAGMENT", settings.intent.getStringExtra("FRAGMENT"))
        // Builds a result whose theme name, font name and dynamic flag equal the activity's own
        // values.
        val same = Intent().putExtra("tName", activity.themeName).putExtra("fName", activity.fontName)
            .putExtra("dynamic", activity.dynamicColor)
        shadow.receiveResult(settings.intent, Activity.RESULT_OK, same)
        assertFalse(activity.isDestroyed)
        select(activity, R.id.nav_settings)
        // Only the theme name differs, set to teal, and that destroys the activity.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent(same).putExtra("tName", "teal"))
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isDestroyed)
    }

    @Test
    fun homeClosesTheDrawerAndOverAnOpenedCategoryReturnsToTheTabs() {
        val activity = start()
        val manager = activity.supportFragmentManager
        val main = manager.findFragmentByTag("MAIN_FRAGMENT")!!
        val drawer = activity.drawerLayout!!
        drawer.openDrawer(GravityCompat.START, false)
        select(activity, R.id.nav_home)
        settle(activity)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))

        val grid = Ui.fragment(activity, CategoryFragment::class.java).categoryGrid
        // getView(6, null) builds a fresh cell, which is passed as the clicked view for position 6
        // and id 6.
        grid.performItemClick(grid.adapter.getView(6, null, grid), 6, 6)
        ShadowLooper.idleMainLooper()
        assertTrue(Ui.fragment(activity, CategoryFragment2::class.java).isVisible)
        drawer.openDrawer(GravityCompat.START, false)
        select(activity, R.id.nav_home)
        settle(activity)

        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        // Home over a category pops the back stack to empty and leaves the main fragment as the
        // only fragment.
        assertEquals(0, manager.backStackEntryCount)
        assertEquals(listOf(main), manager.fragments)
    }

    @Test
    fun ratePromptComesAfterTenLaunchesAndFiveDaysAndLaterPostponesIt() {
        prompt("apprater", 8, 5)
        start()
        assertNull(shownDialog())
        start()
        val dialog = shownDialog()!!
        assertTrue(texts(dialog.window!!.decorView).contains("আপনার রেটিং আমাদের কাছে অনেক কিছু!"))

        // The neutral button postpones the prompt by 3 days and 10 launches, so the next start, at
        // 11 launches, shows nothing.
        click(dialog, DialogInterface.BUTTON_NEUTRAL)

        assertEquals(3 * day, prefs("apprater").getLong("extra_days", 0))
        assertEquals(10, prefs("apprater").getLong("extra_launches", 0))
        start()
        assertNull(shownDialog())
    }

    @Test
    fun rateOpensTheStorePageAndPostponesNeverEndsThePromptAndFiveDaysMustPass() {
        // Nine launches but only four days and a minute: the start makes ten launches, yet the day
        // rule still holds the prompt back.
        prompt("apprater", 9, 4)
        start()
        assertNull(shownDialog())

        prompt("apprater", 9, 5)
        val activity = start()
        // The positive button opens the store page in the package com.android.vending and
        // postpones the prompt by 60 days and 30 launches.
        click(shownDialog()!!, DialogInterface.BUTTON_POSITIVE)
        val store = shadowOf(activity).nextStartedActivity
        assertEquals("market://details?id=com.elrevio.duaandzikr", store.dataString)
        assertEquals("com.android.vending", store.`package`)
        assertEquals(60 * day, prefs("apprater").getLong("extra_days", 0))
        assertEquals(30, prefs("apprater").getLong("extra_launches", 0))

        prefs("apprater").edit().clear().commit()
        prompt("apprater", 9, 5)
        start()
        // The negative button ends the prompt: even at 50 launches and 50 days no dialog shows.
        click(shownDialog()!!, DialogInterface.BUTTON_NEGATIVE)
        prompt("apprater", 50, 50)
        start()
        assertNull(shownDialog())
        // The count stays at 50, so starts after the negative button no longer add launches.
        assertEquals(50, prefs("apprater").getLong("launch_count", 0))
    }

    @Test
    fun welcomeDialogComesAfterTwentyLaunchesAndFifteenDaysWithItsThreeButtons() {
        // With 18 launches over 15 days, the second start reaches 20 launches and shows the
        // welcome dialog.
        prompt("welcome_dialog", 18, 15)
        start()
        assertNull(shownDialog())
        start()
        val dialog = shownDialog()!!
        val shown = texts(dialog.window!!.decorView)
        assertTrue(shown.containsAll(listOf(app.getString(R.string.firebaseDialogTitle), app.getString(R.string.welcome_text),
            "ঠিক আছে", "আর দেখাবেন না", "পরে করবো ইনশাআল্লাহ")))

        // OK only closes the dialog; the next start shows it again.
        click(dialog, DialogInterface.BUTTON_POSITIVE)
        assertFalse(dialog.isShowing)
        start()
        click(shownDialog()!!, DialogInterface.BUTTON_NEUTRAL)
        // Later adds 3 days and 10 launches, as for the rate prompt.
        assertEquals(3 * day, prefs("welcome_dialog").getLong("extra_days", 0))
        assertEquals(10, prefs("welcome_dialog").getLong("extra_launches", 0))
        start()
        assertNull(shownDialog())

        prompt("welcome_dialog", 40, 40)
        start()
        click(shownDialog()!!, DialogInterface.BUTTON_NEGATIVE)
        // The negative button sets dontshowagain, and the next start shows nothing.
        assertTrue(prefs("welcome_dialog").getBoolean("dontshowagain", false))
        start()
        assertNull(shownDialog())
    }

    @Test
    fun consentIsUpdatedAtStartAndAdsAreInitialisedAndMutedThreeSecondsLater() {
        val standIn = UserMessagingPlatform.getConsentInformation(app)
        // Replaces the private static consent information object with a delegate that records the
        // activity of each requestConsentInfoUpdate call before forwarding it. The finally block
        // puts the original back for later tests.
        val field = UserMessagingPlatform::class.java.getDeclaredField("consentInformation").apply { isAccessible = true }
        val updates = mutableListOf<Activity>()
        field.set(null, object : ConsentInformation by standIn {
            override fun requestConsentInfoUpdate(
                activity: Activity, params: ConsentRequestParameters,
                onSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener,
                onFailure: ConsentInformation.OnConsentInfoUpdateFailureListener
            ) {
                updates += activity
                standIn.requestConsentInfoUpdate(activity, params, onSuccess, onFailure)
            }
        })
        // MobileAds keeps its muted state in a private static field, read directly here; it is set
        // to false first so the change below can be seen.
        val muted = MobileAds::class.java.getDeclaredField("appMuted").apply { isAccessible = true }
        MobileAds.setAppMuted(false)
        try {
            val activity = start()
            // Consent is requested exactly once, for this activity.
            assertEquals(listOf<Activity>(activity), updates)
            assertNull(ShadowDialog.getLatestDialog())
            assertNull(shadowOf(activity).nextStartedActivity)

            // At 2.9 s the app is not yet muted; 100 ms later, at 3 s, it is.
            ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS)
            assertFalse(muted.getBoolean(null))
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            assertTrue(muted.getBoolean(null))
        } finally {
            field.set(null, standIn)
        }
    }
}
