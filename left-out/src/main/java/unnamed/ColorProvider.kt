/*
 * Resolves a color in three steps: the owner's own color, then a ColorHolder from the composition
 * local, then the content-color local. A value of 16L at either of the first two steps is passed
 * over.
 */
package unnamed

public class ColorProvider(public val source: ColorSourceNode) : ColorSupplier {
  public override fun getColor(): Long {
    val c = source.delegate.owner.color
    if (c != 16L) return c

    var contentColorPlaceHolder: ColorHolder? =
      CompositionLocals.currentValueOf(source, ColorHolderLocal.local) as ColorHolder?

    if (contentColorPlaceHolder == null || contentColorPlaceHolder.color == 16L) {
      contentColorPlaceHolder = null
    }

    if (contentColorPlaceHolder != null) return contentColorPlaceHolder.color

    return (CompositionLocals.currentValueOf(source, ContentColorLocal.local) as ColorValue).value
  }
}
