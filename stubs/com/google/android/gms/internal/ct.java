// Stand-in for the ad SDK's internal logger.
package com.google.android.gms.internal;

import android.util.Log;

public final class ct {
    public static void r(String message) {
        Log.i("Ads", message);
    }
}
