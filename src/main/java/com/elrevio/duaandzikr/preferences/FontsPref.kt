/*
 * Binds a custom preference row that previews and edits reading settings stored in the default
 * SharedPreferences: the Arabic font file, the Arabic and Bangla text sizes, the main Bangla font,
 * translation visibility and text justification. On each bind the saved values are read and
 * applied to the preview TextViews, and the sliders, pickers and switches are handed to listener
 * objects that receive this preference. The public mutable fields are refreshed on every bind, so
 * they hold views of the current row only after onBindViewHolder has run. All listeners made in
 * one bind share the same SharedPreferences.Editor.
 */
package com.elrevio.duaandzikr.preferences

import app.about.ClickDispatcher
import app.adapter.DuaClickListener
import app.adapter.PreferenceClickListener
import com.elrevio.duaandzikr.R
import fonts.BanglaFonts
import app.settings.FontSizeListener
import app.settings.SeekBarSaveListener
import app.util.AppUtils

import android.content.Context
import android.os.Build
import android.text.Layout
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.res.ResourcesCompat
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.PreferenceViewHolder

import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.slider.Slider

/**
 * Preference with font choices, text size sliders and display switches.
 */
class FontsPref : Preference {
    /**
     * Fixed at construction to four entries and never changed afterwards.
     */
    val fontNames: Array<String>
    var translationView: TextView? = null

    /**
     * Arabic size loaded on the last bind from key "mMySeekBarArabic", default 27, shown on a
     * slider ranged 20 to 40.
     */
    var mMySeekBarArabic = 0
    /**
     * Bangla size loaded on the last bind from key "mMySeekBarBangla", default 19, shown on a
     * slider ranged 15 to 30.
     */
    var mMySeekBarBangla = 0
    var justificationSwitch: MaterialSwitch? = null
    var fontSummaryView: TextView? = null
    var pendingFontIndex: Int = 0

