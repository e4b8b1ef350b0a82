/*
 * Maps four view id names to non-final static int values, so Java callers read each value at run
 * time rather than inlining it.
 */
package mozilla.components.feature.contextmenu;

public final class R$id {
    public static int additional_note = 2131361872;
    public static int labelView = 2131362171;
    public static int recyclerView = 2131362412;
    public static int titleView = 2131362579;
}
