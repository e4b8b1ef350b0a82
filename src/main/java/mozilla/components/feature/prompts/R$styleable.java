/*
 * Pairs attribute-id arrays with index constants; each index is a position in the array named by
 * its prefix.
 */
package mozilla.components.feature.prompts;

public final class R$styleable {
    public static int AddressSelectBar_mozacSelectAddressHeaderTextStyle = 0;
    public static int CreditCardSelectBar_mozacSelectCreditCardHeaderTextStyle = 0;
    /**
     * Indices 0 to 2 select the three LoginPanelTextInputLayout entries in order, e.g. index 2
     * picks the third id, for mozacPromptLoginEditTextCursorColor.
     */
    public static int LoginPanelTextInputLayout_mozacInputLayoutErrorIconColor = 0;
    public static int LoginPanelTextInputLayout_mozacInputLayoutErrorTextColor = 1;
    public static int LoginPanelTextInputLayout_mozacPromptLoginEditTextCursorColor = 2;
    public static int LoginSelectBar_mozacLoginSelectHeaderTextStyle = 0;
    /**
     * Each single-entry array pairs with the one index 0 constant above that carries its prefix.
     */
    public static int[] AddressSelectBar = {2130969621};
    public static int[] CreditCardSelectBar = {2130969622};
    public static int[] LoginPanelTextInputLayout = {2130969617, 2130969618, 2130969620};
    public static int[] LoginSelectBar = {2130969619};
}
