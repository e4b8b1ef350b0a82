/*
 * Acts as one of several one-argument Kotlin lambdas chosen by classId. Id 0 returns a copy of a
 * Context2 with its state re-copied, id 1 runs a queued pending action if there is one, and any
 * other id returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ActionDispatcher implements Function1 {
   public final byte classId;

   public ActionDispatcher(byte classId) {
      this.classId = classId;
   }

   @Override
   public final Object invoke(Object obj) {
      switch (classId) {
         case 0:
            final Context2 context2 = (Context2) obj;
            // Context2.copy keeps the other fields from context2; only the state is replaced, with
            // the copy made by ComponentStateCopier.
            return Context2.copy(context2, null, null, null, ComponentStateCopier.copyState(context2.getState(), null, null, false, null, false, null, 495), null, 239);
         case 1:
            final PendingAction pendingAction = ((Dispatcher.QueueCallback) obj).pending;
            if (pendingAction != null) {
               pendingAction.invoke();
            }
            return Unit.INSTANCE;

         default:
            final ResultWrapper.Value value = (ResultWrapper.Value) obj;
            return Unit.INSTANCE;
      }
   }
}
