/*
 * Handles clicks for a DuaDetailFragment in one of two ways, chosen by kind: it closes the dialog,
 * or it turns the on-screen colorLayout into a JPEG and sends it through the system share chooser.
 * The image path renders to a bitmap and writes it to the app's external pictures directory under
 * the fragment title. It then wraps the file in a FileProvider content URI, grants access and
 * launches the chooser. A failed write ends the click quietly, while a failed launch shows a
 * snackbar on contentRoot.
 */
package app.dua.ui;

import com.google.android.material.snackbar.Snackbar;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

import com.elrevio.duaandzikr.R;

/**
 * kind 0 dismisses the fragment. Any other value renders colorLayout to a JPEG and
 * shares it.
 */
public final class ShareImageListener implements View.OnClickListener {
    /**
     * Read on every click. 0 selects dismissal, and every other value, negative ones included,
     * selects the share path.
     */
    public final int kind;
    public final DuaDetailFragment fragment;

    public ShareImageListener(DuaDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                // The assignment compiles only because DuaDetailFragment is a DialogFragment, so
                // dismiss closes the fragment's own dialog.
                DialogFragment dialog = this.fragment;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            default:
                DuaDetailFragment duaDetailFragment = this.fragment;
                Intrinsics.checkNotNullParameter(duaDetailFragment, "this$0");
                View view = duaDetailFragment.colorLayout;
                Intrinsics.checkNotNull(view);
                // The view must already be laid out, because a width or height of 0 makes
                // createBitmap throw. ARGB_8888 uses 4 bytes per pixel, so a 1080 by 1920 layout
                // needs 1080 × 1920 × 4 = 8,294,400 bytes.
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                view.draw(new Canvas(bitmap));
                Context context = duaDetailFragment.requireActivity();
                // The same title gives the same name, and FileOutputStream truncates an existing
                // file, so sharing that item again overwrites its earlier image. A null title
                // yields null.jpeg.
                String fileName = duaDetailFragment.title + ".jpeg";
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                // getExternalFilesDir returns null when shared storage is unavailable, and the
                // following check then throws before anything is written.
                File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                Intrinsics.checkNotNull(externalFilesDir);
                String absolutePath = externalFilesDir.getAbsolutePath();
                File file = new File(absolutePath);
                boolean exists = file.exists();
                if (!exists) {
                    // exists ends true when the directory was already there or mkdirs created it,
                    // and false only when creation failed.
                    exists = file.mkdirs();
                }
                if (exists) {
                    Log.d("TAG", "Directory already created");
                }
                File imageFile = new File(file, fileName);
                try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
                    // Quality 100 is the maximum. The stream is closed on every path; a failed
                    // write is printed and nothing is shared.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // getUriForFile throws if this authority has no declared provider or if the file
                // lies outside that provider's configured paths.
                Uri uri = FileProvider.getUriForFile(duaDetailFragment.requireActivity(), "com.elrevio.duaandzikr.provider", imageFile);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // The wildcard type lets any app that accepts a SEND of any type appear, not only
                // apps that handle images.
                intent.setType("*/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.putExtra("android.intent.extra.STREAM", uri);
                try {
                    Intent chooser = Intent.createChooser(intent,
                            "\u09b8\u09cd\u0995\u09cd\u09b0\u09bf\u09a8 \u09b6\u09c7\u09df\u09be\u09b0 \u0995\u09b0\u09c1\u09a8");
                    // Each matching package is granted read and write access on the URI explicitly.
                    List<ResolveInfo> activities = duaDetailFragment.requireActivity().getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY);
                    Intrinsics.checkNotNullExpressionValue(activities, "queryIntentActivities(...)");
                    for (ResolveInfo resolveInfo : activities) {
                        duaDetailFragment.requireActivity().grantUriPermission(resolveInfo.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    // Any exception from the query, the grants or the launch, such as no activity
                    // being able to handle the chooser, lands in the catch below.
                    duaDetailFragment.startActivity(chooser);
                } catch (Exception e) {
                    ViewGroup viewGroup = duaDetailFragment.contentRoot;
                    Intrinsics.checkNotNull(viewGroup);
                    Snackbar snackbar = Snackbar.make(viewGroup,
                            "\u09b8\u09cd\u0995\u09cd\u09b0\u09bf\u09a8 \u09b6\u09c7\u09df\u09be\u09b0 \u0995\u09b0\u09be\u09b0 \u09ae\u09a4 \u0995\u09cb\u09a8 \u0985\u09cd\u09af\u09be\u09aa \u09a8\u09c7\u0987!", Snackbar.LENGTH_SHORT);
                    View snackbarView = snackbar.getView();
                    Intrinsics.checkNotNullExpressionValue(snackbarView, "getView(...)");
                    // The snackbar view gets the app's background drawable, and its text view is
                    // given white text, before it is shown.
                    snackbarView.setBackgroundResource(R.drawable.snackbar_bg);
                    ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                    snackbar.show();
                }
                break;
        }
    }
}
