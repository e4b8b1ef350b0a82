/*
 * Robolectric tests for the crash screen and crash reporting. `crash` throws an uncaught exception
 * on a new thread and returns the intent of the activity the app starts in response; the tests
 * open `CrashReporterActivity` with that intent. One test passes the intent through a `Parcel`,
 * the way a real delivery would, and checks that the message survives even when the exception
 * cannot be serialized. The other test points both report services at a local `CrashServer`. It
 * checks that only a report with the box ticked is sent, and that the ids the servers returned are
 * stored in `crash_database`.
 */
package org.mozilla.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.Parcel;
import android.widget.CheckBox;
import android.widget.TextView;
import crashserver.CrashServer;
import java.util.HashMap;
import java.util.Map;
import mozilla.components.lib.crash.R$id;
import mozilla.components.lib.crash.prompt.CrashReporterActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.focus.activity.MainActivity;
import org.mozilla.focus.ext.ContextKt;
import org.mozilla.focus.utils.Settings;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlersTest {

    /** Crashes the app on a thread of its own with the exception, and returns the crash screen's intent. */
    static Intent crash(RuntimeException exception) throws InterruptedException {
        // The exception goes to the thread's default uncaught-exception handler, which these tests
        // expect to start the crash screen; `join` makes sure the handler has finished.
        Thread thread = new Thread(() -> {
            throw exception;
        });
        thread.start();
        thread.join();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static CrashReporterActivity closeWithSendTicked(Intent prompt, boolean send) throws InterruptedException {
        // Ticks or clears the send box, then closes. Sending may happen off the main thread, so
        // this polls up to 600 times at 50 ms each, about 30 s, idling the main looper each round
        // until the activity finishes.
        CrashReporterActivity screen = Robolectric.buildActivity(CrashReporterActivity.class, prompt).setup().get();
        ((CheckBox) screen.findViewById(R$id.sendCheckbox)).setChecked(send);
        screen.findViewById(R$id.closeButton).performClick();
        for (int i = 0; i < 600 && !screen.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.isFinishing());
        return screen;
    }

    /** The stored report ids by the id of the service that sent them. */
    private static Map<String, String> storedReportIds(Context context) {
        Map<String, String> ids = new HashMap<>();
        // Reads every row of `reports`. If a service id appears more than once, the later row
        // overwrites the earlier one in the map.
        try (SQLiteDatabase database = SQLiteDatabase.openDatabase(context.getDatabasePath("crash_database").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
                Cursor cursor = database.rawQuery("SELECT service_id, report_id FROM reports", null)) {
            while (cursor.moveToNext()) {
                ids.put(cursor.getString(0), cursor.getString(1));
            }
        }
        return ids;
    }

    /** An exception that holds something that can't be serialized. */
    static class UnserializableException extends IllegalStateException {
        /**
         * A plain `Object` is not `Serializable`, so Java serialization of this exception fails,
         * while its message stays readable.
         */
        final Object lock = new Object();

        UnserializableException(String message) {
            super(message);
        }
    }

    @Test
    public void theCrashScreenOpensForACrashThatCannotBeParcelled() throws Exception {
        // The main activity is built first so that the app's crash handling is in place before the
        // crash.
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent prompt = crash(new UnserializableException("boom beyond a parcel"));
        Parcel parcel = Parcel.obtain();
        // Writes the intent to a parcel and reads it back, so the crash screen gets the intent as
        // it would after a real delivery and must still show the message.
        prompt.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        CrashReporterActivity screen = Robolectric.buildActivity(CrashReporterActivity.class, delivered).setup().get();
        assertTrue(((TextView) screen.findViewById(R$id.messageView)).getText().toString().contains("boom beyond a parcel"));
    }

    @Test
    public void aTickedCrashReportReachesBothServersUnderTheIdsTheyGave() throws Exception {
        // The server is closed at the end of the block, even when an assertion fails.
        try (CrashServer server = new CrashServer()) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Settings settings = ContextKt.getComponents(main).getSettings();
            // Both report services are pointed at the local server.
            settings.setCrashReportDsn(server.dsn());
            settings.setCrashServerUrl(server.url());
            Intent prompt = crash(new IllegalStateException("boom at the crash test"));

            // With the box cleared, nothing reaches either server and no id is stored.
            closeWithSendTicked(prompt, false);
            assertTrue(server.envelopes().isEmpty());
            assertTrue(server.crashes().isEmpty());
            assertTrue(storedReportIds(main).isEmpty());

            // The same crash intent is reused with the box ticked. The envelope must hold the
            // message and the id stored under "sentry", and the crash-server report, keyed by its
            // stored id, holds the message form-encoded with "+" for spaces.
            closeWithSendTicked(prompt, true);
            Map<String, String> ids = storedReportIds(main);
            assertEquals(1, server.envelopes().size());
            assertTrue(server.envelopes().get(0).contains("boom at the crash test"));
            assertTrue(server.envelopes().get(0).contains(ids.get("sentry")));
            assertEquals(1, server.crashes().size());
            assertTrue(server.crashes().get(ids.get("crash-server")).contains("boom+at+the+crash+test"));
        }
    }
}
