/*
 * Runs the composable body for a themed section list. It builds a 12-unit rounded shape and
 * remembers a SectionItemsContent built from the items, the title and the click callback. It
 * passes both to SectionList.show along with the theme pair. When the composer reports that
 * nothing changed, the group is skipped.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.mozilla.focus.ui.theme.FocusThemeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedSectionLambda implements Function2 {

  public final IntPair theme;
  public final List items;
  public final String title;
  public final Function1 onClick;

  public ThemedSectionLambda(IntPair theme, List items, String title, Function1 onClick) {
    super();
    this.theme = theme;
    this.items = items;
    this.title = title;
    this.onClick = onClick;
  }

  @Override
  public final Object invoke(Object obj, Object obj1) {
    // The body runs only when shouldExecute accepts bit 0 of the mask together with the test of
    // whether the low two bits equal 2.
    boolean execute = ((Composer) obj).shouldExecute(1 & ((Integer) obj1), (((Integer) obj1).intValue() & 3) != 2);
    if (execute) {
      // The dimensions result is only null-checked; a null would throw here.
      FocusThemeKt.getFocusDimensions((Composer) obj).getClass();
      ColorScheme roundCornerSize = ShapeFactory.rounded(12.0f, 2);
      List items = this.items;
      // The items list is compared with changed, and title and onClick with changedInstance; any
      // difference rebuilds the remembered content.
      boolean changed = ((Composer) obj).changed(items) | ((Composer) obj).changedInstance(this.title);
      Function1 onClick = this.onClick;
      changed |= ((Composer) obj).changedInstance(onClick);
      Object changedCorner = ((Composer) obj).rememberedValue();
      if (changed || changedCorner == Composer.Companion.EMPTY) {
        changedCorner = new SectionItemsContent(items, this.title, onClick);
        ((Composer) obj).updateRememberedValue(changedCorner);
      }
      // The remembered content goes in as the item lambda, together with the theme and the rounded
      // shape.
      SectionList.show(0, 0x1f9, null, null, (Composer) obj, null, this.theme, null, null, roundCornerSize, (Function1) changedCorner, false);
    } else {
      ((Composer) obj).skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
