/*
 * Binds bookmarked Dua records to RecyclerView rows and gives the fast scroller its section text.
 * Every bind reads the default shared preferences again for page layout, text sizes,
 * justification, Arabic font and translation visibility, so a changed preference shows on rows
 * bound after the change. The layout mode sets row height and card margins, night mode sets the
 * label color, and BookmarkViewModel decides the bookmark icon. Clicks go to DuaClickListener and
 * PreferenceClickListener, which are handed this adapter, and parentView can only be read once
 * onCreateViewHolder has run.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.elrevio.duaandzikr.R

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import android.text.Layout

import android.preference.PreferenceManager

import androidx.core.content.res.ResourcesCompat

import app.util.AppUtils

import model.Dua

import viewmodel.BookmarkViewModel

import com.l4digital.fastscroll.FastScroller

import java.util.regex.Pattern

/**
 * The context must be an Activity, since onCreateViewHolder casts it, and getItemCount follows the
 * size of arrayList.
 */
class BookmarkAdapter(
    val context: Context,
    val arrayList: List<Dua>,
    @JvmField
    val bookmarkViewModel: BookmarkViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), FastScroller.SectionIndexer {

    /**
     * Returns the first word of the item's title, split on single spaces, so "Morning remembrance"
     * gives "Morning". That happens only when the "pageView" preference is not "horizontal", which
     * is its default. In horizontal mode it returns an empty string. Outside horizontal mode the
     * title must be non-null, or the !! on words throws.
     */
    override fun getSectionText(position: Int): String {
        val item = arrayList[position]
        val itemText = item.title
        val words = itemText?.split(" ")

        val sharedPreferences = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE)
        val pageViewVal = sharedPreferences.getString("pageView", "horizontal")
        return if (pageViewVal=="horizontal") "" else words!![0]
    }

    var shareText: String? = null
    var detailFootnote: String? = null

    /**
     * Set to the hosting activity's content view each time a holder is created; as a lateinit
     * field it throws if read before the first onCreateViewHolder call.
     */
    lateinit var parentView: ViewGroup
    var arabicVerse: String? = null
    var banglaVerse: String? = null
    var fullText: String? = null
    var reportText: String? = null
    var detailTitle: String? = null
    var detailArabic: String? = null
    var detailTransliteration: String? = null
    var detailTranslation: String? = null
    var detailBenefits: String? = null


    /**
     * Inflates without attaching, because RecyclerView attaches the row itself, and refreshes
     * parentView from the context, which must be an Activity or the cast fails.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_bookmark_dua, parent, false)
        parentView=(context as Activity).window.decorView.findViewById(android.R.id.content)
        return DuaHolder(this, view)
    }

    override fun getItemCount(): Int = arrayList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val typedHolder = holder as DuaHolder
        val dua = arrayList[typedHolder.getAdapterPosition()]
        // Shadows the adapter's context with the one reached through the holder's owner; every
        // lookup below uses this one.
        val context = typedHolder.owner.context

        val sharedPreferences = context.getSharedPreferences(
            PreferenceManager.getDefaultSharedPreferencesName(context),
            Context.MODE_PRIVATE
        )
        val pageViewVal = sharedPreferences.getString("pageView", "horizontal")
        val rowLayout = typedHolder.layout
        val cardView = typedHolder.cardView

        // Vertical spacing logic
        if (Pattern.compile("vertical").matcher(pageViewVal).matches()) {
            // Vertical mode: wrap content height and tight side margins
            rowLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val layoutParams = rowLayout.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Assigning layoutParams back, not just changing the height field, makes the view
            // request a new layout so the new height takes effect.
            rowLayout.layoutParams = layoutParams

            // 3 dp at the system display density, truncated by toInt: at density 2.75 this is
            // 8.25, so 8 px.
            val leftMargin = (3 * Resources.getSystem().displayMetrics.density).toInt()
            val rightMargin = (3 * Resources.getSystem().displayMetrics.density).toInt()

            val cardLayoutParams = cardView.layoutParams
            // Margins apply only when the card's parent uses MarginLayoutParams; otherwise the
            // card keeps its current params.
            if (cardLayoutParams is ViewGroup.MarginLayoutParams) {
                cardLayoutParams.setMargins(leftMargin, 0, rightMargin, 0)
                cardView.requestLayout()
            }
        } else {
            // Horizontal mode (default): full height and slightly larger margins
            rowLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            val layoutParams = rowLayout.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            rowLayout.layoutParams = layoutParams

            // Horizontal cards get 5 dp on top and 3 dp elsewhere, converted by AppUtils.dpToPx
            // rather than the system density used in the vertical branch.
            val leftMargin = AppUtils.dpToPx(3)
            val topMargin = AppUtils.dpToPx(5)
            val rightMargin = AppUtils.dpToPx(3)
            val bottomMargin = AppUtils.dpToPx(3)

            val cardLayoutParams = cardView.layoutParams
            if (cardLayoutParams is ViewGroup.MarginLayoutParams) {
                cardLayoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
                cardView.requestLayout()
            }
        }

        // Font sizes
        // Arabic + Bangla text size seekbars
        val textSizeArabic = sharedPreferences.getInt("mMySeekBarArabic", 27)
        // Sizes are in sp, and most other text sizes are offsets from the Bangla size: with the
        // default 19, label and reference get 17, title 20, Bangla text 18, meaning and
        // translation 19.
        val textSizeBangla = sharedPreferences.getInt("mMySeekBarBangla", 19)

        val textColor = sharedPreferences.getBoolean("see_justification", false)
        val sdkVersion = Build.VERSION.SDK_INT

        val meaningView = typedHolder.meaningView
        val translationView = typedHolder.translationView
        val banglaTextView = typedHolder.banglaTextView
        val arabicTextView = typedHolder.arabicTextView

        // Apply justification
        if (sdkVersion >= Build.VERSION_CODES.Q) {
            // justificationMode exists only from API 29 (Q), so on older versions the
            // "see_justification" flag has no effect and the views keep their default.
            if (textColor) {
                arabicTextView.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
                banglaTextView.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
                meaningView.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
                translationView.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
            } else {
                arabicTextView.justificationMode = Layout.JUSTIFICATION_MODE_NONE
                banglaTextView.justificationMode = Layout.JUSTIFICATION_MODE_NONE
                meaningView.justificationMode = Layout.JUSTIFICATION_MODE_NONE
                translationView.justificationMode = Layout.JUSTIFICATION_MODE_NONE
            }
        }

        // Set font typeface
        val font = sharedPreferences.getString("TEXT_FONT", "Al_qalam_quran_majeed.ttf")
        val labelView = typedHolder.subtitleView
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (textSizeBangla - 2F))
        labelView.text = dua.label
        val titleView = typedHolder.titleView
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (textSizeBangla + 1F))
        titleView.text = dua.title

        when {
            // Each pattern must match the whole stored font name. Stored names do not match the
            // font resource they load: "Molvi_Am.ttf", for example, loads hafiz_quran_warsh. An
            // unknown name falls back to the same font as the default.
            Pattern.compile("Al_qalam_quran_majeed.ttf").matcher(font).matches() ->
                arabicTextView.typeface = ResourcesCompat.getFont(context, R.font.al_contextqalam_quran_majeed_1)

            Pattern.compile("Molvi_Am.ttf").matcher(font).matches() ->
                arabicTextView.typeface = ResourcesCompat.getFont(context, R.font.hafiz_quran_warsh)

            Pattern.compile("Me_Quran.ttf").matcher(font).matches() ->
                arabicTextView.typeface = ResourcesCompat.getFont(context, R.font.m_itim)

            Pattern.compile("Noore_Huda.ttf").matcher(font).matches() ->
                arabicTextView.typeface = ResourcesCompat.getFont(context, R.font.noore_huda)

            else ->
                arabicTextView.typeface = ResourcesCompat.getFont(context, R.font.al_contextqalam_quran_majeed_1)
        }

        arabicTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeArabic.toFloat())
        arabicTextView.text = dua.arabic

// Translation / Bangla
        val seeTranslation = sharedPreferences.getBoolean("see_translation", true)
        val banglaText = dua.bangla
        // With no Bangla text, or the translation off, the view is hidden; otherwise it is shown
        // again, since a recycled row may come hidden.
        if (banglaText==null){
            banglaTextView.visibility = View.GONE
        }else{
            if (!seeTranslation) {
                banglaTextView.visibility = View.GONE
            } else {
                banglaTextView.visibility = View.VISIBLE
                banglaTextView.text = banglaText
                banglaTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (textSizeBangla - 1F))
            }
        }
        // Meaning text is set on every bind with no null check, so a null meaning leaves the view
        // empty.
        meaningView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (textSizeBangla.toFloat()))
        meaningView.text = dua.meaning

        val translation = dua.translation
        val footerLayout = typedHolder.footerLayout
        // A null translation hides the whole footer; translationView is never set to GONE here, so
        // the footer's visibility alone hides it.
        if (translation != null) {
            footerLayout.visibility = View.VISIBLE
            translationView.visibility = View.VISIBLE
            translationView.text = dua.translation
            // BanglaMean font size should follow Bangla size
            translationView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeBangla.toFloat())
        } else {
            footerLayout.visibility = View.GONE
        }
        val referenceView = typedHolder.referenceView
        referenceView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            (textSizeBangla - 2F)
        )
        referenceView.text = dua.reference

        // === Theme-aware label color ===
        val currentNightMode = context.resources.configuration.uiMode and
            Configuration.UI_MODE_NIGHT_MASK

        val theme = context.theme
        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.textColor, typedValue, true) // resolve theme color
        val normalTitleColor = typedValue.data

        if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
            labelView.setTextColor(normalTitleColor)
        } else {
            labelView.setTextColor(Color.WHITE)
        }


        // Every Dua bound here must have a non-null id, or the !! throws.
        val duaId = dua.id!!
        // The icon is chosen from the view model on each bind, so binding the row again shows the
        // current bookmark state.
        val isBookmarked = bookmarkViewModel.isBookmarked(duaId)
        val favoriteIcon = typedHolder.favoriteIcon

        // Update bookmark icon state
        if (isBookmarked) {
            favoriteIcon.setImageResource(R.drawable.ic_favorite_filled)
        } else {
            favoriteIcon.setImageResource(R.drawable.ic_favorite_border)
        }

        // A new listener is attached on every bind and replaces the one a recycled holder carried,
        // so a click acts on this row's Dua.
        favoriteIcon.setOnClickListener(
            DuaClickListener(
                this,
                dua,
                typedHolder,
                0
            )
        )

        // A null translation is passed on as an empty string.
        typedHolder.imageView.setOnClickListener(
            PreferenceClickListener(
                typedHolder,
                this,
                dua,
                dua.translation ?: "",
                0
            )
        )
    }
}
