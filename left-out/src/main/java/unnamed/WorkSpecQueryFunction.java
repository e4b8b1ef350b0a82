/*
 * Single-argument function with two behaviours chosen by kind. Kind 0 runs a captured action and
 * then closes the scope it receives, unless a close condition says otherwise. Any other kind
 * queries every work spec carrying a given tag and returns one entry per row. The query path reads
 * the rows twice. The first pass gathers the work ids, then the helper fills tag and output lists
 * for those ids, and the second pass builds entries that combine columns, constraints and those
 * lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WorkSpecQueryFunction implements Function1 {
    /**
     * 0 selects the run-then-close path, and any other value selects the tag query.
     */
    public final byte kind;

    public final Object target;

    public final Object extra;

    public WorkSpecQueryFunction(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object a) {
        // Any throwable, checked ones included, leaves through sneakyRethrow unchanged.
        try {
            byte kind2 = this.kind;
            Object extra2 = this.extra;
            Object target2 = this.target;

            switch (kind2) {
                case 0: {
                    Function0 action = (Function0) target2;
                    CloseCondition condition = (CloseCondition) extra2;

                    AutoCloseableScope scope = (AutoCloseableScope) a;
                    action.invoke();

                    // A null condition means the scope is always closed. If the action throws,
                    // close is skipped because the exception propagates first.
                    boolean shouldClose = condition != null ? ((Boolean) condition.invoke()).booleanValue() : true;
                    if (shouldClose) {
                        scope.close();
                    }

                    return Unit.INSTANCE;
                }

                default: {
                    String tag = (String) target2;
                    WorkSpecQueries workHelper = (WorkSpecQueries) extra2;

                    SqliteConnection db = (SqliteConnection) a;

                    // Calling getClass null-checks the connection, so a null connection fails
                    // before any SQL is prepared.
                    db.getClass();

                    // The column order is fixed, and every getter below uses these indices: 0 id,
                    // 1 state, 2 output, 3 run_attempt_count, and so on up to 23
                    // worker_class_name. Reordering the SELECT list would break the decoding.
                    SqliteStatement statement = db.prepare(
                            "SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, " +
                                    "requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, " +
                                    "initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, " +
                                    "stop_reason, worker_class_name FROM workspec WHERE id IN\n            (SELECT work_spec_id FROM worktag WHERE tag=?)");

                    try {
                        // Bind indices start at 1, and the tag is the only parameter.
                        statement.bindText(1, tag);

                        KeyedArrayMap<String, List<String>> tagsByWorkId = new KeyedArrayMap();
                        KeyedArrayMap<String, List<androidx.work.a>> outputsByWorkId = new KeyedArrayMap();

                        // First pass: each distinct work id gets an empty list in both maps, and
                        // containsKey stops a repeated id from replacing its list.
                        while (statement.step()) {
                            String workId = statement.getText(0);
                            if (!tagsByWorkId.containsKey(workId)) {
                                tagsByWorkId.put(workId, new ArrayList());
                            }

                            String workId2 = statement.getText(0);
                            if (!outputsByWorkId.containsKey(workId2)) {
                                outputsByWorkId.put(workId2, new ArrayList());
                            }
                        }

                        // The second loop relies on reset to read the same result rows again.
                        statement.reset();

                        // Both maps are handed to the helper before any entry is built, so each
                        // entry receives the lists filled here.
                        workHelper.fillTags(db, tagsByWorkId);
                        workHelper.fillOutputs(db, outputsByWorkId);

                        ArrayList<TaskRequest.Entry> result = new ArrayList();

                        while (statement.step()) {
                            String id = statement.getText(0);

                            WorkInfoModel.State state = WorkTypeConverters.toState((int) statement.getLong(1));

                            byte[] outputBytes = statement.getBlob(2);
                            androidx.work.a defaultOutput = androidx.work.a.b_3;
                            androidx.work.a output = androidx.work.a.b.a(outputBytes);

                            // Long columns are cast to int, which keeps only the low 32 bits.
                            int attemptCount = (int) statement.getLong(3);
                            int generation = (int) statement.getLong(4);

                            long initialDelay = statement.getLong(14);
                            long intervalDuration = statement.getLong(15);
                            long flexDuration = statement.getLong(16);

                            BackoffMode backoffPolicy = WorkTypeConverters.toBackoffPolicy((int) statement.getLong(17));
                            long backoffDelay = statement.getLong(18);
                            long lastEnqueueTime = statement.getLong(19);

                            int periodCount = (int) statement.getLong(20);

                            long nextScheduleOverride = statement.getLong(21);
                            int stopReason = (int) statement.getLong(22);

                            String workerClassName = statement.getText(23);

                            NetworkTypeSetting requiredNetworkType = WorkTypeConverters.toNetworkType((int) statement.getLong(5));
                            NetworkRequestSpec requiredNetworkRequest = WorkTypeConverters.toNetworkRequest(statement.getBlob(6));

                            // Integer flag columns become booleans, with any nonzero value meaning
                            // true; so 1 gives true and 0 gives false.
                            boolean requiresCharging = (int) statement.getLong(7) != 0;
                            boolean requiresDeviceIdle = (int) statement.getLong(8) != 0;
                            boolean requiresBatteryNotLow = (int) statement.getLong(9) != 0;
                            boolean requiresStorageNotLow = (int) statement.getLong(10) != 0;

                            long triggerContentUpdateDelay = statement.getLong(11);
                            long triggerContentMaxDelay = statement.getLong(12);

                            LinkedHashSet contentUriTriggers = WorkTypeConverters.toContentUriTriggers(statement.getBlob(13));

                            WorkConstraints constraints = new WorkConstraints(requiredNetworkRequest, requiredNetworkType,
                                    requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow,
                                    triggerContentUpdateDelay, triggerContentMaxDelay, contentUriTriggers);

                            // The first pass put a list under every id this query returns, so each
                            // lookup expects a hit. A null result throws NullPointerException at
                            // getClass.
                            Object tagsObj = MapLookups.valueFor(statement.getText(0), tagsByWorkId);
                            tagsObj.getClass();
                            List<String> tagList = (List) tagsObj;

                            Object outputsObj = MapLookups.valueFor(statement.getText(0), outputsByWorkId);
                            outputsObj.getClass();
                            List<androidx.work.a> outputList = (List) outputsObj;

                            // The constructor's argument order differs from the column order, so
                            // keep the two in step when adding fields.
                            result.add(new TaskRequest.Entry(id, state, output, initialDelay, intervalDuration, flexDuration, constraints, attemptCount, backoffPolicy,
                                    backoffDelay, lastEnqueueTime, periodCount, generation, nextScheduleOverride, stopReason, tagList, workerClassName, outputList));
                        }

                        return result;
                    } finally {
                        // The statement is closed on both normal return and failure.
                        statement.close();
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable is thrown as it is. The method never
        // returns, and its return type only lets callers write throw.
        throw (T) thrown;
    }
}
