package galnolin.cricket.score;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

import yql.YqlServer;

/**
 * Runs the YQL stand-in on a free port around each test, points the app at it, and waits on the
 * app's tasks.
 */
public final class StandIn extends ExternalResource {

    YqlServer server;

    @Override
    protected void before() throws Exception {
        start("stubs/yql/matches.json");
    }

    @Override
    protected void after() {
        server.stop();
    }

    public void start(String dataFile) throws Exception {
        if (server != null) {
            server.stop();
        }
        server = new YqlServer(0, dataFile);
        System.setProperty("yql.host", "localhost:" + server.getPort());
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
