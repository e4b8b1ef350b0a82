/*
 * No-argument function whose kind byte picks what to produce from the payload: crash queries over
 * a crash database, values from messaging or a URL input fragment, or, for any other kind, the
 * enqueueing of a work chain. Enqueueing first checks that no prerequisite is also an ancestor,
 * then prepares and processes the chain against the work database and schedules work only when
 * processing reports success.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

import java.util.HashSet;
import java.util.Iterator;

import mozilla.components.lib.crash.db.CrashDatabase_Impl;
import mozilla.components.service.nimbus.messaging.Messaging;

import org.mozilla.focus.fragment.UrlInputFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiTaskSupplier implements Function0 {
    public final byte kind;
    public final Object payload;

    public MultiTaskSupplier(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                CrashDatabase_Impl db = (CrashDatabase_Impl) payload;
                return new CrashQueries(db);

            case 1:
                Messaging messaging = (Messaging) payload;
                return Messaging.g(messaging);

            case 2:
                UrlInputFragment fragment = (UrlInputFragment) payload;
                return UrlInputFragment.provideValue(fragment);

            default:
                WorkChain workContinuation = (WorkChain) payload;
                String tag = EnqueueHelper.TAG;
                WorkerConfig manager = workContinuation.runtime;

                HashSet allPrereqIds = new HashSet();
                allPrereqIds.addAll(workContinuation.prerequisiteIds);
                // A prerequisite that is also an ancestor means the chain depends on itself, which
                // is reported as a cycle.
                HashSet ancestorIds = WorkChain.collectAncestorIds(workContinuation);

                boolean hasCycle = false;
                Iterator<String> iterator = allPrereqIds.iterator();
                while (iterator.hasNext()) {
                    if (ancestorIds.contains(iterator.next())) {
                        hasCycle = true;
                        break;
                    }
                }

                if (!hasCycle) {
                    allPrereqIds.removeAll(workContinuation.prerequisiteIds);
                } else {
                    // The message includes the chain's string form to identify it.
                    String message = "WorkContinuation has cycles (" + workContinuation + ")";
                    throw new IllegalStateException(message.toString());
                }

                manager.getClass();
                Configuration config = manager.configuration;
                WorkDatabase database = manager.workDatabase;
                database.getClass();
                database.b();
                boolean success;
                try {
                    config.getClass();
                    EnqueuePreparer.prepare(database, config, workContinuation);
                    success = EnqueueHelper.process(workContinuation);
                    database.q();
                } finally {
                    // This call sits in finally so it runs even when preparation or processing
                    // throws, whereas q above runs only when both completed.
                    database.m();
                }
                // Scheduling comes after the finally block, so it never runs when the database
                // steps threw.
                if (success) {
                    SchedulerDispatch.schedule(config, database, manager.schedulers);
                }
                return Unit.INSTANCE;
        }
    }
}
