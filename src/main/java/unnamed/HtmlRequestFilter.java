/*
 * Decides whether a request on a tab passes: the tab must be allowed to act on the URL, the URL
 * must not end in "html" or "htm", the request must be valid, and the wrapped filter, consulted
 * last, must return true.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class HtmlRequestFilter implements Function2 {
    public final Function2 filter;

    public HtmlRequestFilter(final Function2 filter) {
        this.filter = filter;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final TabSessionState context2 = (TabSessionState)o;
        final Request request = (Request)o2;
        context2.getClass();
        request.getClass();
        if (RequestUtils.isAllowed(context2, RequestUtils.getUrl(request))) {
            final String url = RequestUtils.getUrl(request);
            final boolean b = true;
            boolean b2;
            // The match is case-sensitive, so "page.HTML" is not treated as an HTML page here.
            if (!StringsKt.endsWith(url, "html", false) && !StringsKt.endsWith(url, "htm", false)) {
                b2 = false;
            }
            else {
                b2 = true;
            }
            if (RequestUtils.isValid(request) && !b2 && (Boolean)this.filter.invoke(context2, request)) {
                return b;
            }
        }
        return false;
    }
}
