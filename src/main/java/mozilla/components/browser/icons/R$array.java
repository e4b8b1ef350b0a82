/*
 * Holds one int identifier for the browser icons photon palette array.
 */
package mozilla.components.browser.icons;

public final class R$array {
    public static int mozac_browser_icons_photon_palette = 2130903047;
}
