/*
 * Holds one int identifier, assigned in the static initializer; the field is not final, so it is
 * not a compile-time constant.
 */
package unnamed;

public final class BrowserIconsIds {
    public static int mozac_browser_icons_photon_palette;
    
    static {
        BrowserIconsIds.mozac_browser_icons_photon_palette = 2130903047;
    }
}
