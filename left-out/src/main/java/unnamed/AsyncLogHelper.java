/*
 * Packs a log call's level, exception, message and parameters into a task and hands it, together
 * with the current async context, to the given executor.
 */
package unnamed;

import java.util.logging.Level;

public final class AsyncLogHelper {
    public static final void log(Level level, LoggingExecutor loggingExecutor, Exception throwable, String msg, Object... params)
    {
      LogRecordTask task = new LogRecordTask(level, throwable, msg, params);
      int i = LogBootstrap.state;
      AsyncContext ctx = AsyncContexts.current();
      MutableValue coroutine = new MutableValue<>();
      loggingExecutor.execute(new LogDispatchTask(coroutine, ctx, task));
    }
}
