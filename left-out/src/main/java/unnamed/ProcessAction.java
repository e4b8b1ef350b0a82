/*
 * Captures the arguments of ToolbarKt.ButtonContent so the call can be handed around as a
 * two-argument lambda that takes a composer and a change mask. When invoked, it forwards every
 * captured value, the given composer and a freshly computed change flag to ButtonContent, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProcessAction implements Function2 {
   public final Modifier2 contentModifier;
   public final long containerColor;
   public final long contentColor;
   public final Function0 action;
   public final boolean enabled;
   public final long spacing;
   public final String text;
   public final Modifier2 modifier;
   public final short defaults;

   public ProcessAction(String text, Modifier2 modifier, boolean enabled, long containerColor, long contentColor, Modifier2 contentModifier, long spacing, Function0 action, int changed, int defaults) {
      this.text = text;
      this.modifier = modifier;
      this.enabled = enabled;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.contentModifier = contentModifier;
      this.spacing = spacing;
      this.action = action;
      // The short cast keeps only the low 16 bits of defaults.
      this.defaults = (short) defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ComposeRecomposer composer = (ComposeRecomposer)composerArg;
      ((Integer)changedArg).intValue();
      // The flags passed on come from updateChangedFlags(1), whatever change mask was received.
      int changedFlags = JsNumber.updateChangedFlags(1);
      ToolbarKt.ButtonContent(this.text, this.modifier, this.enabled, this.containerColor, this.contentColor, this.contentModifier, this.spacing, this.action, composer, changedFlags, this.defaults);
      return Unit.INSTANCE;
   }
}
