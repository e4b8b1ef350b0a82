/*
 * Reports a failed IntentSender launch as an activity result. run builds an Intent that carries
 * the request action and the SendIntentException extra, then dispatches it for the stored request
 * code.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

public final class IntentSenderRequestRunnable implements Runnable {
   public final ActivityResultDispatcher callback;
   public final int requestCode;
   public final IntentSender.SendIntentException exception;

   public IntentSenderRequestRunnable(ActivityResultDispatcher callback, int requestCode, IntentSender.SendIntentException exception) {
      this.callback = callback;
      this.requestCode = requestCode;
      this.exception = exception;
   }

   @Override
   public final void run() {
      Intent intent = (new Intent()).setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", this.exception);
      // Result code 0 is Activity.RESULT_CANCELED, so the receiver sees the request as not
      // completed, with the exception available in the extra.
      this.callback.dispatchResult(this.requestCode, 0, intent);
   }
}
