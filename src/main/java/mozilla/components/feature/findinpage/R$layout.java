/*
 * Holds one layout resource id in a non-final static int.
 */
package mozilla.components.feature.findinpage;

public final class R$layout {
    public static int mozac_feature_findinpage_view = 2131558553;
}
