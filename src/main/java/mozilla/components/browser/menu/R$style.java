/*
 * Gives each browser menu style name an int identifier; the 16 fields use the consecutive run
 * 2132017524 to 2132017539 in name order.
 */
package mozilla.components.browser.menu;

public final class R$style {
    /**
     * The base Mozac_Browser_Menu style sorts first, ahead of its two Animation variants for
     * overflow menus at the bottom and top.
     */
    public static int Mozac_Browser_Menu = 2132017524;
    public static int Mozac_Browser_Menu_Animation_OverflowMenuBottom = 2132017525;
    public static int Mozac_Browser_Menu_Animation_OverflowMenuTop = 2132017526;
    public static int Mozac_Browser_Menu_Item_CandidateContainer = 2132017527;
    public static int Mozac_Browser_Menu_Item_CandidateIcon = 2132017528;
    public static int Mozac_Browser_Menu_Item_CandidateLabel = 2132017529;
    public static int Mozac_Browser_Menu_Item_Category = 2132017530;
    public static int Mozac_Browser_Menu_Item_Checkbox_Container = 2132017531;
    public static int Mozac_Browser_Menu_Item_Checkbox_Label = 2132017532;
    public static int Mozac_Browser_Menu_Item_Checkbox_Text = 2132017533;
    /**
     * Item_Container lands after the three Item_Checkbox entries because names are ordered
     * character by character, and h sorts before o.
     */
    public static int Mozac_Browser_Menu_Item_Container = 2132017534;
    public static int Mozac_Browser_Menu_Item_Divider = 2132017535;
    public static int Mozac_Browser_Menu_Item_Divider_Horizontal = 2132017536;
    public static int Mozac_Browser_Menu_Item_ImageText_Icon = 2132017537;
    public static int Mozac_Browser_Menu_Item_ImageText_Label = 2132017538;
    public static int Mozac_Browser_Menu_Item_Text = 2132017539;
}
