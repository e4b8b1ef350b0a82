/*
 * When invoked with a history listener, wraps the stored certificate request's host and issuers,
 * together with the selection handler, in a CertificatePrompt and passes it to onPrompt.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import org.mozilla.geckoview.GeckoSession;
import kotlin.Unit;

public final class CertificateRequestHandler implements Function1 {
    public final GeckoSession.PromptDelegate.CertificateRequest request;
    public final CertificateSelectionCallback handler;

    public CertificateRequestHandler(GeckoSession.PromptDelegate.CertificateRequest request,CertificateSelectionCallback handler) {
        this.request = request;
        this.handler = handler;
    }

    public final Object invoke(Object obj) {
        EngineEvents.HistoryListener historyObserver = (EngineEvents.HistoryListener) obj;
        // A null listener throws NullPointerException here.
        historyObserver.getClass();
        // requireNonNull throws if the request has no host, so no prompt is sent for it.
        historyObserver.onPrompt(new PromptMessage.CertificatePrompt(Objects.requireNonNull(this.request.host), this.request.issuers, this.handler));
        return Unit.INSTANCE;
    }
}
