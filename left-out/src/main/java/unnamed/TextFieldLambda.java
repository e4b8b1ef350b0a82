package unnamed;

public final class TextFieldLambda implements ComposableLambdaFunction {

  public final String text;
  public final Modifier modifier;
  public final boolean isPasswordVisible;
  public final long focusedBorderColor;
  public final long unfocusedBorderColor;
  public final long cursorColor;
  public final Modifier buttonModifier;
  public final ActionSupplier state;

  public TextFieldLambda(
          String text,
          Modifier modifier,
          boolean isPasswordVisible,
          long focusedBorderColor,
          long unfocusedBorderColor,
          long cursorColor,
          Modifier buttonModifier,
          ActionSupplier state,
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

  @Override // unnamed.ComposableLambdaFunction
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();
    int changedFlags = BitmaskUtil.updateChangedFlags(1);
    ToolbarKt.CardContent(this.text, this.modifier, this.isPasswordVisible, this.focusedBorderColor, this.unfocusedBorderColor, this.cursorColor, this.buttonModifier, this.state, composer, changedFlags);
    return UnitResult.INSTANCE;
  }
}
