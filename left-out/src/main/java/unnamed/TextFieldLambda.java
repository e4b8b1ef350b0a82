/*
 * Stores the arguments of a ToolbarKt.CardContent call and replays them on each invoke with the
 * Composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {

  public final String text;
  public final Modifier modifier;
  public final boolean isPasswordVisible;
  /**
   * The three colors are kept as packed long values and passed through unchanged.
   */
  public final long focusedBorderColor;
  public final long unfocusedBorderColor;
  public final long cursorColor;
  public final Modifier buttonModifier;
  public final Function0 state;

  /**
   * Only eight of the nine arguments are stored in fields.
   */
  public TextFieldLambda(
          String text,
          Modifier modifier,
          boolean isPasswordVisible,
          long focusedBorderColor,
          long unfocusedBorderColor,
          long cursorColor,
          Modifier buttonModifier,
          Function0 state,
          int flags) {
    super();
    this.text = text;
    this.modifier = modifier;
    this.isPasswordVisible = isPasswordVisible;
    this.focusedBorderColor = focusedBorderColor;
    this.unfocusedBorderColor = unfocusedBorderColor;
    this.cursorColor = cursorColor;
    this.buttonModifier = buttonModifier;
    this.state = state;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();
    // The mask is built from the constant 1 alone, so every invoke passes the same value whatever
    // int arrives.
    int changedFlags = BitmaskUtil.updateChangedFlags(1);
    ToolbarKt.CardContent(this.text, this.modifier, this.isPasswordVisible, this.focusedBorderColor, this.unfocusedBorderColor, this.cursorColor, this.buttonModifier, this.state, composer, changedFlags);
    return Unit.INSTANCE;
  }
}
