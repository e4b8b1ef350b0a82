/*
 * Zero-argument callback chosen by kind. Kind 0 creates a StoreService from the components' store
 * and a ContextService on the application context. Any other kind passes an autocomplete prompt
 * request and its result to AutocompleteHelper and returns Unit.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

import org.mozilla.focus.Components;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceFactoryLambda implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ServiceFactoryLambda(Object captured0, Object captured1, byte kind) {
        this.kind = kind;
        this.first = captured0;
        this.second = captured1;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                Components components = (Components) first;
                Context context = (Context) second;
                // requireNonNull throws if the context returns no application context. The
                // ContextService also receives a ServiceLambda created with byte 0.
                return new StoreService(components.getStore(), new ContextService(Objects.requireNonNull(context.getApplicationContext()), new ServiceLambda((byte) 0)));
            }
            default: {
                AutocompleteHelper.handle((GeckoSession.PromptDelegate.AutocompleteRequest) first, (GeckoResult) second);
                return Unit.INSTANCE;
            }
        }
    }
}
