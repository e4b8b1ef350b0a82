// Stand-in for the browser engine (GeckoView): finds a text in the session's page. As the stand-in
// fetches no page, the page's text is its URL; matches are counted in it, ignoring case.
package org.mozilla.geckoview;

import java.util.Locale;

public final class SessionFinder {
    private final GeckoSession session;
    private String searchString;
    private int current;

    SessionFinder(GeckoSession session) {
        this.session = session;
    }

    /**
     * Finds searchString (null: the last one again, to the next match) and moves to its first
     * match, or to the next or, with {@link GeckoSession#FINDER_FIND_BACKWARDS}, the previous one.
     */
    public GeckoResult<GeckoSession.FinderResult> find(String searchString, int flags) {
        String text = session.url == null ? "" : session.url.toLowerCase(Locale.ROOT);
        if (searchString != null) {
            this.searchString = searchString;
            current = 0;
        }
        String query = this.searchString == null ? "" : this.searchString.toLowerCase(Locale.ROOT);
        int total = 0;
        for (int i = query.isEmpty() ? -1 : text.indexOf(query); i >= 0; i = text.indexOf(query, i + 1)) {
            total++;
        }
        if (total == 0) {
            current = 0;
        } else if (searchString != null) {
            current = 1;
        } else if ((flags & GeckoSession.FINDER_FIND_BACKWARDS) != 0) {
            current = current <= 1 ? total : current - 1;
        } else {
            current = current >= total ? 1 : current + 1;
        }
        return GeckoResult.fromValue(new GeckoSession.FinderResult(current, total));
    }

    /** Drops the search. */
    public void clear() {
        searchString = null;
        current = 0;
    }
}
