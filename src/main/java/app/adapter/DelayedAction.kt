/*
 * Carries out one bookmark row action when run, choosing the branch by the integer action it was
 * built with. Every branch reads its input from fields on the BookmarkAdapter, which
 * PreferenceClickListener fills in before it shows its share sheet, so those fields must be set
 * before this runs. A branch either shows a dua detail dialog, copies a stored text with a
 * snackbar, opens a share chooser or a mail composer, or shows a bottom sheet whose rows attach
 * DialogDismissListener instances that lead back into other branches.
 */
package app.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.elrevio.duaandzikr.R
import app.dua.ui.DuaDetailFragment
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.util.AppUtils

/**
 * Actions 0 through 6 pick a named branch; every other value, including negatives, shows the copy
 * sheet.
 */
class DelayedAction(val owner: BookmarkAdapter, val action: Int) :
  Runnable {

  override fun run() {
    when (this.action) {
      0 -> {
        // Bundle keys line up with the dua fields PreferenceClickListener stores: detailTitle holds
        // the title, detailArabic the arabic text, and so on.
        val bundle = Bundle()
        bundle.putString("title", owner.detailTitle)
        bundle.putString("arabic", owner.detailArabic)
        bundle.putString("transliteration", owner.detailTransliteration)
        bundle.putString("translate", owner.detailTranslation)
        bundle.putString("benefits", owner.detailBenefits)
        bundle.putString("footnote", owner.detailFootnote)
        DuaDetailFragment().arguments = bundle
        // Throws ClassCastException unless the adapter's context is an AppCompatActivity, and the !!
        // below throws if supportFragmentManager is null.
        val fragmentManager: FragmentManager? = (owner.context as AppCompatActivity).supportFragmentManager
        // The fragment gets the bundle as its arguments and is shown as a dialog tagged "dialog".
        val newFragment = DuaDetailFragment().apply {
          arguments = bundle
        }

        newFragment.show(fragmentManager!!, "dialog")
      }

      1 -> {
        val currentView: ViewGroup = owner.parentView
        // Copies fullText through AppUtils and shows a fixed confirmation message anchored on the
        // adapter's parent view; branches 2 and 4 do the same with banglaVerse and arabicVerse.
        AppUtils.copyTextAndShowSnackbar(
          owner.context, currentView, owner.fullText.toString(),
          "\u09b8\u09ae\u09cd\u09aa\u09c1\u09b0\u09cd\u09a3 \u09a6\u09c1\u2018\u0986 \u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7"
        )
      }

      2 -> {
        val currentView: ViewGroup = owner.parentView
        AppUtils.copyTextAndShowSnackbar(
          owner.context, currentView, owner.banglaVerse.toString(),
          "\u0985\u09a8\u09c1\u09ac\u09be\u09a6 \u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7"
        )
      }

      3 -> {
        val sharingIntent = Intent(Intent.ACTION_SEND).apply {
          type = "text/plain"
          putExtra(Intent.EXTRA_TEXT, this@DelayedAction.owner.shareText)
          putExtra(Intent.EXTRA_SUBJECT, "\u09a8\u09ac\u09c0\u099c\u09c0\u09b0 \u09a6\u09c1\u2018\u0986")
        }
        // createChooser makes the system show the app picker on each share instead of reusing a
        // default app.
        val shareIntent = Intent.createChooser(
          sharingIntent, "\u09a6\u09c1\u2018\u0986 \u09b6\u09c7\u09df\u09be\u09b0 \u0995\u09b0\u09c1\u09a8"
        )
        owner.context.startActivity(shareIntent)
      }

      4 -> {
        val currentView: ViewGroup = owner.parentView
        AppUtils.copyTextAndShowSnackbar(
          owner.context, currentView, owner.arabicVerse.toString(),
          "\u0986\u09b0\u09ac\u09c0 \u09a6\u09c1\u2018\u0986 \u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7"
        )
      }

      5 -> {
        val inflater = owner.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated without a parent, so its root's layout params are ignored; the
        // BottomSheetDialog becomes its container only at setContentView.
        val shareDialogView = inflater.inflate(R.layout.more_sheet, null)
        val btSheetDialog = BottomSheetDialog(owner.context)
        // checkNotNull throws IllegalStateException if inflation returned null, before any
        // findViewById call.
        checkNotNull(shareDialogView)
        val copyLayout =
          shareDialogView.findViewById<LinearLayout>(R.id.copyInfo)
        val shareLayout =
          shareDialogView.findViewById<LinearLayout>(R.id.shareItem)
        val reportLayout =
          shareDialogView.findViewById<LinearLayout>(R.id.reportDua)
        // Listener modes 4, 1 and 5 run the copy-sheet (else), share (3) and report (6) branches
        // of this same when.
        copyLayout.setOnClickListener(
          DialogDismissListener(
            btSheetDialog, owner, 4
          )
        )
        shareLayout.setOnClickListener(
          DialogDismissListener(
            btSheetDialog, owner, 1
          )
        )
        reportLayout.setOnClickListener(
          DialogDismissListener(
            btSheetDialog, owner, 5
          )
        )

        // The view is attached only after its rows have their listeners, and show then displays
        // the sheet over the adapter's context.
        btSheetDialog.setContentView(shareDialogView)

        btSheetDialog.show()
      }

      6 -> {
        // A mailto: URI means only apps that handle mail links match this send-to intent.
        val reportIntent = Intent(Intent.ACTION_SENDTO)
        reportIntent.type = "message/rfc822"
        reportIntent.data = Uri.parse("mailto:")
        reportIntent.putExtra(
          Intent.EXTRA_EMAIL, arrayOf<String?>("support@mail.example")
        )
        // The subject gets AppUtils.getSdkTag() appended, and the body starts with device details
        // followed by the adapter's reportText.
        reportIntent.putExtra(
          Intent.EXTRA_SUBJECT,
          "\u09ad\u09c1\u09b2/\u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b0\u09bf\u09aa\u09cb\u09b0\u09cd\u099f [\u09a8\u09ac\u09c0\u099c\u09c0\u09b0 \u09a6\u09c1\u2018\u0986]" + AppUtils.getSdkTag()
        )
        reportIntent.putExtra(
          Intent.EXTRA_TEXT,
          AppUtils.getDeviceInfo() + owner.reportText
        )
        // When no app can handle the mail intent, the exception is printed to standard output and
        // the click otherwise does nothing.
        try {
          owner.context.startActivity(reportIntent)
        } catch (ex: ActivityNotFoundException) {
          ex.printStackTrace(System.out)
        }
      }

      else -> {
        // Same bottom-sheet pattern as branch 5, with two rows taken from the copy_sheet layout.
        val inflater = owner.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val shareDialogView = inflater.inflate(R.layout.copy_sheet, null)
        val btSheetDialog = BottomSheetDialog(owner.context)
        checkNotNull(shareDialogView)
        val fullCopyLayout =
          shareDialogView.findViewById<LinearLayout>(R.id.shareinfoCopy)
        val translationCopyLayout = shareDialogView.findViewById<LinearLayout>(R.id.shareexpCopy)
        // Listener modes 0 and 7 run codes 1 and 2, which copy fullText and banglaVerse.
        fullCopyLayout.setOnClickListener(
          DialogDismissListener(
            btSheetDialog, owner, 0
          )
        )
        translationCopyLayout.setOnClickListener(
          DialogDismissListener(
            btSheetDialog, owner, 7
          )
        )

        btSheetDialog.setContentView(shareDialogView)

        btSheetDialog.show()
      }
    }
  }
}
