/*
 * Reads whether the app may post notifications and opens the system notification settings for it;
 * checkNotifycation gates the notification prompt, and goToNotificationSetting runs when the user
 * accepts it.
 */
package com.gy.wiselist.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

public class NotifycationCheckUtil {

    public static boolean checkNotifycation(Context context) {
        // True only when the user has not turned off notifications for this app.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens the system notification settings of this app.
     */
    public static void goToNotificationSetting(Context context) {
        Intent intent;
        // The per-app notification settings action exists from Android 8.0 (API 26); older
        // versions fall back to the app's details page, addressed by a package URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // The extra names which app's notification settings to open.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
        }
        context.startActivity(intent);
    }
}
