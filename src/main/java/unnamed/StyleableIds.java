/*
 * Styleable attribute arrays paired with index fields, each index being a position in the array
 * whose name it starts with; all are set once in the static initializer.
 */
package unnamed;

public final class StyleableIds
{
    public static int[] AddressSelectBar;
    public static int AddressSelectBar_mozacSelectAddressHeaderTextStyle;
    public static int[] CreditCardSelectBar;
    public static int CreditCardSelectBar_mozacSelectCreditCardHeaderTextStyle;
    public static int[] LoginPanelTextInputLayout;
    public static int LoginPanelTextInputLayout_mozacInputLayoutErrorIconColor;
    public static int LoginPanelTextInputLayout_mozacInputLayoutErrorTextColor;
    public static int LoginPanelTextInputLayout_mozacPromptLoginEditTextCursorColor;
    public static int[] LoginSelectBar;
    public static int LoginSelectBar_mozacLoginSelectHeaderTextStyle;
    
    static {
        // ErrorIconColor is never assigned and keeps the int default 0, so the three
        // LoginPanelTextInputLayout indices 0, 1 and 2 select 2130969617, 2130969618 and
        // 2130969620; each single-entry bar uses index 0.
        StyleableIds.LoginPanelTextInputLayout_mozacInputLayoutErrorTextColor = 1;
        StyleableIds.LoginPanelTextInputLayout_mozacPromptLoginEditTextCursorColor = 2;
        StyleableIds.LoginSelectBar = new int[] { 2130969619 };
        StyleableIds.LoginSelectBar_mozacLoginSelectHeaderTextStyle = 0;
        StyleableIds.AddressSelectBar = new int[] { 2130969621 };
        StyleableIds.AddressSelectBar_mozacSelectAddressHeaderTextStyle = 0;
        StyleableIds.CreditCardSelectBar = new int[] { 2130969622 };
        StyleableIds.CreditCardSelectBar_mozacSelectCreditCardHeaderTextStyle = 0;
        StyleableIds.LoginPanelTextInputLayout = new int[] { 2130969617, 2130969618, 2130969620 };
    }
}
