/*
 * Builds the rate dialog with three buttons, each handled by a listener given the activity, and
 * opens store pages by sending an ACTION_VIEW intent for a URL. The tests show that Rate opens
 * this app's listing, More apps opens a developer page, and Exit finishes the activity.
 */
package galnolin.cricket.score;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

/**
 * The rate dialog: rate this app, see the maker's other apps, or leave.
 */
public class AppRater {

    public static void showRateDialog(Activity activity, String message, String title) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Rate", new RateOnClickListener(activity))
                .setNeutralButton("More apps", new StoreOnClickListener(activity))
                .setNegativeButton("Exit", new ExitOnClickListener(activity))
                .show();
    }

    /**
     * Opens this app's own page in the store.
     */
    public static void rateApp(Activity activity) {
        // The listing is keyed by the running package name, so a different package name points at
        // a different store page.
        openUrl(activity, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
    }

    public static void openUrl(Activity activity, String url) {
        // startActivity throws ActivityNotFoundException when nothing on the device handles a VIEW
        // intent for the URL, and nothing here catches it.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
