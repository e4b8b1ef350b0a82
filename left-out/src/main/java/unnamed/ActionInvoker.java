/*
 * Captures every detail of one prompt when it is built, and when invoked with a history listener
 * it makes a PromptMessage.DetailsPrompt from those twelve stored values and passes it to the
 * listener's onPrompt, returning Unit. Because it is a Function1, the caller decides when, and on
 * which listener, the prompt is delivered.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ActionInvoker implements Function1 {
    public final String sessionId;
    public final String url;
    public final String title;
    public final String referrer;
    public final String mimeType;
    public final PromptMessage.DetailsPrompt.Status status;
    public final PromptMessage.DetailsPrompt.Kind kind;
    public final boolean isPrivate;
    public final boolean isActive;
    public final boolean isPinned;
    public final PromptSource source;
    public final PromptPayload data;

    public ActionInvoker(String sessionId, String url, String title, String referrer, String mimeType, PromptMessage.DetailsPrompt.Status status, PromptMessage.DetailsPrompt.Kind kind, boolean isPrivate, boolean isActive, boolean isPinned, PromptSource source, PromptPayload data) {
        this.sessionId = sessionId;
        this.url = url;
        this.title = title;
        this.referrer = referrer;
        this.mimeType = mimeType;
        this.status = status;
        this.kind = kind;
        this.isPrivate = isPrivate;
        this.isActive = isActive;
        this.isPinned = isPinned;
        this.source = source;
        this.data = data;
    }

    /**
     * The argument must be an EngineEvents.HistoryListener, or the cast throws ClassCastException.
     */
    public final Object invoke(Object obj) {
        EngineEvents.HistoryListener historyObserver = (EngineEvents.HistoryListener) obj;
        // getClass() serves as a null check, so a null listener throws NullPointerException before
        // any prompt is built.
        historyObserver.getClass();
        // Each call builds a new prompt object, so invoking this twice delivers two separate
        // prompts with the same fields.
        historyObserver.onPrompt(new PromptMessage.DetailsPrompt(this.sessionId, this.url, this.title, this.referrer, this.mimeType, this.status, this.kind, this.isPrivate, this.isActive, this.isPinned, this.source, this.data));
        return Unit.INSTANCE;
    }
}
