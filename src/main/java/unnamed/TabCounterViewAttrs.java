/*
 * Attribute table for the tab counter view; index 0 refers to the tint colour attribute.
 */
package unnamed;

public final class TabCounterViewAttrs {
    public static int TabCounterView_tabCounterTintColor = 0;
    public static int[] TabCounterView = {2130969940};
}
