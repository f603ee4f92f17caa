// Stand-in for the push-notification library, which has no server here: init only records that
// the app registered.
package com.notification;

import android.content.Context;
import android.util.Log;

public class NotificationHelper {
    public static void init(Context context) {
        Log.i("NotificationHelper", "registered " + context.getPackageName());
    }
}
