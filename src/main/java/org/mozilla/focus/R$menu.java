/*
 * Holds seven static int identifiers for menu resources, consecutive from 2131689472 to
 * 2131689478; menu_remove_search_engines also names an R$id field with another value.
 */
package org.mozilla.focus;

public final class R$menu {
    public static int menu_autocomplete_add = 2131689472;
    public static int menu_autocomplete_list = 2131689473;
    public static int menu_autocomplete_remove = 2131689474;
    public static int menu_exceptions_list = 2131689475;
    public static int menu_remove_search_engines = 2131689476;
    public static int menu_search_engine_manual_add = 2131689477;
    public static int menu_search_engines = 2131689478;
}
