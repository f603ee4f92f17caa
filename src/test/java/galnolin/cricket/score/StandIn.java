package galnolin.cricket.score;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import yql.YqlServer;

/**
 * Starts the YQL stand-in on a free port, points the app at it, and waits on the app's tasks.
 */
public final class StandIn {

    public static YqlServer start(String dataFile) throws Exception {
        YqlServer server = new YqlServer(0, dataFile);
        System.setProperty("yql.host", "localhost:" + server.getPort());
        return server;
    }

    public static YqlServer start() throws Exception {
        return start("stubs/yql/matches.json");
    }

    /** Runs the main looper until done holds, while background tasks reach the server. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
