/*
 * Compile-time int ids for the base and main application themes.
 */
package galnolin.cricket.score;

public final class ThemeIds {
    public static final int AppBaseTheme = 0x7f090000;
    /**
     * Application theme.
     */
    public static final int AppTheme = 0x7f090001;
}
