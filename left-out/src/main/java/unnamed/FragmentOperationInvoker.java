/*
 * Runs one step of a fragment operation. It scans the operation's c_3 record list and then either
 * starts a transition through handler f or applies the operation's changes to the container.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentOperationInvoker implements Function0 {
   public final androidx.fragment.app.c.e operation;
   public final Object transition;
   public final ViewGroup container;

   public FragmentOperationInvoker(ViewGroup container, androidx.fragment.app.c.e operation, Object transition) {
      this.operation = operation;
      this.transition = transition;
      this.container = container;
   }

   @Override
   public final Object invoke() {
      androidx.fragment.app.c.e operation = this.operation;
      ArrayList records = operation.c_3;
      TransitionHandler handler = operation.f;
      // The labeled block falls through to applyChanges in two cases: the list is empty, or the
      // loop reaches the end with every record's a_4.g flag set. A record whose flag is false ends
      // the loop early and takes the transition path.
      allComplete: {
         if (records == null || !records.isEmpty()) {
            int size = records.size();
            int index = 0;
            Object record;

            do {
               if (index >= size) {
                  break allComplete;
               }

               record = records.get(index);
               ++index;
            } while(((androidx.fragment.app.c.f)record).a_4.g);

            // At least one record is still running: start the transition on the first fragment.
            TransitionCancelSignal signal = new TransitionCancelSignal();
            // The transition targets the fragment of the first record, not the record that stopped
            // the loop. A CompletionCallback built with tag 0 receives the operation.
            androidx.fragment.app.w fragment = ((androidx.fragment.app.c.f)records.get(0)).a_4.c_3;
            CompletionCallback callback = new CompletionCallback(operation, (byte)0);
            handler.startTransition(fragment, this.transition, signal, callback);
            signal.cancel();
            return Unit.INSTANCE;
         }
      }

      // key must be non-null, or getClass() throws NullPointerException. It is then passed to
      // applyChanges along with a new androidx.fragment.app.d built from the operation and the
      // container.
      Object key = operation.k;
      key.getClass();
      handler.applyChanges(key, new androidx.fragment.app.d(operation, this.container));
      return Unit.INSTANCE;
   }
}
