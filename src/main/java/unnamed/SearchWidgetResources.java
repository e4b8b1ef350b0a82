/*
 * Integer resource ids for the search widget's new-tab button, its icon and its voice button; they
 * are non-final, so every use reads the current value.
 */
package unnamed;

public final class SearchWidgetResources {
    public static int mozac_button_search_widget_new_tab = 2131362273;
    public static int mozac_button_search_widget_new_tab_icon = 2131362274;
    public static int mozac_button_search_widget_voice = 2131362275;
}
