/*
 * Runs as a one-argument callback that receives a history listener, builds an autocomplete
 * delegate from the captured tags, query, handler and callback, and installs it on the Gecko
 * autocomplete request wrapped with the controller's owner. It then attaches that same delegate to
 * the listener.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import org.mozilla.geckoview.GeckoSession;
import kotlin.Unit;

public final class AutocompleteDelegateSetup implements Function1
{
    public final ArrayList tags;
    public final String query;
    public final AutocompleteHandler handler;
    public final AutocompleteCallback callback;
    public final GeckoSession.PromptDelegate.AutocompleteRequest request;
    public final PromptController controller;
    
    public AutocompleteDelegateSetup(final ArrayList tags, final String query, final AutocompleteHandler handler, final AutocompleteCallback callback, final GeckoSession.PromptDelegate.AutocompleteRequest request, final PromptController controller) {
        this.tags = tags;
        this.query = query;
        this.handler = handler;
        this.callback = callback;
        this.request = request;
        this.controller = controller;
    }

    @Override
    public final Object invoke(final Object o) {
        final ListenerRegistry.HistoryListener listener = (ListenerRegistry.HistoryListener)o;
        // A null argument throws NullPointerException here, before any delegate is built or
        // installed.
        listener.getClass();
        final PromptDelegates.AutocompleteDelegate autocompleteDelegate = new PromptDelegates.AutocompleteDelegate(this.tags, this.query, this.handler, this.callback);
        // The request gets the wrapped delegate before the listener is attached, so both work on
        // one delegate instance.
        this.request.setDelegate(new DelegateWrapper(this.controller.owner, autocompleteDelegate));
        listener.attach(autocompleteDelegate);
        return Unit.INSTANCE;
    }
}
