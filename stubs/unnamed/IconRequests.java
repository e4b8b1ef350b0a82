// Stand-in for Compose (ui-text): link annotations.
package unnamed;

public final class IconRequests {
    private IconRequests() {
    }

    /** A link to a URL, with its styles. */
    public static final class Entry {
        public Entry(String url, IconRequest styles) {
        }
    }
}
