/*
 * Tests the launcher activity end to end against the StandIn server: the splash timing and
 * one-time registration, behaviour without a network on all three screens, the back-key rate
 * dialog and its buttons, menu-key interstitials, the pager contents, the no-match text, and the
 * periodic refresh and its pause. launch checks that the manifest names MainActivity as the
 * launcher and runs it through setup. loaded then waits for dataLoaded. logs counts log entries
 * per tag, and the tests compare these counts to see how many times a component acted.
 */
package galnolin.cricket.score;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;


import com.example.applistproject.AppListActivity;
import com.welvivel.ui.MatchPagerAdapter;
import com.zentafen.HorizontalGallery;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public StandIn server = new StandIn();
    Application app = RuntimeEnvironment.getApplication();

    /** Starts the launcher activity that the manifest names. */
    static ActivityController<MainActivity> launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Resolving the launch intent through the package manager makes a change of launcher
        // activity fail here.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs create, start, resume and visible, so whatever onCreate starts has begun
        // before the controller is returned.
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    static MainActivity loaded() throws InterruptedException {
        MainActivity activity = launch().get();
        StandIn.waitFor(() -> activity.dataLoaded);
        return activity;
    }

    static int logs(String tag) {
        // Counts every entry recorded under tag so far; the tests compare it before and after an
        // action.
        return ShadowLog.getLogsForTag(tag).size();
    }

    static String day(int hoursFromNow) {
        // The offset is multiplied by 3600000L, a long, so it can't overflow int. For example, -3
        // gives the time 10800000 ms ago, formatted as dd MMM in the default locale and time zone.
        return new SimpleDateFormat("dd MMM").format(new Date(System.currentTimeMillis() + hoursFromNow * 3600000L));
    }

    @Test
    public void startShowsSplashThenHidesItAndRegistersOnce() {
        MainActivity activity = launch().get();
        // The splash must still be visible after 1900 ms and gone by 2400 ms.
        assertEquals(View.VISIBLE, activity.splashImage.getVisibility());
        assertEquals(1, logs("NotificationHelper"));
        // The first launch clears firstTime, which is why the second launch below logs no further
        // NotificationHelper entry.
        assertFalse(PrefUtils.getBoolean("firstTime", true, activity));
        assertEquals(1, logs("AdView"));
        assertEquals(1, logs("InterstitialAd"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(View.VISIBLE, activity.splashImage.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, activity.splashImage.getVisibility());

        launch();
        assertEquals(1, logs("NotificationHelper"));
    }

    @Test
    public void withoutConnectionEachScreenSaysSo() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = launch().get();
        // Without an active network, the launcher shows a toast and finishes, while DetailActivity
        // and UpComingActivity show the same toast but stay open with no adapter.
        assertEquals("internet is not connected", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class).setup().get();
        // The toast count adds up within the test: 1 from the launcher, 2 after the detail screen,
        // 3 after the upcoming screen.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("internet is not connected", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
        assertNull(detail.listView.getAdapter());
        UpComingActivity upcoming = Robolectric.buildActivity(UpComingActivity.class).setup().get();
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("internet is not connected", ShadowToast.getTextOfLatestToast());
        assertFalse(upcoming.isFinishing());
        assertNull(upcoming.listView.getAdapter());
    }

    @Test
    public void backShowsRateDialogAndEveryFourthPressOpensAppList() {
        MainActivity activity = launch().get();
        // Every press shows the dialog. The InterstitialAd count is 1 + min(press, 3), so it rises
        // on presses 1 to 3 and stays at 4 on press 4.
        for (int press = 1; press <= 4; press++) {
            activity.onBackPressed();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Kindly rate our hard work.", shadowOf(dialog).getMessage());
            assertEquals("Confirmation", shadowOf(dialog).getTitle());
            assertEquals(1 + Math.min(press, 3), logs("InterstitialAd"));
        }
        // After the fourth press, AppListActivity is the next started activity and the counter
        // preference holds 1.
        assertEquals(AppListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, PrefUtils.getInt("counter", 0, activity));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // AlertDialog button clicks reach their listeners through a message on the main looper, so
        // idle must run before the started intent is checked.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The expected URL ends with this package name, matching how rateApp builds it.
        assertEquals("https://play.google.com/store/apps/details?id=galnolin.cricket.score", rate.getDataString());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("/store/apps/developer?id="));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuKeyShowsOnlyALoadedInterstitialAndRequestsAnother() {
        // The intent gives DetailActivity a match id, so that screen can be set up like a real
        // one.
        Intent detail = new Intent(app, DetailActivity.class).putExtra("matchid", 5003);
        BaseActivity[] screens = {Robolectric.buildActivity(DetailActivity.class, detail).setup().get(),
                Robolectric.buildActivity(UpComingActivity.class).setup().get(), launch().get()};
        for (BaseActivity screen : screens) {
            int before = logs("InterstitialAd");
            // On each screen, a menu press with no loaded interstitial must add exactly one
            // InterstitialAd log entry.
            screen.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
            assertEquals(before + 1, logs("InterstitialAd"));
        }
        MainActivity activity = (MainActivity) screens[2];

        // Putting in an ad that reports isLoaded true shows that a menu press calls show exactly
        // once.
        LoadedInterstitial loaded = new LoadedInterstitial(activity);
        activity.interstitialAd = loaded;
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        assertEquals(1, loaded.shown);
    }

    @Test
    public void pagerShowsLiveAndRecentMatches() throws Exception {
        MainActivity activity = loaded();
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        MatchPagerAdapter adapter = (MatchPagerAdapter) activity.pager.getAdapter();
        // The pages are live, won and cancelled, in that order.
        assertEquals(3, adapter.getCount());
        assertTrue(activity.pager.getHeight() > 0);

        View live = (View) adapter.instantiateItem(activity.pager, 0);
        assertEquals("India", text(live, R.id.team_a));
        assertEquals("Score - 106/1", text(live, R.id.score));
        assertEquals("Over - 20.3", text(live, R.id.over));
        // The status puts the match state before a date, which here is the day three hours ago.
        assertEquals("Live - " + day(-3), text(live, R.id.status));
        // For a live match the result area is INVISIBLE rather than GONE, so it keeps its space.
        assertEquals(View.INVISIBLE, live.findViewById(R.id.resultLayout).getVisibility());
        android.widget.ListView batting = live.findViewById(R.id.listview);
        assertEquals(3, batting.getAdapter().getCount());
        assertEquals("Rohit Sharma", text(batting.getAdapter().getView(0, null, batting), R.id.playername));
        HorizontalGallery gallery = live.findViewById(R.id.gallery1);
        // The gallery's first child is a container of innings entries, and its first entry shows
        // the other team's score.
        View later = ((android.view.ViewGroup) gallery.getChildAt(0)).getChildAt(0);
        assertEquals("Australia", text(later, R.id.team));
        assertEquals("score - 267/2", text(later, R.id.score));

        View won = (View) adapter.instantiateItem(activity.pager, 1);
        assertEquals("Match Finished - " + day(-30), text(won, R.id.status));
        assertEquals("India won the match by 3 wickets", text(won, R.id.result));
        View cancelled = (View) adapter.instantiateItem(activity.pager, 2);
        assertEquals("Match Cancelled", text(cancelled, R.id.result));
        // A cancelled match has no innings entries in its gallery.
        assertEquals(0, ((android.view.ViewGroup) ((HorizontalGallery) cancelled.findViewById(R.id.gallery1))
                .getChildAt(0)).getChildCount());
    }

    @Test
    public void noLiveOrRecentMatchShowsTheNoMatchText() throws Exception {
        File data = File.createTempFile("upcoming", ".json");
        // Writes a copy of the data in which every negative hours value turns positive, so none of
        // the matches is live or recent.
        Files.writeString(data.toPath(), new String(Files.readAllBytes(new File("stubs/yql/matches.json").toPath()))
                .replaceAll("\"hours\": -", "\"hours\": "));
        // Restarting the server on the copy also points yql.host at it, which must happen before
        // the activity is launched.
        server.start(data.getPath());
        MainActivity activity = launch().get();
        TextView noMatch = activity.findViewById(R.id.noMath);
        StandIn.waitFor(() -> noMatch.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        // dataLoaded stays false when there is nothing to show.
        assertFalse(activity.dataLoaded);
    }

    @Test
    public void refreshKeepsThePageAndStopsWhilePaused() throws Exception {
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        StandIn.waitFor(() -> activity.dataLoaded);
        // The first load starts a refresh at once, which may end before any check here sees the
        // first adapter, so it is awaited as a whole; the next one follows 30 s later.
        StandIn.settle();
        Object second = activity.pager.getAdapter();
        activity.pager.setCurrentItem(2);
        // At 29 s the refresh has not fired, so the adapter is the same object; one more second
        // makes 30 s and starts a new fetch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertSame(second, activity.pager.getAdapter());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StandIn.waitFor(() -> activity.pager.getAdapter() != second);
        assertEquals(3, activity.pager.getAdapter().getCount());
        // A refresh keeps the selected page index at 2.
        assertEquals(2, activity.pager.getCurrentItem());

        controller.pause();
        Object third = activity.pager.getAdapter();
        // While paused, 60 s of looper time plus 500 ms of real time for any background work must
        // leave the adapter unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(third, activity.pager.getAdapter());
        // Resuming starts a fetch again, which installs a new adapter.
        controller.resume();
        StandIn.waitFor(() -> activity.pager.getAdapter() != third);
    }

    static String text(View parent, int id) {
        // A missing id or a view that is not a TextView throws here, which fails the test.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** An interstitial that the ad server has loaded, which the stand-in never does. */
    static class LoadedInterstitial extends com.google.android.gms.ads.InterstitialAd {
        /**
         * Counts calls to show instead of displaying anything.
         */
        int shown;

        LoadedInterstitial(Context context) {
            super(context);
        }

        @Override
        public boolean isLoaded() {
            return true;
        }

        @Override
        public void show() {
            shown++;
        }
    }
}
