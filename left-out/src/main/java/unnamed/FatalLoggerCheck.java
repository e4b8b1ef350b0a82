/*
 * Passes the fatal logger from the options given at construction to checkFatalLogger on the
 * current SentryAccess instance and returns that answer.
 */
package unnamed;

import io.sentry.SentryOptions;

public final class FatalLoggerCheck implements ConditionCheck {
    @Override
    public final boolean check() {
        SentryOptions options = this.options;
        return SentryAccess.current().checkFatalLogger(options.getFatalLogger());
    }

    public FatalLoggerCheck(SentryOptions options) {
        this.options = options;
    }

    public final SentryOptions options;
}
