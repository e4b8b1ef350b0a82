/*
 * Holds one int identifier for the icon generator's default text color.
 */
package mozilla.components.browser.icons;

public final class R$color {
    public static int mozac_browser_icons_generator_default_text_color = 2131100586;
}
