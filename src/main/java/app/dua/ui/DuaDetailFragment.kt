/*
 * Shows one dua as a fullscreen dialog. onCreate reads the text from string arguments.
 * onCreateView inflates the layout, loads a banner ad, picks random starting colours and fills and
 * sizes the text views from saved preferences. onStart stretches the window. The palette arrays,
 * index fields and view references are public because ColorCycleListener reads and advances them
 * on clicks, so the fragment and its listeners share that state; onViewCreated relies on toolbar
 * having been assigned in onCreateView, which runs first.
 */
package app.dua.ui

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import app.about.AdVisibilityListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.material.switchmaterial.SwitchMaterial
import java.util.ArrayList
import java.util.Random
import java.util.regex.Pattern
import android.preference.PreferenceManager
import com.elrevio.duaandzikr.R

class DuaDetailFragment : DialogFragment() {

    /**
     * Hex colours without a leading '#'. Each user in these files prepends one before calling
     * Color.parseColor.
     */
    val colorPalette = arrayOf(
        "5C2B29", "614A19", "635D19", "345920", "16504B",
        "2D555E", "1E3A5F", "42275E", "5B2245", "442F19", "3C3F43"
    )

    /**
     * Paired by position with cardBackgrounds: ColorCycleListener applies entry i of both arrays
     * on the same click.
     */
    val layoutBackgrounds = intArrayOf(
        R.drawable.bg_rectangle_1, R.drawable.bg_rectangle_2,
        R.drawable.bg_rectangle_3, R.drawable.bg_rectangle_4,
        R.drawable.bg_rectangle_5, R.drawable.bg_rectangle_6,
        R.drawable.bg_rectangle_7, R.drawable.bg_rectangle_8
    )

    val cardBackgrounds = intArrayOf(
        R.drawable.bg_rectangle_c1, R.drawable.bg_rectangle_c2,
        R.drawable.bg_rectangle_c3, R.drawable.bg_rectangle_c4,
        R.drawable.bg_rectangle_c5, R.drawable.bg_rectangle_c6,
        R.drawable.bg_rectangle_c7, R.drawable.bg_rectangle_c8
    )

    @JvmField
    var title: String? = null
    var arabic: String? = null
    var transliteration: String? = null
    var translate: String? = null
    var benefits: String? = null
    var footnote: String? = null

    @JvmField
    var titleView: TextView? = null
    @JvmField
    var arabicView: TextView? = null
    @JvmField
    var transliterationView: TextView? = null
    @JvmField
    var translateView: TextView? = null
    @JvmField
    var benefitsView: TextView? = null
    @JvmField
    var footnoteView: TextView? = null
    @JvmField
    var colorLayout: LinearLayout? = null
    @JvmField
    var contentRoot: ViewGroup? = null
    var cardView: View? = null
    /**
     * Next positions into colorPalette and into the two background arrays. Both start at 0
     * whatever the random initial colours are, and only ColorCycleListener advances or resets
     * them.
     */
    var colorIndex = 0
    var backgroundIndex = 0

    var toolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it is called here rather than in
        // onCreateView.
        setStyle(STYLE_NORMAL, R.style.DialogFullscreenTheme)
        // Without arguments every text field stays null. The views below then show no text, and
        // the transliteration and benefits sections are hidden.
        if (arguments != null) {
            title = requireArguments().getString("title")
            arabic = requireArguments().getString("arabic")
            transliteration = requireArguments().getString("transliteration")
            translate = requireArguments().getString("translate")
            benefits = requireArguments().getString("benefits")
            footnote = requireArguments().getString("footnote")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns this view itself and the dialog
        // attaches it.
        val view = inflater.inflate(R.layout.dialogue_fragment_sahih_dua, viewGroup, false)

        toolbar = view.findViewById(R.id.tool_bar)
        // Holds this dialog's own root, so a snackbar shows on the dialog and not behind it.
        contentRoot = view as ViewGroup
        // The test device list is installed globally through MobileAds before loadAd, so this ad
        // request is already covered by it.
        val adView = view.findViewById<AdView>(R.id.nativeAdView)
        val testDevices = ArrayList<String>()
        testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDevices).build()
        MobileAds.setRequestConfiguration(configuration)
        adView.loadAd(AdRequest.Builder().build())
        adView.adListener = AdVisibilityListener(adView, 6)

        titleView = view.findViewById(R.id.titleTextView)
        arabicView = view.findViewById(R.id.arabic)
        transliterationView = view.findViewById(R.id.transliteration)
        translateView = view.findViewById(R.id.translate)
        benefitsView = view.findViewById(R.id.benefits)
        footnoteView = view.findViewById(R.id.footnote)
        val toggleControl = view.findViewById<View>(R.id.toggleControl)

        cardView = view.findViewById(R.id.card)
        val transliterationLayout = view.findViewById<View>(R.id.transliterationLayout)

        colorLayout = view.findViewById(R.id.cl_main_bac_color)
        val backgroundColor = Color.parseColor(
            "#" + colorPalette[Random().nextInt(colorPalette.size)]
        )
        colorLayout?.setBackgroundColor(backgroundColor)

        val shareImageButton = view.findViewById<Button>(R.id.play)
        val transliterationSwitch = view.findViewById<SwitchMaterial>(R.id.switchMaterialTransliteration)
        val translationSwitch = view.findViewById<SwitchMaterial>(R.id.switchMaterialTrans)

