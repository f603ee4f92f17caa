// Stand-in for the ad SDK's mediation API, which calls the HTML adapter com.google.a.a.c.d.
package com.google.a.a;

/**
 * Hears the outcome of a banner request.
 */
public interface e {
    void onReceivedAd(d adapter);

    void onFailedToReceiveAd(d adapter, com.google.a.b error);
}
