/*
 * A JUnit rule that starts a YqlServer before each test and sets the yql.host system property to
 * its port. After the test it drains the app's AsyncTask queue and the main looper, then stops the
 * server. settle alternates between the serial executor and the looper until both are quiet, and
 * waitFor polls a condition while running the looper.
 */
package galnolin.cricket.score;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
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

    /** Lets the tasks this test started finish, so that none reports into the next test. */
    @Override
    protected void after() {
        try {
            settle();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // The server stops only after settling, so no queued task reaches a closed server.
        server.stop();
    }

    /** Runs the app's queued tasks and what they post to the main looper until none is left. */
    public static void settle() throws InterruptedException {
        while (true) {
            CountDownLatch queued = new CountDownLatch(1);
            // The serial executor runs its tasks one at a time in order, so this marker runs only
            // after every task queued before it has finished.
            AsyncTask.SERIAL_EXECUTOR.execute(queued::countDown);
            // The wait is capped at 20 s; if it times out, the loop carries on without failing.
            queued.await(20, TimeUnit.SECONDS);
            // Tasks may post results to the looper, and those may queue more tasks, so the loop
            // ends only when the looper is idle after the executor has drained.
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                break;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public void start(String dataFile) throws Exception {
        if (server != null) {
            server.stop();
        }
        // The server is given 0 for the port, and getPort reports the port it actually uses, which
        // the app then reads from yql.host.
        server = new YqlServer(0, dataFile);
        System.setProperty("yql.host", "localhost:" + server.getPort());
    }

    /** Runs the main looper until done holds, while background tasks reach the server. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The deadline is 20000 ms, and the assertion fails the test once it has passed.
        long end = System.currentTimeMillis() + 20000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Sleeping in real time gives background threads time to reach the server, because the
            // paused looper runs only when idled.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
