package unnamed;

import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Updates a session from scope state. A non-null scope.e() makes the status Crashed, and the
 * request's user-agent header is read. A hint of type io.sentry.hints.a supplies the mechanism and
 * switches the status to Abnormal. session.c receives these values, and session.b gets the current
 * Date when c returns true and session.s is not Ok.
 */
public final class SessionScopeUpdater implements io.sentry.t.b {
    public final io.sentry.y hub;
    public final io.sentry.b0 scope;
    public final EventHints hints;

    public SessionScopeUpdater(io.sentry.y hub, io.sentry.b0 scope, EventHints hints) {
        this.hub = hub;
        this.scope = scope;
        this.hints = hints;
    }

    @Override
    public final void a(io.sentry.o0 session) {
        if (session != null) {
            io.sentry.b0 scope = this.scope;
            io.sentry.protocol.u crash = scope.e();
            String mechanism = null;
            io.sentry.o0.b status;
            if (crash != null) {
                status = io.sentry.o0.b.Crashed;
            } else {
                status = null;
            }
            boolean crashedOrErrored = io.sentry.o0.b.Crashed == status || scope.f();
            io.sentry.protocol.q request = scope.p_2;
            ConcurrentHashMap headers;
            String userAgent;
            // The header is read only when the scope has a request whose header map exists and
            // contains user-agent. Otherwise null is passed.
            if (request != null && (headers = request.r) != null && headers.containsKey("user-agent")) {
                userAgent = (String) scope.p_2.r.get("user-agent");
            } else {
                userAgent = null;
            }
            Object sdkHint = io.sentry.util.h.b(hints);
            // This hint overrides a Crashed status with Abnormal. crashedOrErrored is computed
            // earlier, so it still reflects the crash.
            if (sdkHint instanceof io.sentry.hints.a) {
                mechanism = ((io.sentry.hints.a) sdkHint).g();
                status = io.sentry.o0.b.Abnormal;
            }
            if (session.c(status, userAgent, crashedOrErrored, mechanism) && session.s != io.sentry.o0.b.Ok) {
                session.b(new Date());
            }
            return;
        }
        // A null session is only logged at INFO level, and nothing else changes.
        this.hub.b_3.getLogger().c(io.sentry.e0.INFO, "Session is null on scope.withSession");
    }
}
