/*
 * Two-argument predicate over a tab and a request. It returns true only when the request URL is
 * allowed for the tab, at least one of the type, source or default conditions holds, and the
 * wrapped predicate also agrees.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ConditionalFilter implements Function2 {
    public final Function2 delegate;

    public ConditionalFilter(Function2 composableLambdaFunction) {
        this.delegate = composableLambdaFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TabSessionState coroutineScope = (TabSessionState) obj;
        Request request = (Request) obj2;
        // A null tab or request throws NullPointerException here.
        coroutineScope.getClass();
        request.getClass();
        // Because && and || short-circuit, the delegate runs only after the earlier checks pass,
        // and later conditions are skipped once one holds.
        return RequestUtils.isAllowed(coroutineScope, RequestUtils.getUrl(request)) && (RequestUtils.meetsTypeCondition(request) || RequestUtils.meetsSourceCondition(request) || RequestUtils.meetsDefaultCondition(request)) && (((Boolean) this.delegate.invoke(coroutineScope, request)).booleanValue());
    }
}
