/*
 * Starts the app through AppStart.launch, then, for five info items, calls MainActivity's
 * onNavigationItemSelected. It builds FragContainerActivity from the intent that call started and
 * checks the action bar title, that the page's text resource is among the fragment's texts, and
 * the banner. The banner is read by reflection from a public field named adView, and its listener
 * is called directly, as on a load.
 */
package com.elrevio.duaandzikr.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.elrevio.duaandzikr.AppStart
import com.elrevio.duaandzikr.R
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The info pages: each drawer item opens its page with its title, its text and a banner hidden on no fill. */
@RunWith(RobolectricTestRunner::class)
class FragContainerActivityTest {

    /**
     * Collects the text of every TextView under view, depth first, whether or not it is visible.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun infoPagesOpenFromTheDrawerWithTitleTextAndABannerHiddenOnNoFill() {
        val main = AppStart.launch() as MainActivity
        val pages = listOf(
            Triple(R.id.nav_app_info, "অ্যাপ তথ্য", R.string.info_app_text),
            Triple(R.id.nav_dua_benefits, "দু‘আর ফজিলত", R.string.info_benefits_text),
            Triple(R.id.nav_dua_conditions, "দু‘আ কবুলের শর্ত", R.string.info_conditions_text),
            Triple(R.id.nav_preface, "ভূমিকা", R.string.info_preface_text),
            Triple(R.id.nav_transliteration, "উচ্চারণ নির্দেশিকা", R.string.info_transliteration_text))
        for ((item, title, text) in pages) {
            main.onNavigationItemSelected(main.navigationView!!.menu.findItem(item))
            ShadowLooper.idleMainLooper()
            // Taking the next started intent also removes it, so each round sees only the start
            // made by its own item.
            val page = Robolectric.buildActivity(FragContainerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            ShadowLooper.idleMainLooper()
            val fragment: Fragment = page.currentFragment
            assertEquals(title, page.supportActionBar!!.title)
            assertTrue(texts(fragment.requireView()).contains(page.getString(text)))

            // getField finds public fields only, so a fragment without one named adView throws.
            val banner = fragment.javaClass.getField("adView").get(fragment) as AdView
            assertEquals(page.findViewById<ViewGroup>(R.id.ad_container), banner.parent)
            assertEquals(page.getString(R.string.ad_title), banner.adUnitId)
            // The banner stays hidden until an ad loads.
            assertEquals(View.GONE, banner.visibility)
            banner.adListener.onAdLoaded()
            assertEquals(View.VISIBLE, banner.visibility)
        }
    }
}
