// Stand-in for the ad SDK's mediation API, which calls the HTML adapter com.google.a.a.c.d.
package com.google.a.a;

/**
 * Extras of a mediated network.
 */
public interface k {
}
