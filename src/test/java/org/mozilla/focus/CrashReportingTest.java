/*
 * Checks what happens after an uncaught exception on a background thread once MainActivity has
 * been set up. The first test reads the stored crash back from the crash database. The second
 * builds the crash reporter activity from the intent the crash started and drives its close and
 * restart buttons. Both tests set up MainActivity before crashOnAThread throws, so the crash
 * handling is already in place.
 */
package org.mozilla.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.CheckBox;
import android.widget.TextView;
import mozilla.components.lib.crash.R$id;
import mozilla.components.lib.crash.prompt.CrashReporterActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.focus.activity.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashReportingTest {

    /**
     * Throws on a fresh thread so the exception goes uncaught there and reaches the default
     * uncaught-exception handler instead of failing the test thread. join waits until that thread,
     * and the handler running on it, has finished.
     */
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
        // Taken before the crash, so the stored created_at, in epoch milliseconds, can be no
        // earlier. For example, before = 1000 accepts any stored value from 1000 up.
        long before = System.currentTimeMillis();
        crashOnAThread("boom");

        // Opens the database file read-only at the app's database path. Try-with-resources closes
        // the cursor first and then the database.
        try (SQLiteDatabase database = SQLiteDatabase.openDatabase(activity.getDatabasePath("crash_database").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
                Cursor crashes = database.rawQuery("SELECT stacktrace, created_at FROM crashes", null)) {
            // Exactly one row is expected for the single crash thrown above.
            assertEquals(1, crashes.getCount());
            crashes.moveToFirst();
            // The stored stack trace begins with the exception's class and message, as Throwable's
            // string form prints them.
            assertTrue(crashes.getString(0).startsWith("java.lang.IllegalStateException: boom"));
            assertTrue(crashes.getLong(1) >= before);
        }
    }

    @Test
    public void theCrashReporterScreenShowsTheCrashAndClosesOrRestarts() throws InterruptedException {
        Robolectric.buildActivity(MainActivity.class).setup();
        crashOnAThread("boom");
        // The crash started the prompt through the application context. That started intent is
        // used to build the reporter twice below.
        Intent prompt = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        CrashReporterActivity close = Robolectric.buildActivity(CrashReporterActivity.class, prompt).setup().get();
        assertTrue(((TextView) close.findViewById(R$id.messageView)).getText().toString().contains("IllegalStateException: boom"));
        ((CheckBox) close.findViewById(R$id.sendCheckbox)).setChecked(false);
        close.findViewById(R$id.closeButton).performClick();
        assertTrue(close.isFinishing());

        // A second reporter is built from the same intent, since the first one is already
        // finishing.
        CrashReporterActivity restart = Robolectric.buildActivity(CrashReporterActivity.class, prompt).setup().get();
        ((CheckBox) restart.findViewById(R$id.sendCheckbox)).setChecked(false);
        restart.findViewById(R$id.restartButton).performClick();
        assertTrue(restart.isFinishing());
        // Restart must both finish the reporter and start MainActivity again, which is read from
        // the reporter's own started activities.
        Intent launcher = shadowOf(restart).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
    }
}
