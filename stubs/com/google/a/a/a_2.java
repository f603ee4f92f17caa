// Stand-in for the ad SDK's mediation API, which calls the HTML adapter com.google.a.a.c.d.
package com.google.a.a;

/**
 * The HTML adapter's extras: it takes none.
 */
public class a_2 implements k {
}
