/*
 * Handles clicks for dua rows and font settings through one class, choosing its behavior by action
 * and casting its four untyped slots to whatever that behavior needs. Mode 0 composes share, copy
 * and report texts from a row's views and its Dua, stores them with the raw detail fields on the
 * BookmarkAdapter, and opens a share bottom sheet whose rows continue through
 * DialogDismissListener. Mode 1 toggles text justification on preview views and saves it; every
 * other mode opens a single-choice Arabic font dialog.
 */
package app.adapter

import androidx.appcompat.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elrevio.duaandzikr.R
import com.elrevio.duaandzikr.preferences.FontsPref
import app.about.DialogClickListener3
import app.settings.FontChoiceListener
import model.Dua
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Callers must fill the slots in the order each branch casts them: holder, adapter, Dua and
 * nullable extra text for mode 0; FontsPref, Arabic preview, Bangla preview and editor for mode 1;
 * FontsPref, preferences, editor and preview view otherwise. A slot of the wrong type throws
 * ClassCastException on click.
 */
class PreferenceClickListener(val target: Any?, val first: Any?, val second: Any?, val third: Any?, val action: Int) :
  View.OnClickListener {

  override fun onClick(v: View) {
    when (action) {
      0 -> {
        val holder = target as DuaHolder
        val adapter = first as BookmarkAdapter
        val dua = second as Dua
        // extraText may be null, and a null inserted into the templates below appears as the text
        // "null".
        val extraText = third as String?

        val subtitle: String = holder.subtitleView.text.toString()
        // Subtitle, Arabic, meaning and Bangla text come from what the row's views show now; the
        // other parts come from the Dua itself.
        val arabicText: CharSequence = holder.arabicTextView.text
        val meaningText: CharSequence = holder.meaningView.text
        val banglaText: CharSequence = holder.banglaTextView.text
        val footnote: String = dua.footnote
        val context: Context = adapter.context
        val appName: String = context.resources.getString(R.string.app_name)
        // All five texts are stored on the adapter before the sheet shows, because the
        // DelayedAction branches read them: shareText is shared, arabicVerse, banglaVerse and
        // fullText are copied, and reportText is mailed.
        adapter.shareText = (
        """
                $subtitle
                
                $arabicText
                
                $meaningText
                
                $banglaText
                
                $footnote
                
                $appName
                """.trimIndent())
        val arabic: String = dua.arabic
        val arabicFootnote: String = dua.footnote
        val arabicAppName: String = context.resources.getString(R.string.app_name)
        // As with shareText, trimIndent runs after the values are inserted: it removes the
        // smallest shared indent and the blank first and last lines, so single-line values each
        // start at column 0 with one empty line between them, while a value with a less indented
        // second line lowers that shared indent and leaves margins in. This one carries only
        // subtitle, Arabic, footnote and app name.
        adapter.arabicVerse = (
        """
                $subtitle
                
                $arabic
                
                $arabicFootnote
                
                $arabicAppName
                """.trimIndent())
        val transliteration: String = dua.transliteration
        val transliterationFootnote: String = dua.footnote
        val transliterationAppName: String = context.resources.getString(R.string.app_name)
        // banglaVerse holds subtitle, transliteration, footnote and app name.
        adapter.banglaVerse = (
        """
                $subtitle
                
                $transliteration
                
                $transliterationFootnote
                
                $transliterationAppName
                """.trimIndent())
        val fullArabic: String = dua.arabic
        val fullTransliteration: String = dua.transliteration
        val fullTranslation: String = dua.translation
        val fullFootnote: String = dua.footnote
        val fullAppName: String = context.resources.getString(R.string.app_name)
        // fullText is the only copy text with the translation and extraText, placed in that order
        // after the transliteration.
        adapter.fullText = (
        """
                $subtitle
                
                $fullArabic
                
                $fullTransliteration
                
                $fullTranslation
                
                $extraText
                
                $fullFootnote
                
                $fullAppName
                """.trimIndent())
        val number: String = dua.number
        val title: String = dua.title
        val reportArabic: String = dua.arabic
        val reportTransliteration: String = dua.transliteration
        val reportTranslation: String = dua.translation
        val reportFootnote: String = dua.footnote
        // Each part sits on its own line behind a 16-space margin that trimIndent strips, and the
        // leading empty line and the trailing whitespace-only line are dropped, so the report
        // opens with the number line.
        adapter.reportText = (
          "\n                \u09a6\u09c1\u2018\u0986 \u09a8\u0982 $number" +
          "\n                $title" +
          "\n                \n                $reportArabic" +
          "\n                \n                $reportTransliteration" +
          "\n                \n                $reportTranslation" +
          "\n                \n                $extraText" +
          "\n                \n                $reportFootnote" +
          "\n                \n                \u09af\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be\u099f\u09bf \u09a7\u09b0\u09be \u09aa\u09dc\u09c7\u099b\u09c7:" +
          "\n                \n                "
        ).trimIndent()
        // Raw, unformatted fields for the detail dialog bundle that DelayedAction builds.
        adapter.detailTitle = dua.title
        adapter.detailArabic = dua.arabic
        adapter.detailTransliteration = dua.transliteration
        adapter.detailTranslation = dua.translation
        adapter.detailBenefits = dua.benefits
        adapter.detailFootnote = dua.footnote
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val shareDialogView = inflater.inflate(R.layout.share_sheet, null)
        val btSheetDialog = BottomSheetDialog(context)
        checkNotNull(shareDialogView)
        val normalShare = shareDialogView.findViewById<LinearLayout>(R.id.normalShare)
        val copyNormalLayout = shareDialogView.findViewById<LinearLayout>(R.id.copyLayout)
        val textCheckLayout = shareDialogView.findViewById<LinearLayout>(R.id.textCheckLayout)
        // Listener modes 3, 6 and 2 run DelayedAction's more sheet (5), copy Arabic (4) and share
        // as image (0).
        normalShare.setOnClickListener(
          DialogDismissListener(
            btSheetDialog, adapter, 3
          )
        )
        copyNormalLayout.setOnClickListener(
          DialogDismissListener(
            btSheetDialog, adapter, 6
          )
        )
        textCheckLayout.setOnClickListener(
          DialogDismissListener(
            btSheetDialog, adapter, 2
          )
        )

        // The listeners are attached before the content is set and shown, and every row gets this
        // same dialog instance.
        btSheetDialog.setContentView(shareDialogView)

        btSheetDialog.show()
      }

      1 -> {
        val fontsPref = target as FontsPref
        // A checked switch leads to the off branch, which unchecks it and saves false, and an
        // unchecked one does the reverse, so each click flips both the switch and the saved
        // see_justification value.
        val justification = fontsPref.justificationSwitch!!.isChecked
        val arabicPreview = first as TextView?
        val banglaPreview = second as TextView?
        val editor = third as SharedPreferences.Editor?
        if (justification) {
          // justificationMode needs API 29 (Q); on older devices only the switch and the saved
          // flag change.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // arabicPreview must be non-null here, while a null translation or Bangla preview is
            // skipped.
            arabicPreview!!.justificationMode = Layout.JUSTIFICATION_MODE_NONE
            val translationView = fontsPref.translationView
            translationView?.let { it.justificationMode = Layout.JUSTIFICATION_MODE_NONE }
            banglaPreview?.let { it.justificationMode = Layout.JUSTIFICATION_MODE_NONE }
          }
          fontsPref.justificationSwitch?.isChecked = false
          editor!!.putBoolean("see_justification", false)
        } else {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arabicPreview!!.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
            val translationView = fontsPref.translationView
            translationView?.let { it.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD }
            banglaPreview?.let { it.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD }
          }
          fontsPref.justificationSwitch?.isChecked = true
          editor!!.putBoolean("see_justification", true)
        }
        // editor is known to be non-null after either !!, and apply writes the change without
        // waiting for disk.
        editor.apply()
      }

      else -> {
        val fontsPref = target as FontsPref
        val fontDialogBuilder = AlertDialog.Builder(fontsPref.context)
        fontDialogBuilder.setTitle("\u0986\u09b0\u09ac\u09bf \u09ab\u09a8\u09cd\u099f")
        fontDialogBuilder.setNegativeButton("\u09ac\u09be\u09a4\u09bf\u09b2 \u0995\u09b0\u09c1\u09a8",
          DialogClickListener3(3))
        // Reads the saved font index, which is 0 when fontKey was never stored, and keeps it on
        // FontsPref as the pending choice.
        fontsPref.pendingFontIndex = (first as SharedPreferences).getInt("fontKey", 0)
        val savedFontIndex: Int = fontsPref.pendingFontIndex
        val array: Array<String> = fontsPref.fontNames
        fontDialogBuilder.setSingleChoiceItems(
          array, savedFontIndex, DialogClickListener3(3)
        )
        val checkedItem: Int = fontsPref.pendingFontIndex
        // The builder keeps the items, checked position and listener from its latest
        // setSingleChoiceItems call, so FontChoiceListener, given the editor, FontsPref and
        // preview view, receives the taps.
        fontDialogBuilder.setSingleChoiceItems(
          array, checkedItem, FontChoiceListener(second as SharedPreferences.Editor, fontsPref, third as TextView)
        )
        fontDialogBuilder.show()
      }
    }
  }
}
