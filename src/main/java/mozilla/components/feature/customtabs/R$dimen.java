/*
 * Holds one dimension resource id as a non-final static int.
 */
package mozilla.components.feature.customtabs;

public final class R$dimen {
    public static int mozac_feature_customtabs_max_close_button_size = 2131166179;
}
