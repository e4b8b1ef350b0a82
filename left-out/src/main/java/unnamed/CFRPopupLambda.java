/*
 * Runs the composable body for a CFRPopupFullscreenLayout when it is given a Composer and a
 * changed-flags int. It reads the b, c and d fields of the layout's x config and converts the
 * stored offset to dp through the current density. It remembers a dismiss callback tied to the
 * layout and picks a width margin from the window size. It then passes all of these, plus the
 * layout's z and A fields, to mozilla.components.compose.cfr.c.a. When the composer reports that
 * nothing changed, the whole group is skipped instead.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import mozilla.components.compose.cfr.CFRPopupFullscreenLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CFRPopupLambda implements Function2 {

  public final CFRPopupFullscreenLayout layout;
  public final int offsetDp;

  public CFRPopupLambda(CFRPopupFullscreenLayout layout, int offsetDp) {
    super();
    this.layout = layout;
    this.offsetDp = offsetDp;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    CFRPopupFullscreenLayout layout = this.layout;
    mozilla.components.compose.cfr.e config = layout.x;
    Composer composer = (Composer) obj;
    int i = (Integer) obj2;
    int layoutConstant = CFRPopupFullscreenLayout.F;
    // The body runs only when shouldExecute accepts bit 0 of the flags together with the test of
    // whether the low two bits equal 2; otherwise the group is skipped.
    if (composer.shouldExecute(1 & i, (i & 3) != 2)) {

      mozilla.components.compose.cfr.b headerContent = config.b;
      int anchorId = config.c;
      mozilla.components.compose.cfr.a.a_2 position = config.d;

      LocalKey densityKey = CompositionLocals.DENSITY;
      float offsetPx = ((Constraints) composer.consume(densityKey)).pxToDp(offsetDp);

      // The dismiss callback is rebuilt only when the layout instance changed or nothing is
      // remembered yet, so recompositions hand the same instance downstream.
      boolean changed = composer.changed(layout);
      Object onDismiss = composer.rememberedValue();
      if (changed || onDismiss == Composer.Companion.EMPTY) {
        onDismiss = new DismissCallback(layout, (byte) 0);
        composer.updateRememberedValue(onDismiss);
      }
      Function1 onDismissReal2 = (Function1) onDismiss;

      LocalKey windowKey = CompositionLocals.WINDOW_INFO;
      float margin;
      // Shifting right by 32 keeps the high half of the packed window size, and layout.p decides
      // from it which margin branch applies.
      boolean rightMargin = layout.p((int) (((SizeProvider) composer.consume(windowKey)).size() >> 32));
      if (rightMargin) {
        // Each branch opens its own replace group with a distinct key so the composer tracks the
        // two shapes separately.
        composer.startReplaceGroup(885754097);
        // The margin is the same high half converted to dp minus 32; for example, a value that
        // converts to 400 dp gives a margin of 368.
        margin = ((Constraints) composer.consume(densityKey))
                .pxToDp((int) (((SizeProvider) composer.consume(windowKey)).size() >> 32)) - 32.0f;
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(886022619);
        composer.endReplaceGroup();
        config.getClass();
        // Without that condition the margin is a fixed 256.
        margin = 256.0f;
      }

      mozilla.components.compose.cfr.c.a(headerContent, anchorId, position, offsetPx, onDismissReal2, margin, null, layout.z, layout.A, composer, 0, 0);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
