/*
 * Holds static int identifiers for sixteen XML resources, ascending in field order from 2132213760
 * to 2132213783, with gaps such as the jump from 2132213765 to 2132213772.
 */
package org.mozilla.focus;

public final class R$xml {
    public static int advanced_settings = 2132213760;
    public static int autocomplete = 2132213761;
    public static int data_extraction_rules = 2132213762;
    public static int general_settings = 2132213765;
    /**
     * manual_add_search_engine here and R$layout.preference_manual_add_search_engine are different
     * resources, with values 2132213772 and 2131558650.
     */
    public static int manual_add_search_engine = 2132213772;
    public static int mozilla_settings = 2132213773;
    public static int network_security_config = 2132213774;
    public static int privacy_security_settings = 2132213775;
    public static int provider_paths = 2132213776;
    public static int remove_search_engines = 2132213777;
    public static int search_engine_settings = 2132213778;
    public static int search_settings = 2132213779;
    public static int search_widget_info = 2132213780;
    public static int secret_settings = 2132213781;
    public static int shortcuts = 2132213782;
    public static int site_permissions = 2132213783;
}
