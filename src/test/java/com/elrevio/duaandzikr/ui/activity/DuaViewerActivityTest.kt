/*
 * Opens DuaViewerActivity with the intent extras whichTypeData, categoryId, position and title,
 * then inspects the DuaHolder bound at the opening position. Reading settings are written to the
 * default preferences before an opening. The viewer is paused to make it store the last read dua
 * in "saved_dua". The swipe hint dialog is compared by identity across openings to tell whether a
 * new one was shown.
 */
package com.elrevio.duaandzikr.ui.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.preference.PreferenceManager
import android.text.Layout
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.about.Ui
import app.adapter.DuaHolder
import com.elrevio.duaandzikr.AppStart
import com.elrevio.duaandzikr.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The viewer of all duas or one category, as pages or a list, with the reading settings. */
@RunWith(RobolectricTestRunner::class)
class DuaViewerActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The default preferences file, opened by its name; the reading settings below are written
     * here.
     */
    private val settings = app.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(app), Context.MODE_PRIVATE)
    private val saved = app.getSharedPreferences("saved_dua", Context.MODE_PRIVATE)

    /**
     * categoryId defaults to 0, because the all_dua openings pass none.
     */
    private fun open(type: String, position: Int, title: String, categoryId: Int = 0): ActivityController<DuaViewerActivity> =
        Robolectric.buildActivity(DuaViewerActivity::class.java, Intent(app, DuaViewerActivity::class.java)
            .putExtra("whichTypeData", type).putExtra("categoryId", categoryId)
            .putExtra("position", position).putExtra("title", title)).setup()

    /** The bound card of that position, in the pager or the list, once the duas are loaded. */
    private fun card(viewer: DuaViewerActivity, position: Int): DuaHolder {
        // Looks in whichever view is visible; the pager's first child is the RecyclerView that
        // holds its pages.
        val list = if (viewer.viewPager!!.visibility == View.VISIBLE) viewer.viewPager!!.getChildAt(0) as RecyclerView
            else viewer.recyclerView!!
        // Waits because the duas may not be bound yet when setup() returns.
        Ui.await { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position) as DuaHolder
    }

    /**
     * textSize is in pixels, so the expected sizes go through the same sp conversion with the
     * test's display metrics.
     */
    private fun sp(value: Int) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), app.resources.displayMetrics)

    private fun hint() = ShadowDialog.getLatestDialog() as AlertDialog?

    @Test
    fun opensAtThePositionAsPagesOrListWithTheSettingsAndSavesTheLastRead() {
        // Runs the app's start path first, from the launcher activity to the screen it reaches.
        AppStart.launch()
        // A category, as pages (the default) from its third dua; the first opening shows the swipe hint.
        val pages = open("category", 2, "সফর", 7)
        val viewer = pages.get()
        var card = card(viewer, 2)
        assertEquals(3, viewer.viewPager!!.adapter!!.itemCount)
        assertEquals(2, viewer.viewPager!!.currentItem)
        assertEquals(View.GONE, viewer.recyclerView!!.visibility)
        assertEquals("Title 7-3", card.titleView.text.toString())
        assertEquals("Arabic 7-3", card.arabicTextView.text.toString())
        // The default reading sizes are 27 sp for Arabic and 19 sp for the translation, and the
        // translation is shown.
        assertEquals(sp(27), card.arabicTextView.textSize, 0.01f)
        assertEquals(sp(19), card.translationView.textSize, 0.01f)
        assertEquals(View.VISIBLE, card.banglaTextView.visibility)
        assertEquals("সফর", viewer.title)
        val firstHint = hint()!!
        firstHint.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // The positive button only closes the hint; the next opening below shows a new one.
        assertFalse(firstHint.isShowing)
        assertEquals(View.GONE, viewer.adView!!.visibility)  // the stand-in answers "no fill"
        // Pausing stores the position, title, type and category of the dua shown.
        pages.pause()
        assertEquals(2, saved.getInt("LAST_READ_POSITION", -1))
        assertEquals("সফর", saved.getString("dua_title", null))
        assertEquals("category", saved.getString("whichTypeData", null))
        assertEquals(7, saved.getInt("categoryId", 0))

        // All duas, as a list from the eleventh, with other settings; the hint shows again until "don't show again".
        settings.edit().putString("pageView", "vertical").putString("TEXT_FONT", "Noore_Huda.ttf")
            .putInt("mMySeekBarArabic", 33).putInt("mMySeekBarBangla", 21)
            .putBoolean("see_translation", false).putBoolean("see_justification", true).commit()
        // Opened after the synchronous commit() above, so it reads the vertical list, the font,
        // sizes 33 and 21, translation off and justification on.
        val list = open("all_dua", 10, "Title 5-1")
        card = card(list.get(), 10)
        assertEquals(View.GONE, list.get().viewPager!!.visibility)
        // All duas are 23 items in the list, and it opens at index 10.
        assertEquals(23, list.get().recyclerView!!.adapter!!.itemCount)
        assertEquals("Title 5-1", card.titleView.text.toString())
        // assertSame requires the viewer to use the very typeface ResourcesCompat loaded for
        // noore_huda.
        assertSame(ResourcesCompat.getFont(app, R.font.noore_huda), card.arabicTextView.typeface)
        assertEquals(sp(33), card.arabicTextView.textSize, 0.01f)
        assertEquals(sp(21), card.translationView.textSize, 0.01f)
        assertEquals(View.GONE, card.banglaTextView.visibility)
        // With see_justification on, the Arabic text gets inter-word justification.
        assertEquals(Layout.JUSTIFICATION_MODE_INTER_WORD, card.arabicTextView.justificationMode)
        val secondHint = hint()!!
        assertFalse(secondHint === firstHint)
        secondHint.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        list.pause()
        assertEquals(10, saved.getInt("LAST_READ_POSITION", -1))
        assertEquals("all_dua", saved.getString("whichTypeData", null))

        open("all_dua", 0, "Title 1-1")
        // After the negative button no new hint is shown, so the latest dialog is still the second
        // one.
        assertSame(secondHint, hint())
    }
}
