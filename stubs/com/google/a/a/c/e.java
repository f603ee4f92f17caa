// Stand-in for the ad SDK's mediation API, which calls the HTML adapter com.google.a.a.c.d.
package com.google.a.a.c;

/**
 * The HTML adapter's server parameters: the HTML, the passback URL, and the width and height in
 * pixels, either of which may be null.
 */
public final class e extends com.google.a.a.h {
    public String a;
    public String b;
    public Integer c;
    public Integer d;
}
