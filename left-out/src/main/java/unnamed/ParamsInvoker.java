/*
 * Captures a language selection, an index, a label, a click callback and changed flags, so that a
 * later two-argument call can re-render that selection with the recomposer it receives, returning
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamsInvoker implements Function2 {
   public final LanguageSelection selection;
   public final int index;
   public final UiText.ResourceText label;
   public final Function0 onClick;
   /**
    * Flags captured at construction; invoke ORs in bit 1 on a local copy each call, so this field
    * is never modified.
    */
   public final int changed;

   public ParamsInvoker(LanguageSelection selectLanguageState, int index, UiText.ResourceText languageLabel, Function0 onOpenLanguageMenuClick, int changed) {
      this.selection = selectLanguageState;
      this.index = index;
      this.label = languageLabel;
      this.onClick = onOpenLanguageMenuClick;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ComposeRecomposer recomposer = (ComposeRecomposer)composer;
      // Sets the lowest bit on the stored flags before updating them. The changed argument that
      // invoke receives is not used.
      int flags = ComposeHashing.updateChangedFlags(this.changed | 1);
      // Passes the captured values along with the recomposer cast from the first argument.
      this.selection.render(this.index, this.label, this.onClick, recomposer, flags);
      return Unit.INSTANCE;
   }
}