    /**
     * A null context fails here at the !! with a NullPointerException. The layout must be set
     * before the row is inflated for binding.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        layoutResource = R.layout.fonsts_pref_layout
        this.fontNames = arrayOf(
            "আল কালাম কুরআন মাজীদ",
            "মলভি এ-এম",
            "মি কুরআন",
            "নুরে হুদা"
        )
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val ctx: Context = context
        val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
        // One editor is created per bind and passed to every save and click listener below, so
        // they all write through the same object.
        val prefEditor = prefs.edit()

        val textFont = prefs.getString("TEXT_FONT", "Al_qalam_quran_majeed.ttf")
        val arabicPreview: TextView
        val rowView = holder.itemView
        // The row itself takes no clicks; only the inner containers given listeners below react to
        // taps.
        rowView.isClickable = false

        arabicPreview = rowView.findViewById(R.id.previewArabic)
        val pattern = "Al_qalam_quran_majeed.ttf".toPattern()
        // Each stored name is compiled as a pattern and matches() must cover the whole value. A
        // name that none of the four branches accepts falls to the last branch, which uses the
        // same font as the default.
        if (pattern.matcher(textFont!!).matches()) {
            arabicPreview.typeface =
                ResourcesCompat.getFont(ctx, R.font.al_qalam_quran)
        } else if ("Molvi_Am.ttf".toPattern().matcher(textFont).matches()) {
            arabicPreview.typeface =
                ResourcesCompat.getFont(ctx, R.font.molvi_am)
        } else if ("Me_Quran.ttf".toPattern().matcher(textFont).matches()) {
            arabicPreview.typeface =
                ResourcesCompat.getFont(ctx, R.font.me_quran)
        } else if ("Noore_Huda.ttf".toPattern().matcher(textFont).matches()) {
            arabicPreview.typeface =
                ResourcesCompat.getFont(ctx, R.font.noore_huda)
        } else {
            arabicPreview.typeface =
                ResourcesCompat.getFont(ctx, R.font.al_qalam_quran)
        }

        // Arabic font size controlling section
        val textSizeArabic = rowView.findViewById<TextView>(R.id.sizeArabic)
        val mySeekBarArabic = holder.findViewById(R.id.mSeekBarArabic) as Slider
        // Shows the value without decimals in Bengali digits: 27.0 becomes "27", then goes through
        // AppUtils.toBengaliDigits.
        mySeekBarArabic.setLabelFormatter { AppUtils.toBengaliDigits(it.toInt().toString()) }
        mMySeekBarArabic = prefs.getInt("mMySeekBarArabic", 27)
        textSizeArabic.text = AppUtils.toBengaliDigits(mMySeekBarArabic.toString())
        // The range is set before the value, so the stored size is checked against 20 to 40. It is
        // not clamped here.
        mySeekBarArabic.setValueFrom(20f)
        mySeekBarArabic.setValueTo(40f)
        mySeekBarArabic.setValue(mMySeekBarArabic.toFloat())
        // A rebound row gets fresh listeners, so the ones of an earlier bind go first.
        mySeekBarArabic.clearOnSliderTouchListeners()
        mySeekBarArabic.clearOnChangeListeners()
        // The trailing 0 is the index this slider passes, where the Bangla slider passes 1.
        val saveListenerArabic = SeekBarSaveListener(prefEditor, this, 0)
        mySeekBarArabic.addOnSliderTouchListener(saveListenerArabic)
        // FontSizeListener gets both the preview and the size label of this section, so a slider
        // change can update both.
        val arabicFontSizeListener = FontSizeListener(this, arabicPreview, textSizeArabic, 0)
        mySeekBarArabic.addOnChangeListener(arabicFontSizeListener)

        val banglaPreview = rowView.findViewById<TextView>(R.id.previewBangla)
        translationView = rowView.findViewById<TextView>(R.id.previewTranslation)
        val textSizeBangla = rowView.findViewById<TextView>(R.id.sizeBangla)


        //Bangla font size controlling section
        val mySeekBarBangla = holder.findViewById(R.id.mSeekBarBangla) as Slider
        mySeekBarBangla.setLabelFormatter { AppUtils.toBengaliDigits(it.toInt().toString()) }
        mMySeekBarBangla = prefs.getInt("mMySeekBarBangla", 19)
        textSizeBangla.text = AppUtils.toBengaliDigits(mMySeekBarBangla.toString())
        mySeekBarBangla.setValueFrom(15f)
        mySeekBarBangla.setValueTo(30f)
        mySeekBarBangla.setValue(mMySeekBarBangla.toFloat())
        // Clears the listeners left by an earlier bind of this row, so each drag triggers only one
        // save and one size update.
        mySeekBarBangla.clearOnSliderTouchListeners()
        mySeekBarBangla.clearOnChangeListeners()
        val saveListenerBangla = SeekBarSaveListener(prefEditor, this, 1)
        mySeekBarBangla.addOnSliderTouchListener(saveListenerBangla)

        val banglaSizeListener = FontSizeListener(this, banglaPreview, textSizeBangla, 1)
        mySeekBarBangla.addOnChangeListener(banglaSizeListener)


        val fontPicker = rowView.findViewById<LinearLayout>(R.id.fontPicker)
        fontSummaryView = rowView.findViewById(R.id.select_font_summary)
        // Uses the stored summary if there is one; otherwise it uses the string resource.
        fontSummaryView?.text = prefs.getString("select_font_summary", ctx.getString(R.string.select_font_summary))
        // This PreferenceClickListener is built with the prefs and trailing 2; the justification
        // container uses another argument list ending in 1.
        fontPicker.setOnClickListener(
            PreferenceClickListener(this, prefs, prefEditor, arabicPreview, 2)
        )

        // === Main Font Selection ===
        val mainFontPicker = rowView.findViewById<LinearLayout>(R.id.mainFontPicker)
        val mainFontValue = rowView.findViewById<TextView>(R.id.main_font_value)
        val currentMainFont = BanglaFonts.getSelected(ctx)
        val savedMainFont = BanglaFonts.getSelected(ctx)
        // Maps the stored key to BanglaFonts.displayNames indices 0 to 5, e.g. "mukti" gives index
        // 4. An unknown key is shown as its raw value.
        val mainFontDisplay = when (savedMainFont) {
            "kalpurush" -> BanglaFonts.displayNames[0]
            "hind_siliguri" -> BanglaFonts.displayNames[1]
            "hasan_jolchobi" -> BanglaFonts.displayNames[2]
            "alinur_bangla" -> BanglaFonts.displayNames[3]
            "mukti" -> BanglaFonts.displayNames[4]
            "sirajee_manha" -> BanglaFonts.displayNames[5]
            else -> currentMainFont
        }
        mainFontValue.text = mainFontDisplay

        // Passes index 6 to ClickDispatcher; the screen-on row passes 7.
        mainFontPicker.setOnClickListener(
            ClickDispatcher(this, 6)
        )

        // See translation toggle
        val seeTranslation = prefs.getBoolean("see_translation", true)
        // Translation is visible unless "see_translation" is stored as false.
        if (seeTranslation) translationView?.visibility = View.VISIBLE else translationView?.visibility = View.GONE

        val seeTranslationView: SwitchCompat = rowView.findViewById<MaterialSwitch>(R.id.switch_toggle)
        seeTranslationView.isChecked = seeTranslation
        val toggleContainer = rowView.findViewById<LinearLayout>(R.id.toggle)
        // The listener gets the switch, whose checked state was just loaded from the same key that
        // controls visibility.
        toggleContainer.setOnClickListener(
            DuaClickListener(seeTranslationView, this, prefEditor, 1)
        )
        justificationSwitch = holder.findViewById(R.id.justificationSwitch) as MaterialSwitch
        justificationSwitch?.isChecked = prefs.getBoolean("see_justification", false)


        // justificationMode exists only from API 29, so on older devices the previews keep their
        // layout default and the switch state has no effect here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (justificationSwitch!!.isChecked) {
                arabicPreview.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
                translationView?.let { it.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD }
                banglaPreview?.let { it.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD }
            } else {
                arabicPreview.justificationMode = Layout.JUSTIFICATION_MODE_NONE
                translationView?.let { it.justificationMode = Layout.JUSTIFICATION_MODE_NONE }
                banglaPreview?.let { it.justificationMode = Layout.JUSTIFICATION_MODE_NONE }
            }
        }

        val justificationContainer = rowView.findViewById<LinearLayoutCompat>(R.id.justification_container)
        val justificationSummary = rowView.findViewById<TextView>(R.id.justificationSummary)
        justificationSummary.text = "আরবি/বাংলা ফন্ট দেখতে সমস্যা হলে (স্ক্রিণের ডানদিকে কেটে কেটে দেখালে) এই সুইচটি বন্ধ রাখুন"

        // Receives both previews, so it can restyle them at once.
        justificationContainer.setOnClickListener(
            PreferenceClickListener(this, arabicPreview, banglaPreview, prefEditor, 1)
        )
    }
}
