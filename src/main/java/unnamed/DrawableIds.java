/*
 * Static, non-final integer identifiers for two drawable resources.
 */
package unnamed;

public final class DrawableIds {
    public static int mozac_rounded_search_widget_background = 2131231504;
    public static int search_engine_placeholder = 2131231569;
}
