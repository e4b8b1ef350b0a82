/*
 * Holds three style resource ids; MozDialogStyle and MozTextInputLayout are consecutive.
 */
package mozilla.components.feature.prompts;

public final class R$style {
    public static int MozDialogStyle = 2132017522;
    public static int MozTextInputLayout = 2132017523;
    public static int MozacPromptLoginTextInputLayoutCursorAppearance = 2132017563;
}
