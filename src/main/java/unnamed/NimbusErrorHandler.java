package unnamed;

import android.content.Context;

import org.mozilla.experiments.nimbus.internal.NimbusException;
import org.mozilla.focus.ext.ContextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 treats context as a Function2 request filter; any other kind treats it as an Android
 * Context for error reporting.
 */
public final class NimbusErrorHandler implements Function2 {
    public final byte kind;
    public final Object context;

    public NimbusErrorHandler(Object o, byte kind) {
        this.kind = kind;
        this.context = o;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        byte kind = this.kind;
        Object context = this.context;
        switch (kind) {
            default: {
                final Context appContext = (Context)context;
                final String message = (String)o;
                final Throwable th = (Throwable)o2;
                message.getClass();
                th.getClass();
                final String logMessage = "Nimbus error: ".concat(message);
                // value unused
                final AppLog.Level defaultLevel = AppLog.DEFAULT_LEVEL;
                // Every error is logged at ERROR level before deciding whether to report it.
                AppLog.log(AppLog.Level.ERROR, null, th, logMessage);
                // client-side Nimbus errors are only logged, everything else is reported
                if (!(th instanceof NimbusException) || !((NimbusException)th instanceof NimbusException.ClientException)) {
                    ContextKt.getApplication(appContext).getComponents().getCrashReporter().submitCaughtException(th);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final Function2 biFunction = (Function2)context;
                final TabSessionState context2 = (TabSessionState)o;
                final Request request = (Request)o2;
                context2.getClass();
                request.getClass();
                // A hit passes only if the tab may act on its URL, it is a link, an image in a link
                // or a video or audio, and the wrapped filter agrees; the filter is consulted last.
                return RequestUtils.isAllowed(context2, RequestUtils.getUrl(request)) && (RequestUtils.meetsTypeCondition(request) || RequestUtils.meetsSourceCondition(request) || RequestUtils.meetsDefaultCondition(request)) && (Boolean)biFunction.invoke(context2, request);
            }
        }
    }
}
