package org.mozilla.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import mozilla.components.lib.crash.CrashReporter;
import mozilla.components.lib.crash.db.CrashWithReports;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.focus.activity.MainActivity;
import org.mozilla.focus.ext.ContextKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashReportingTest {

    private static void crashOnAThread(String message) throws InterruptedException {
        Thread thread = new Thread(() -> {
            throw new IllegalStateException(message);
        });
        thread.start();
        thread.join();
    }

    @Test
    public void anUncaughtExceptionIsStoredWithItsStackTraceAndTime() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CrashReporter crashReporter = ContextKt.getComponents(activity).getCrashReporter();
        long before = System.currentTimeMillis();
        crashOnAThread("boom");

        List<CrashWithReports> crashes = crashReporter.getDatabase().crashDao().getCrashesWithReports();
        assertEquals(1, crashes.size());
        assertTrue(crashes.get(0).getCrash().getStacktrace().startsWith("java.lang.IllegalStateException: boom"));
        assertTrue(crashes.get(0).getCrash().getCreatedAt() >= before);
    }
}
