/*
 * Listens for changes to the telephony display info. It sets the controller's mode to 10 when the
 * override network type is one of the NR variants, and to 5 otherwise.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class TelephonyDisplayListener extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
   public final NetworkTypeController controller;

   public TelephonyDisplayListener(NetworkTypeController controller) {
      this.controller = controller;
   }

   public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
      int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
      // Override types 3, 4 and 5 are the NR (5G) variants.
      boolean isNr;
      if (overrideNetworkType == 3 || overrideNetworkType == 4 || overrideNetworkType == 5) {
         isNr = true;
      } else {
         isNr = false;
      }

      int mode;
      if (isNr) {
         mode = 10;
      } else {
         mode = 5;
      }

      // Every callback sets the mode, even when it equals the previous one.
      this.controller.setMode(mode);
   }
}
