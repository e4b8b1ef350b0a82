/*
 * Wraps one of three single-argument callbacks, chosen by the kind byte and fed by the two objects
 * stored at construction. Kind 0 answers a privacy-policy prompt with the boolean argument. Kind 1
 * calls two functions with the same argument. Any other kind runs a Function0 now or hands it to a
 * coroutine, depending on the calling thread.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposedCallback implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ComposedCallback(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch(kind) {
            case 0: {
                GeckoSession.PromptDelegate.IdentityCredential.PrivacyPolicyPrompt prompt = (GeckoSession.PromptDelegate.IdentityCredential.PrivacyPolicyPrompt) first;
                GeckoResult result = (GeckoResult) second;
                boolean accepted = (Boolean) arg;
                // Later calls after the prompt completes leave the result untouched, so only the
                // first answer is delivered.
                if(!prompt.isComplete()) {
                    result.complete(prompt.confirm(accepted));
                }

                return Unit.INSTANCE;
            }
            // The first function always runs before the second, and an exception thrown by the
            // first stops the second from running.
            case 1: {
                ((Function1)first).invoke(arg);
                ((Function1)second).invoke(arg);
                return Unit.INSTANCE;
            }
            default: {
                Thread thread = (Thread) first;
                CoroutineScope scope = (CoroutineScope) second;
                Function0 action = (Function0) arg;
                // Run directly on the owning thread, otherwise hand off to a coroutine
                if(thread == Thread.currentThread()) {
                    action.invoke();
                }
                else {
                    // This path returns before the action runs, so callers cannot rely on its
                    // effects being visible when invoke returns.
                    CoroutineStarter.launch(scope, null, null, new ActionRunner(action, null), 3);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
