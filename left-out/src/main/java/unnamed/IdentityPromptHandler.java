/*
 * Applies one of two callbacks chosen by the kind byte. Kind 0 answers an account-selector
 * identity prompt: given an AccountConfirmation, it completes the GeckoResult with the prompt's
 * confirm response for the chosen index, unless the prompt is already complete. Any other kind
 * attaches a completion handler, built from the calling thread and a scope, to a task and returns
 * a TaskResult for that task.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import kotlin.Unit;

public final class IdentityPromptHandler implements Function1
{
    public final byte kind;
    public final Object primary;
    public final Object secondary;

    public IdentityPromptHandler(final Object primary, final Object secondary, final byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(final Object value) {
        final byte kind = this.kind;
        final Object secondary = this.secondary;
        final Object primary = this.primary;
        switch (kind) {
            default: {
                final TaskHandle event = (TaskHandle)primary;
                final ScopeContext scope = (ScopeContext)secondary;
                final CallArgument param = (CallArgument)value;
                // The thread is read when invoke runs, so the handler is built with the thread
                // that attached it.
                final Thread thread = Thread.currentThread();
                final CompletionHandlerNode handler = new CompletionHandlerNode(new ComposedCallback(thread, scope, (byte)2));
                ((TaskSupport)event).attachHandler(handler);
                return new TaskResult(event);
            }
            case 0: {
                final GeckoSession.PromptDelegate.IdentityCredential.AccountSelectorPrompt prompt = (GeckoSession.PromptDelegate.IdentityCredential.AccountSelectorPrompt)primary;
                final GeckoResult result = (GeckoResult)secondary;
                final AccountConfirmation confirmation = (AccountConfirmation)value;
                // Throws NullPointerException early if no confirmation was passed.
                confirmation.getClass();
                if (!prompt.isComplete()) {
                    result.complete(prompt.confirm(confirmation.accountIndex));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
