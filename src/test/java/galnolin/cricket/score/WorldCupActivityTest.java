/*
 * Robolectric test that follows one path through the app: MainActivity's worldcup button starts
 * WorldCupActivity, whose WebView is then checked for JavaScript, its first page, in-view link
 * loading, the progress bar and the Back key. Every step works on the same activity and WebView
 * shadow, so the order matters. The Back-key checks come last because the second press finishes
 * the activity.
 */
package galnolin.cricket.score;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WorldCupActivityTest {

    @Rule
    public StandIn server = new StandIn();

    @Test
    public void hiddenButtonOpensTheSchedulePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View button = main.findViewById(R.id.worldcup);
        // The button is GONE, yet performClick still runs its click listener, because performClick
        // does not check visibility.
        assertEquals(View.GONE, button.getVisibility());
        button.performClick();
        // Robolectric records the started intent instead of launching the next activity, so the
        // test reads it back here and uses it to build WorldCupActivity by hand.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WorldCupActivity.class.getName(), intent.getComponent().getClassName());

        WorldCupActivity activity = Robolectric.buildActivity(WorldCupActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals("http://www.cricwindow.com/ipl-8/schedule-2015.html", shadow.getLastLoadedUrl());

        // A true return together with the new URL as the last loaded one shows that the client
        // loads links in this same WebView rather than handing them to another app.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "http://www.cricwindow.com/fixtures.html"));
        assertEquals("http://www.cricwindow.com/fixtures.html", shadow.getLastLoadedUrl());

        View bar = activity.findViewById(R.id.progressbar);
        // Progress of 100 and 70 both leave the bar hidden, while 30 shows it, so the bar appears
        // only below some cutoff above 30 and at most 70.
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.INVISIBLE, bar.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(web, 70);
        assertEquals(View.INVISIBLE, bar.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(web, 30);
        assertEquals(View.VISIBLE, bar.getVisibility());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With history, Back goes one page back and leaves the activity running. With no history,
        // the same key finishes the activity.
        shadow.setCanGoBack(true);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadow.setCanGoBack(false);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }
}
