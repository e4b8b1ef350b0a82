/*
 * Filter over a tab session and a request. A request passes only when its URL is allowed for the
 * session, the request itself is valid, and the wrapped predicate returns true. && stops at the
 * first failing check, so the predicate runs only after both earlier checks pass.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FilteredPredicate implements Function2 {
    public final Function2 predicate;

    public FilteredPredicate(Function2 predicate) {
        this.predicate = predicate;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        TabSessionState context = (TabSessionState) first;
        Request request = (Request) second;
        context.getClass();
        request.getClass();
        // The wrapped predicate must return a non-null Boolean; unboxing a null result throws
        // NullPointerException.
        return RequestUtils.isAllowed(context, RequestUtils.getUrl(request)) && RequestUtils.isValid(request) && (Boolean) predicate.invoke(context, request);
    }
}
