/*
 * Compose content lambda for a button that shows the localized go-to-settings label in the theme's
 * surface color.
 */
package unnamed;

import org.mozilla.focus.R$string;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PhoneFeatureSettingsContent implements Function3 {
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      ButtonScope scope = (ButtonScope)scopeArg;
      ComposeRecomposer composer = (ComposeRecomposer)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      // When shouldExecute reports nothing to redo, the group is skipped. Otherwise Text is called
      // with the label, the color and the composer, and zero, false or null for the remaining
      // arguments.
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         long color = ThemeTokens.surface;
         ComposeText.Text(new MeasureConfig(ResourceHelper.stringResource(R$string.phone_feature_go_to_settings, composer)), null, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 524282);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
