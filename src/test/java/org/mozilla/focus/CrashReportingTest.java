package org.mozilla.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;
import java.util.List;
import mozilla.components.lib.crash.CrashReporter;
import mozilla.components.lib.crash.R$id;
import mozilla.components.lib.crash.db.CrashWithReports;
import mozilla.components.lib.crash.prompt.CrashReporterActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.focus.activity.MainActivity;
import org.mozilla.focus.ext.ContextKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    @Test
    public void theCrashReporterScreenShowsTheCrashAndClosesOrRestarts() throws InterruptedException {
        Robolectric.buildActivity(MainActivity.class).setup();
        crashOnAThread("boom");
        Intent prompt = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        CrashReporterActivity close = Robolectric.buildActivity(CrashReporterActivity.class, prompt).setup().get();
        assertTrue(((TextView) close.findViewById(R$id.messageView)).getText().toString().contains("IllegalStateException: boom"));
        ((CheckBox) close.findViewById(R$id.sendCheckbox)).setChecked(false);
        close.findViewById(R$id.closeButton).performClick();
        assertTrue(close.isFinishing());

        CrashReporterActivity restart = Robolectric.buildActivity(CrashReporterActivity.class, prompt).setup().get();
        ((CheckBox) restart.findViewById(R$id.sendCheckbox)).setChecked(false);
        restart.findViewById(R$id.restartButton).performClick();
        assertTrue(restart.isFinishing());
        Intent launcher = shadowOf(restart).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
    }

    @Test
    public void storedCrashesAreListedNewestFirstAndDeleteAllRemovesThem() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CrashReporter crashReporter = ContextKt.getComponents(activity).getCrashReporter();
        crashOnAThread("first");
        Thread.sleep(5);
        crashOnAThread("second");

        List<CrashWithReports> crashes = crashReporter.getDatabase().crashDao().getCrashesWithReports();
        assertEquals(2, crashes.size());
        assertTrue(crashes.get(0).getCrash().getStacktrace().contains("second"));
        assertTrue(crashes.get(1).getCrash().getStacktrace().contains("first"));

        crashReporter.getDatabase().crashDao().deleteAll();
        assertTrue(crashReporter.getDatabase().crashDao().getCrashesWithReports().isEmpty());
    }
}
