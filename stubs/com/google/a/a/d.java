// Stand-in for the ad SDK's mediation API, which calls the HTML adapter com.google.a.a.c.d.
package com.google.a.a;

import android.app.Activity;
import android.view.View;

/**
 * A mediation adapter for banners.
 */
public interface d {
    /** Destroys the adapter: no callback follows. */
    void a();

    /** Requests a banner with the given server parameters, size and extras. */
    void a(e listener, Activity activity, h parameters, com.google.a.d adSize, b_2 mediationParams, k adContent);

    /** The class of the extras the adapter takes. */
    Class b();

    /** The class of the server parameters the adapter takes. */
    Class c();

    /** The banner's view. */
    View d();
}
