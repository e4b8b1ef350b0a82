/*
 * Runs one of two deferred actions chosen by the kind byte, casting the two stored objects to the
 * types that case needs. Kind 0 passes a click event to an item's onClick handler. Any other kind
 * resolves a WebAuthn related-origin prompt with its GeckoResult. Both cases return Unit.
 */
package unnamed;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PromptRouter implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public PromptRouter(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ClickableItem item = (ClickableItem) first;
                ClickEvent event = (ClickEvent) second;
                item.onClick.invoke(event);
                return Unit.INSTANCE;
            default:
                RelatedOriginPrompts.resolve((GeckoSession.PromptDelegate.WebAuthnRelatedOriginPrompt) first, (GeckoResult) second);
                return Unit.INSTANCE;
        }
    }
}
