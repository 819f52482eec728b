package com.example.haoruidoctor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import clinic.ClinicServer;

import org.junit.rules.ExternalResource;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/**
 * Starts the replacement clinic server (stubs/server) on a free port of this machine and points
 * the app's "api" setting at it for one test.
 */
public class ClinicServerRule extends ExternalResource {
    public ClinicServer server;
    private String previousApi;

    @Override
    protected void before() throws Exception {
        server = new ClinicServer(0, Paths.get("stubs/server/data")).start();
        previousApi = System.getProperty("api");
        System.setProperty("api", server.url());
    }

    @Override
    protected void after() {
        if (previousApi == null) {
            System.clearProperty("api");
        } else {
            System.setProperty("api", previousApi);
        }
        server.stop();
    }

    /** Runs the main looper until the condition holds (answers arrive from other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
