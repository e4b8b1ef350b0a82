/*
 * Runs a deferred log call: checks the configured level, reports that check to the logging
 * interceptor, then writes the message and params with the exception as cause.
 */
package unnamed;

import java.util.logging.Level;

public final class LogRecordTask implements Runnable {
	public final Level level;
	public final Exception exception;
	public final String message;
	public final Object[] params;

	public LogRecordTask(Level level, Exception exception, String message, Object[] params) {
		this.level = level;
		this.exception = exception;
		this.message = message;
		this.params = params;
	}

	@Override
	public final void run() {
		LogFactory provider = LogHolder.provider;
		LogLevelConfig config = provider.config;
		Level level = this.level;

		boolean isLoggable = config.isLoggable(level);
		String tag = (String) config.tag;
		Logging.provider.getInterceptor().onLoggableCheck(tag, level, isLoggable);

		// When the level is not loggable the fallback configuration is used, and withCause and log
		// still run either way.
		LoggerConfiguration conf = LogFactory.fallback;

		if (isLoggable) {
			conf = new LogOp(provider, level);
		}

		conf = conf.withCause(this.exception);
		LogWriter logger = conf.toWriter();
		String message = this.message;
		logger.log(this.params, message);
	}
}