        // A second random pick drives both the layout background and the toggle control's fill, so
        // the two start with the same colour; it replaces the colour set just above.
        val randomColorInt = Color.parseColor(
            "#" + colorPalette[Random().nextInt(colorPalette.size)]
        )
        colorLayout?.setBackgroundColor(randomColorInt)
        val solidDrawable = toggleControl.background as GradientDrawable
        solidDrawable.setColor(randomColorInt)
        // The card starts on a random entry of cardBackgrounds. Its background is read only after
        // this call, so gradientDrawable is the drawable just set.
        cardView?.setBackgroundResource(
            cardBackgrounds[Random().nextInt(cardBackgrounds.size)]
        )
        // The cast requires the card drawables to be GradientDrawable shapes and throws otherwise.
        val gradientDrawable = (cardView?.background as GradientDrawable)

        gradientDrawable.setStroke(
            (2f * Resources.getSystem().displayMetrics.density).toInt(),
            ContextCompat.getColor(requireActivity(), R.color.transparent)
        )
        solidDrawable.setStroke(
            (2f * Resources.getSystem().displayMetrics.density).toInt(),
            ContextCompat.getColor(requireActivity(), R.color.color_transparent)
        )

        // Both listeners receive this fragment and the same two drawables, so clicks on either
        // target act on shared state.
        toggleControl.setOnClickListener(
            ColorCycleListener(this, solidDrawable, gradientDrawable, ColorCycleListener.MODE_LAYOUT_BACKGROUND)
        )

        cardView?.setOnClickListener(
            ColorCycleListener(this, solidDrawable, gradientDrawable, ColorCycleListener.MODE_CARD_BACKGROUND)
        )

        // Opens the app's default preferences file by name, where the settings keys below are
        // stored.
        val sharedPreferences: SharedPreferences = requireActivity().getSharedPreferences(
            PreferenceManager.getDefaultSharedPreferencesName(requireActivity()), Context.MODE_PRIVATE
        )
        // Absent keys fall back to the defaults given here: transliteration shown, the Al Qalam
        // font name, Arabic size 27 and size 19 for the other text.
        val showTransliteration = sharedPreferences.getBoolean("see_transliteration", true)
        val selectedFont = sharedPreferences.getString("TEXT_FONT", "Al_Qalam_Quran_Majeed.ttf")
        val arabicFontSize = sharedPreferences.getInt("mMySeekBarArabic", 27)
        val banglaFontSize = sharedPreferences.getInt("mMySeekBarBangla", 19)

        titleView?.text = title
        arabicView?.text = arabic
        translateView?.text = translate
        benefitsView?.text = benefits
        footnoteView?.text = footnote

        // Transliteration is shown only when the preference allows it and the argument exists.
        // Otherwise both its text view and the surrounding layout are hidden.
        if (showTransliteration && transliteration != null) {
            transliterationView?.text = transliteration
            transliterationLayout.visibility = View.VISIBLE
        } else {
            transliterationView?.visibility = View.GONE
            transliterationLayout.visibility = View.GONE
        }

        if (benefits == null) {
            benefitsView?.visibility = View.GONE
        } else {
            benefitsView?.visibility = View.VISIBLE
        }

        // The switch state is set before its listener is attached, so restoring the saved value
        // does not fire the listener.
        transliterationSwitch.isChecked = sharedPreferences.getBoolean("see_transliteration", true)
        transliterationSwitch.setOnCheckedChangeListener(
            VisibilityToggleListener(this, transliterationLayout)
        )
        translationSwitch.setOnCheckedChangeListener(
            CheckedChangeRouter(this, 0)
        )

        // Sizes derive from the second size preference. With the default 19, the title is 21sp,
        // transliteration 18sp, translation and benefits 19sp and the footnote 17sp; the Arabic
        // text uses its own value directly.
        titleView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, (banglaFontSize + 2).toFloat())
        arabicView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, arabicFontSize.toFloat())
        transliterationView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, (banglaFontSize - 1).toFloat())
        translateView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, banglaFontSize.toFloat())
        benefitsView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, banglaFontSize.toFloat())
        footnoteView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, (banglaFontSize - 2).toFloat())

        // matches() requires the whole stored name to fit each pattern, and the dot in each
        // pattern matches any character. A name that matches none of them falls back to the same
        // font as the first branch.
        if (Pattern.compile("Al_qalam_quran_majeed.ttf").matcher(selectedFont!!).matches()) {
            arabicView?.typeface = ResourcesCompat.getFont(requireActivity(), R.font.al_qalam_quran_majeed)
        } else if (Pattern.compile("Molvi_Am.ttf").matcher(selectedFont).matches()) {
            arabicView?.typeface = ResourcesCompat.getFont(requireActivity(), R.font.molvi_am)
        } else if (Pattern.compile("Me_Quran.ttf").matcher(selectedFont).matches()) {
            arabicView?.typeface = ResourcesCompat.getFont(requireActivity(), R.font.me_quran)
        } else if (Pattern.compile("Noore_Huda.ttf").matcher(selectedFont).matches()) {
            arabicView?.typeface = ResourcesCompat.getFont(requireActivity(), R.font.noore_huda)
        } else {
            arabicView?.typeface = ResourcesCompat.getFont(requireActivity(), R.font.al_qalam_quran_majeed)
        }

        shareImageButton.setOnClickListener(ShareImageListener(this, 1))

        return view
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // window!! throws if the dialog has no window. MATCH_PARENT on both axes makes the
            // dialog cover the screen.
            val window = dialog!!.window!!
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            val window1 = dialog!!.window!!
            window1.setWindowAnimations(R.style.VerticalSlideAnimation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView has returned, so toolbar is already assigned here. The title set
        // next replaces any title given in the layout.
        toolbar!!.setNavigationOnClickListener(ShareImageListener(this, 0))
        toolbar!!.title = "\u099b\u09ac\u09bf \u09b6\u09c7\u09df\u09be\u09b0"
    }
}
