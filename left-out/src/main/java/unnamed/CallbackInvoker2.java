/*
 * Adapts a stored callback to a two-argument composable call: invoke casts its first argument to
 * ComposeRecomposer, passes it with the callback to CallbackContent.render, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CallbackInvoker2 implements Function2 {
   public final Function0 callback;

   /**
    * The changed argument is not stored.
    */
   public CallbackInvoker2(Function0 callback, int changed) {
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ComposeRecomposer recomposer = (ComposeRecomposer)composer;
      // Always passes 1 as the changed flags, whatever value invoke receives.
      CallbackContent.render(ComposeHashing.updateChangedFlags(1), recomposer, this.callback);
      return Unit.INSTANCE;
   }
}
