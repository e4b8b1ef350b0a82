/*
 * Lists six int identifiers for browser icon sizes and the generator corner radius, numbered
 * consecutively from 2131166095 to 2131166100 in name order.
 */
package mozilla.components.browser.icons;

public final class R$dimen {
    public static int mozac_browser_icons_generator_default_corner_radius = 2131166095;
    public static int mozac_browser_icons_maximum_size = 2131166096;
    public static int mozac_browser_icons_minimum_size = 2131166097;
    public static int mozac_browser_icons_size_default = 2131166098;
    public static int mozac_browser_icons_size_launcher = 2131166099;
    public static int mozac_browser_icons_size_launcher_adaptive = 2131166100;
}
