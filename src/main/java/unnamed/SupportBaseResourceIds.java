/*
 * Holds three string resource ids as non-final static ints, so any code can reassign them.
 */
package unnamed;

public final class SupportBaseResourceIds {
    public static int mozac_support_base_locale_preference_key_locale = 2131952404;
    public static int mozac_support_base_permissions_needed_negative_button = 2131952405;
    public static int mozac_support_base_permissions_needed_positive_button = 2131952406;
}
