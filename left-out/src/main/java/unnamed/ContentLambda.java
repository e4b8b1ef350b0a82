/*
 * Stores every argument of a ContentKt.Content call so the call can be replayed later as a
 * two-argument function. Each invoke takes a Composer and a boxed int and calls Content again with
 * the same captured values and that composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
  public final boolean enabled;
  public final Function0 state;
  public final Modifier modifier;
  public final InteractionTracker interactionSource;
  public final ColorSet colors;
  public final LayoutProvider shape;
  public final long elevation;
  public final float strokeWidth;
  public final ComposeSlot contentPadding;
  /**
   * The caller's changed mask; invoke forces bit 0 on before passing it on.
   */
  public final int flags;

  public ContentLambda(
      boolean enabled,
      Function0 state,
      Modifier modifier,
      InteractionTracker interactionSource,
      ColorSet colors,
      LayoutProvider shape,
      long elevation,
      float strokeWidth,
      ComposeSlot contentPadding,
      int flags) {
    super();
    this.enabled = enabled;
    this.state = state;
    this.modifier = modifier;
    this.interactionSource = interactionSource;
    this.colors = colors;
    this.shape = shape;
    this.elevation = elevation;
    this.strokeWidth = strokeWidth;
    this.contentPadding = contentPadding;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object obj, Object obj1) {
    Composer composer = (Composer) obj;
    ((Integer) obj1).getClass();
    // The incoming int is only unboxed; the mask sent on comes from the captured flags with bit 0
    // set, so captured 0x6 becomes 0x7 before updateChangedFlags.
    int changedFlags = BitmaskUtil.updateChangedFlags(this.flags | 1);
    ContentKt.Content(
            this.enabled,
            this.state,
            this.modifier,
            this.interactionSource,
            this.colors,
            this.shape,
            this.elevation,
            this.strokeWidth,
            this.contentPadding,
            composer,
            changedFlags);
    return Unit.INSTANCE;
  }
}
