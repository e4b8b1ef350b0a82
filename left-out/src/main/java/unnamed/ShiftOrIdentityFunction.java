/*
 * Picks one of three behaviours from mode: 0 doubles an Integer by a one-bit left shift, 1 returns
 * the input unchanged, other modes cast it to ConsumedValue and return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ShiftOrIdentityFunction implements Function1 {
   public final byte mode;

   public ShiftOrIdentityFunction(byte mode) {
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object input) {
      switch (this.mode) {
         case 0:
            int shifted = ((Integer)input).intValue();
            // For example 5 gives 10; inputs above 1073741823 overflow and turn negative.
            shifted = shifted << 1;
            return shifted;
         case 1:
            return input;
         default:
            ConsumedValue consumed = (ConsumedValue)input;
            return Unit.INSTANCE;
      }
   }
}
