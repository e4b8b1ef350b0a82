// Stand-in for Compose (ui-text): link annotations.
package unnamed;

public final class IconRequests {
    private IconRequests() {
    }

    /** A link to a URL, with its styles. */
    public static final class Entry {
        public final String url;
        public final IconRequest styles;

        public Entry(String url, IconRequest styles) {
            this.url = url;
            this.styles = styles;
        }
    }
}
