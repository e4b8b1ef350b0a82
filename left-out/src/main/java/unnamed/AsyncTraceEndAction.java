/*
 * Callback that takes a Throwable (or null), stops the worker with the Throwable's code when it is
 * a StopException, and then, if tracing is on and a trace name exists, ends an asynchronous trace
 * section. The section cookie is the hash of the owner's id. On API 29 and later the end goes
 * through TraceSupport. On older releases Trace.asyncTraceEnd is looked up by reflection once and
 * cached in TraceCache. Normal paths return Unit.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AsyncTraceEndAction implements Function1 {
    public final androidx.work.b worker;
    public final boolean traced;
    public final String traceName;
    public final WorkContext owner;

    public AsyncTraceEndAction(androidx.work.b job, boolean handleDependencies, String zones, WorkContext owner) {
        this.worker = job;
        this.traced = handleDependencies;
        this.traceName = zones;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        // A null argument fails the instanceof check, so only the stop call is skipped; the trace
        // end below still runs.
        Throwable it = (Throwable) p1;
        if (it instanceof StopException) {
            int reason = ((StopException) it).code;
            this.worker.stop(reason);
        }

        if (this.traced) {
            String name = this.traceName;
            if (name != null) {
                WorkContext context = this.owner;
                TraceHandle traceState = context.config.tracer;
                // The int cookie comes from the owner id's hashCode, so every section ended for
                // the same id uses the same cookie.
                int uuid = context.id.hashCode();

                if (Build.VERSION.SDK_INT >= 29) {
                    // Names are cut to their first 127 characters: a 200-character name is ended
                    // as its first 127 characters, while a name of exactly 127 passes unchanged.
                    boolean exceeds = name.length() > 127;
                    TraceSupport.endAsyncSection(uuid, exceeds ? name.substring(0, 127) : name);
                } else {
                    String traceNameSafe = name.length() > 127
                            ? name.substring(0, 127)
                            : name;
                    // Older releases reach asyncTraceEnd through reflection.
                    try {
                        // The Method is fetched once and kept in the shared TraceCache field;
                        // later calls reuse it and skip getMethod.
                        Method endMethod = TraceCache.asyncTraceEndMethod;
                        if (endMethod == null) {
                            Class<?>[] paramTypes = {long.class, String.class, int.class};
                            endMethod = Trace.class.getMethod("asyncTraceEnd", paramTypes);
                            TraceCache.asyncTraceEndMethod = endMethod;
                        }

                        if (endMethod != null) {
                            // asyncTraceEnd is static, so the receiver is null; the arguments
                            // follow the (long, String, int) signature looked up above, with the
                            // cached trace tag first.
                            endMethod.invoke(null, TraceCache.traceTag, traceNameSafe, uuid);
                        } else {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                    } catch (Exception e) {
                        if (e instanceof InvocationTargetException) {
                            Throwable cause = ((InvocationTargetException) e).getCause();
                            if (cause instanceof RuntimeException) {
                                throw (RuntimeException) cause;
                            }
                            // A checked cause is rethrown without wrapping; the return after it is
                            // reached only if rethrowUnchecked returns.
                            BundleValueMapper.rethrowUnchecked(cause);
                            return null;
                        }
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
