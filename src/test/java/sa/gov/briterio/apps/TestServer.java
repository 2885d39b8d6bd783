package sa.gov.briterio.apps;

import android.os.Looper;

import java.util.concurrent.Callable;

import sa.gov.briterio.stubs.SfdaStubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the server stand-in once for the whole run and points the app at it (sfda.server),
 * takes it down for a test of a failure, and waits for the answers that use cases send back to the
 * main thread.
 */
public final class TestServer {

    private TestServer() {
    }

    public static synchronized void start() {
        if (System.getProperty("sfda.server") == null) {
            System.setProperty("sfda.server", SfdaStubServer.start(0).getUrl());
        }
    }

    /**
     * Takes the server down until outage(0): each request then gets the HTTP status given, or, for
     * -1, a connection closed with no reply.
     */
    public static void outage(int status) {
        if (status == 0) {
            System.clearProperty("sfda.stub.outage");
        } else {
            System.setProperty("sfda.stub.outage", String.valueOf(status));
        }
    }

    /** Runs the main looper until the condition holds; use cases answer from worker threads. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen");
            }
            Thread.sleep(20);
        }
    }
}
