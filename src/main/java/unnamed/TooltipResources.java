/*
 * Resource ids for the tooltip label, the tooltip description and an autofill entry.
 */
package unnamed;

public final class TooltipResources {
    public static int androidx_compose_foundation_autofill = 2131951653;
    public static int tooltip_description = 2131952785;
    public static int tooltip_label = 2131952786;
}
