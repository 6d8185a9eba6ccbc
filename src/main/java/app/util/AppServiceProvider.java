/*
 * Posts a notification on the "push" channel, creating that channel first on Android O and later,
 * where a notification needs one. The given intent is wrapped in an immutable PendingIntent that
 * opens when the notification is tapped, and auto-cancel dismisses it then. With an image URL, the
 * download blocks the calling thread.
 */
package app.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.elrevio.duaandzikr.R;

import java.io.InputStream;
import java.net.URL;

/**
 * Posts a push message as a system notification that opens the given intent; with an image URL
 * the picture is downloaded and shown in the expanded notification.
 */
public final class AppServiceProvider {
    public final Context context;
    public final boolean flag;

    public AppServiceProvider(Context context, boolean flag) {
        this.context = context;
        this.flag = flag;
    }

    public final void showNotification(String title, String message, String timestamp, Intent intent, String imageUrl) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists is accepted, so this runs safely on every
            // call.
            notificationManager.createNotificationChannel(new NotificationChannel("push", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means that when intents match apart from their
        // extras, each new call replaces the extras, and older notifications open with them too.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "push")
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(message)
                .setSubText(timestamp)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent);
        if (imageUrl != null) {
            try (InputStream input = new URL(imageUrl).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(input);
                builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(message));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The id is the current time in ms cut to an int, so separate calls post separate
        // notifications.
        notificationManager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
