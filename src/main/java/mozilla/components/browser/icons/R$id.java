/*
 * Holds one int identifier, named mozac_browser_icons_tag_job as it stands.
 */
package mozilla.components.browser.icons;

public final class R$id {
    public static int mozac_browser_icons_tag_job = 2131362242;
}
