/*
 * Base for Robolectric tests that run the app against a local HTTP server. Before each test it
 * starts BackendStub on a free port, using DATA_FILE, and points ApiClient at it through the
 * system property. After each test it clears the property and stops the server. Subclasses drive
 * activities, wait on idleUntil for asynchronous results and read the stored user through
 * savedUser.
 */
package com.apps.aarfamuskan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.apps.aarfamuskan.rest.ApiClient;
import com.apps.aarfamuskan.stub.BackendStub;
import com.apps.aarfamuskan.utils.Util;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestBase {

    protected BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStub(Paths.get(BackendStub.DATA_FILE));
        // Port 0 asks for any free port; start returns a base URL ending in /App/.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start(0));
    }

    @After
    public void stopBackend() {
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
        backend.stop();
    }

    protected static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // Responses arrive on a network thread and their callbacks are posted to the main
            // looper, so each pass advances that looper and sleeps. If the condition is still
            // false after 10 seconds, the test fails.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    protected static String savedUser() {
        // Null until a user has been saved.
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences(Util.PREFS_NAME, Context.MODE_PRIVATE)
                .getString(Util.KEY_USER, null);
    }
}
