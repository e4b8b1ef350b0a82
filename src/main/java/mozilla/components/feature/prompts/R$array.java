/*
 * Holds two array resource ids as non-final static ints.
 */
package mozilla.components.feature.prompts;

public final class R$array {
    public static int mozac_feature_prompts_default_colors = 2130903048;
    public static int mozac_feature_prompts_months = 2130903049;
}
