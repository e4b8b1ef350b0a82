/*
 * Holds six string ids whose values run one apart in the listed order. All share the prefix
 * mozac_feature_findindpage, which any name-based lookup must match exactly.
 */
package mozilla.components.feature.findinpage;

public final class R$string {
    public static int mozac_feature_findindpage_accessibility_result = 2131952189;
    public static int mozac_feature_findindpage_dismiss = 2131952190;
    public static int mozac_feature_findindpage_input = 2131952191;
    public static int mozac_feature_findindpage_next_result = 2131952192;
    public static int mozac_feature_findindpage_previous_result = 2131952193;
    public static int mozac_feature_findindpage_result = 2131952194;
}
