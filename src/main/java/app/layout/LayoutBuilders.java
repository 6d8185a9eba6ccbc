package app.layout;

import com.elrevio.duaandzikr.ui.activity.MainActivity;

/**
 * Static wrappers over StaticLayout.Builder setters; each call only forwards its arguments to the
 * builder.
 */
public abstract class LayoutBuilders {
    public static int checkNotificationPermission(MainActivity mainActivity) {
        // Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) for the
        // notification permission.
        return mainActivity.checkSelfPermission("android.permission.POST_NOTIFICATIONS");
    }
}
