/*
 * Plays the SDK's part against adapter d: it fills the parameter object reflectively, requests a
 * banner, and records each listener callback in heard as a string. The tests check the WebView's
 * size and gravity, that a finished page is reported exactly once and only after the main looper
 * has advanced 250 ms, that a passback URL is reported as NO_FILL, and that no callback arrives
 * after adapter.a() is called.
 */
package com.google.a.a.c;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.google.a.a.a_2;
import com.google.a.a.b_2;
import com.google.a.a.h;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the ad SDK's part: it asks the adapter for a banner and listens for the outcome.
 */
@RunWith(RobolectricTestRunner.class)
public class HtmlAdAdapterTest {

    /**
     * The tests load this URL through the WebViewClient to trigger the no-fill path.
     */
    static final String PASSBACK = "http://ads.example/passback";

    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh activity and an
     * empty heard list.
     */
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    List<String> heard = new ArrayList<>();
    /**
     * Each callback appends one string, with the error in its string form, so both the order and
     * the count of reports can be compared as a list.
     */
    com.google.a.a.e listener = new com.google.a.a.e() {
        @Override
        public void onReceivedAd(com.google.a.a.d adapter) {
            heard.add("received");
        }

        @Override
        public void onFailedToReceiveAd(com.google.a.a.d adapter, com.google.a.b error) {
            heard.add("failed " + error);
        }
    };

    /** Requests a banner as the SDK does, through the adapter interface, and gives its view. */
    FrameLayout request(com.google.a.a.d adapter, Integer width, Integer height) throws Exception {
        // The class that adapter.c() returns is instantiated reflectively and its public fields
        // filled, as the SDK would do with its own parameters.
        e parameters = (e) adapter.c().newInstance();
        parameters.a = "<html><body>ad</body></html>";
        parameters.b = PASSBACK;
        // Null width and height leave the size to the 320 by 50 passed below, scaled by density;
        // given values are taken as raw pixels, as the second test shows with 300 by 250.
        parameters.c = width;
        parameters.d = height;
        adapter.a(listener, activity, (h) parameters, new com.google.a.d(320, 50), new b_2(),
                (a_2) adapter.b().newInstance());
        // The returned frame's first child is taken to be the WebView whose client the tests
        // drive.
        return (FrameLayout) adapter.d();
    }

    static WebViewClient client(FrameLayout frame) {
        // Robolectric's shadow exposes the WebViewClient that the adapter installed, so the tests
        // can fire page events without loading anything.
        return shadowOf((WebView) frame.getChildAt(0)).getWebViewClient();
    }

    @Test
    public void loadedPageIsReportedOnceAfterTheCountdown() throws Exception {
        FrameLayout frame = request(new d(), null, null);
        WebView web = (WebView) frame.getChildAt(0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) web.getLayoutParams();
        float density = activity.getResources().getDisplayMetrics().density;
        // The 320 by 50 size is scaled by density and rounded; at density 2 the expected sizes
        // would be 640 and 100 pixels.
        assertEquals(Math.round(320 * density), params.width);
        assertEquals(Math.round(50 * density), params.height);
        assertEquals(Gravity.CENTER, params.gravity);
        assertTrue(web.getSettings().getJavaScriptEnabled());

        // Two finish events must still give exactly one report, and nothing is reported until the
        // looper moves on.
        client(frame).onPageFinished(web, null);
        client(frame).onPageFinished(web, null);
        assertTrue(heard.isEmpty());
        // Advancing the paused main looper by 250 ms runs the delayed report, so the adapter's
        // delay must not exceed that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(List.of("received"), heard);
        // Once success has been reported, the passback is still intercepted (true) but no failure
        // is added.
        assertTrue(client(frame).shouldOverrideUrlLoading(web, PASSBACK));
        assertEquals(List.of("received"), heard);
    }

    @Test
    public void passbackIsReportedOnceAsNoFill() throws Exception {
        FrameLayout frame = request(new d(), 300, 250);
        WebView web = (WebView) frame.getChildAt(0);
        assertEquals(300, web.getLayoutParams().width);
        assertEquals(250, web.getLayoutParams().height);
        // Other URLs are not intercepted, so the WebView loads them itself and nothing is
        // reported.
        assertFalse(client(frame).shouldOverrideUrlLoading(web, "http://ads.example/landing"));
        assertTrue(client(frame).shouldOverrideUrlLoading(web, PASSBACK));
        // A page finish that comes after the passback must not add a success report as well.
        client(frame).onPageFinished(web, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(List.of("failed NO_FILL"), heard);
    }

    @Test
    public void destroyedAdapterReportsNothing() throws Exception {
        d adapter = new d();
        FrameLayout frame = request(adapter, null, null);
        // After this call, neither the page event nor the passback may produce a callback, even
        // once the delay has passed.
        adapter.a();
        client(frame).onPageFinished((WebView) frame.getChildAt(0), null);
        client(frame).shouldOverrideUrlLoading((WebView) frame.getChildAt(0), PASSBACK);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertTrue(heard.isEmpty());
    }
}
