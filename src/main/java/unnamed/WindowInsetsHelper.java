package unnamed;

import android.view.WindowInsetsController;

public final class WindowInsetsHelper {

   // Mask 16 is the light navigation bars appearance flag.
   public static void setNavigationBarsAppearance(WindowInsetsController controller, int appearance) {
      // Only the masked bit changes; all other system bar appearance bits stay as they were.
      controller.setSystemBarsAppearance(appearance, 16);
   }
}
