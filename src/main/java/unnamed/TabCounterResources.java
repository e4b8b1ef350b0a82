/*
 * Holds integer resource ids for the tab counter's default text, default tint and private tint.
 */
package unnamed;

public final class TabCounterResources {
    public static int mozac_ui_tabcounter_default_text = 2131100614;
    public static int mozac_ui_tabcounter_default_tint = 2131100615;
    public static int mozac_ui_tabcounter_private_tint = 2131100616;
}
