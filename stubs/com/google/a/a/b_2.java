// Stand-in for the ad SDK's mediation API, which calls the HTML adapter com.google.a.a.c.d.
package com.google.a.a;

/**
 * The mediated request.
 */
public class b_2 {
}
