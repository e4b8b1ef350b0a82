/*
 * Static styleable tables, each filled in the static initializer with a single attribute id. The
 * matching index fields keep their default 0, which is the position of that element.
 */
package unnamed;

public final class BrowserStyleableIds {
    public static int[] ActionContainer;
    public static int ActionContainer_actionContainerItemSize;
    public static int[] BrowserToolbarLocalDocumentState;
    public static int BrowserToolbarLocalDocumentState_state_local_pdf;
    public static int[] BrowserToolbarSiteSecurityState;
    public static int BrowserToolbarSiteSecurityState_state_site_secure;

    static {
        // Each array gets its own fresh allocation, so the three fields never share one array.
        int[] attrs = new int[1];
        attrs[0] = 2130968591;
        ActionContainer = attrs;
        attrs = new int[1];
        attrs[0] = 2130969893;
        BrowserToolbarLocalDocumentState = attrs;
        attrs = new int[1];
        attrs[0] = 2130969894;
        BrowserToolbarSiteSecurityState = attrs;
    }
}
