/*
 * Holds four string resource ids whose values run one apart in the listed order, continuing
 * straight on from the contextmenu string block.
 */
package mozilla.components.feature.customtabs;

public final class R$string {
    public static int mozac_feature_customtabs_exit_button = 2131952152;
    public static int mozac_feature_customtabs_menu_button = 2131952153;
    public static int mozac_feature_customtabs_refresh_button = 2131952154;
    public static int mozac_feature_customtabs_share_link = 2131952155;
}
