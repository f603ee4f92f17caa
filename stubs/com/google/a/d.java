// Stand-in for the ad SDK's mediation API, which calls the HTML adapter com.google.a.a.c.d.
package com.google.a;

import android.content.Context;

/**
 * An ad size in density-independent pixels.
 */
public class d {
    private final int width;
    private final int height;

    public d(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The width in pixels. */
    public int a(Context context) {
        return (int) (width * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The height in pixels. */
    public int b(Context context) {
        return (int) (height * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
