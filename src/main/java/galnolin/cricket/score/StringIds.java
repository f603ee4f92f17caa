/*
 * Compile-time int ids for the app's string resources: app and menu labels, ad unit ids and Google
 * Play services messages. Being static final, each value is inlined into the classes that read it.
 */
package galnolin.cricket.score;

public final class StringIds {
    /**
     * The thirty-one entries cover 0x7f060000 to 0x7f06001e once each and are listed by name
     * rather than value, so 0x7f06001f is the first value not yet taken.
     */
    public static final int action_settings = 0x7f06001c;
    public static final int app_name = 0x7f06001a;
    public static final int auth_client_needs_enabling_title = 0x7f060015;
    public static final int auth_client_needs_installation_title = 0x7f060016;
    public static final int auth_client_needs_update_title = 0x7f060017;
    public static final int auth_client_play_services_err_notification_msg = 0x7f060018;
    public static final int auth_client_requested_by_msg = 0x7f060019;
    public static final int auth_client_using_bad_version_title = 0x7f060014;
    /**
     * banner_id and inter_id name the two ad unit strings; BaseActivity reads the interstitial one
     * through R.string.inter_id, not through this class.
     */
    public static final int banner_id = 0x7f06001d;
    public static final int common_google_play_services_enable_button = 0x7f060006;
    public static final int common_google_play_services_enable_text = 0x7f060005;
    public static final int common_google_play_services_enable_title = 0x7f060004;
    public static final int common_google_play_services_install_button = 0x7f060003;
    public static final int common_google_play_services_install_text_phone = 0x7f060001;
    public static final int common_google_play_services_install_text_tablet = 0x7f060002;
    public static final int common_google_play_services_install_title = 0x7f060000;
    public static final int common_google_play_services_invalid_account_text = 0x7f06000c;
    public static final int common_google_play_services_invalid_account_title = 0x7f06000b;
    public static final int common_google_play_services_network_error_text = 0x7f06000a;
    public static final int common_google_play_services_network_error_title = 0x7f060009;
    public static final int common_google_play_services_unknown_issue = 0x7f06000d;
    public static final int common_google_play_services_unsupported_date_text = 0x7f060010;
    public static final int common_google_play_services_unsupported_text = 0x7f06000f;
    public static final int common_google_play_services_unsupported_title = 0x7f06000e;
    public static final int common_google_play_services_update_button = 0x7f060011;
    public static final int common_google_play_services_update_text = 0x7f060008;
    public static final int common_google_play_services_update_title = 0x7f060007;
    public static final int common_signin_button_text = 0x7f060012;
    public static final int common_signin_button_text_long = 0x7f060013;
    public static final int hello_world = 0x7f06001b;
    public static final int inter_id = 0x7f06001e;
}
