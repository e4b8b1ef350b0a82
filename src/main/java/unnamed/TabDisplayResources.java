/*
 * Holds one integer resource id named for the display cutout mode tag.
 */
package unnamed;

public final class TabDisplayResources {
    public static int mozac_support_ktx_tag_display_cutout_mode = 2131362284;
}
