/*
 * Holds three layout resource ids as non-final static ints, so no Java switch can use them as case
 * labels.
 */
package mozilla.components.feature.contextmenu;

public final class R$layout {
    public static int mozac_feature_contextmenu_dialog = 2131558550;
    public static int mozac_feature_contextmenu_item = 2131558551;
    public static int mozac_feature_contextmenu_title = 2131558552;
}
