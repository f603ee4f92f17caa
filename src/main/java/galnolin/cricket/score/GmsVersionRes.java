/*
 * Holds one integer resource ID constant that other code can refer to by name.
 */
package galnolin.cricket.score;

public final class GmsVersionRes {
    public static final int google_play_services_version = 2131165184;
}
