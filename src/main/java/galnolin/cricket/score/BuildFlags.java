/*
 * Holds a compile-time debug switch, set off, which is inlined wherever it is read.
 */
package galnolin.cricket.score;

public final class BuildFlags {
    public static final boolean DEBUG = false;
}
