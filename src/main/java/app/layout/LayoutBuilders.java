package app.layout;

import com.elrevio.duaandzikr.ui.activity.MainActivity;

/**
 * Holds checkNotificationPermission, the check of MainActivity's notification permission.
 */
public abstract class LayoutBuilders {
    public static int checkNotificationPermission(MainActivity mainActivity) {
        // Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) for the
        // notification permission.
        return mainActivity.checkSelfPermission("android.permission.POST_NOTIFICATIONS");
    }
}
