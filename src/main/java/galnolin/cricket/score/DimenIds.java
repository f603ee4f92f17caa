/*
 * Compile-time int ids for the horizontal and vertical activity margins.
 */
package galnolin.cricket.score;

public final class DimenIds {
    public static final int activity_horizontal_margin = 0x7f080000;
    public static final int activity_vertical_margin = 0x7f080001;
}
