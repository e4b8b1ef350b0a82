package unnamed;

/** What the context menu's items ask of a long press hit ({@link Request}) and of its tab. */
public final class RequestUtils {
    private RequestUtils() {
    }

    /** The link that the hit leads to: the link around an image, else the hit's own URL. */
    public static String getUrl(Request request) {
        return request instanceof Request.ImageWithLink ? ((Request.ImageWithLink) request).getLink() : request.getUrl();
    }

    /** Whether the tab may act on the URL: a link that runs script is not offered. */
    public static boolean isAllowed(TabSessionState tab, String url) {
        return !url.regionMatches(true, 0, "javascript:", 0, "javascript:".length());
    }

    /** Whether the hit is a link (or an image inside one) to an http or https page. */
    public static boolean isValid(Request request) {
        String url = getUrl(request);
        return (request instanceof Request.Link || request instanceof Request.ImageWithLink)
                && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /** Whether the hit is a link. */
    public static boolean meetsTypeCondition(Request request) {
        return request instanceof Request.Link;
    }

    /** Whether the hit is an image inside a link. */
    public static boolean meetsSourceCondition(Request request) {
        return request instanceof Request.ImageWithLink;
    }

    /** Whether the hit is a video or an audio. */
    public static boolean meetsDefaultCondition(Request request) {
        return request instanceof Request.Media;
    }

    /** Whether the hit is an image, inside a link or not. */
    public static boolean isEligible(Request request) {
        return request instanceof Request.Image || request instanceof Request.ImageWithLink;
    }

    /** Whether the hit is a link that no web page serves (its scheme is neither http nor https). */
    public static boolean isExternal(Request request) {
        String url = getUrl(request);
        return request instanceof Request.Link && !url.startsWith("http://") && !url.startsWith("https://");
    }

    /** The text shared for a URL: the URL itself. */
    public static String toShareText(String url) {
        return url;
    }
}
