/*
 * Adapts a row callback into a ToggleRow call inside a Compose composer, working out which inputs
 * changed so that the row can be skipped when nothing needs redoing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposeBridge implements ComposableCallback {
   @Override
   public final Object render(String title, Boolean checked, RowIcon icon, Object trailing, Object onClick, ComposeRecomposer composer, Integer changedFlags) {
      boolean isChecked = checked;
      Function3 trailingContent = (Function3)trailing;
      Function0 clickHandler = (Function0)onClick;
      int flags = changedFlags;
      Modifier2.Companion modifier = Modifier2.Companion.INSTANCE;
      int dirty;
      // Each input owns a two-bit slot in the flags. When a slot is zero, the composer is asked
      // whether that value changed, which sets the slot's upper bit if it did and the lower bit if
      // not. For example, an unchanged title with the 0x30 slot clear adds 16.
      if ((flags & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | flags;
      } else {
         dirty = flags;
      }

      if ((flags & 0x30) == 0) {
         dirty |= composer.changed(title) ? 32 : 16;
      }

      if ((flags & 0x180) == 0) {
         dirty |= composer.changed(isChecked) ? 256 : 128;
      }

      if ((flags & 0xc00) == 0) {
         dirty |= composer.changed(icon) ? 2048 : 1024;
      }

      if ((flags & 0x6000) == 0) {
         dirty |= composer.changedInstance(trailingContent) ? 16384 : 8192;
      }

      if ((flags & 0x30000) == 0) {
         dirty |= composer.changedInstance(clickHandler) ? 131072 : 65536;
      }

      // When shouldExecute reports nothing to redo, the group is skipped. Otherwise the dirty bits
      // are shifted and masked into a rearranged flag word for ToggleRow.
      if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
         ToggleRow.render(title, isChecked, icon, modifier, trailingContent, clickHandler, composer, dirty & 0x70000 | (dirty >> 3 & 0x3fe | dirty << 9 & 0x1c00 | 0xe000 & dirty));
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
