/*
 * Turns a Status into a listener result or exception, builds a click modifier behind a feature
 * flag, and derives a two-color scheme from the palette the composer supplies.
 */
package unnamed

import com.google.android.gms.common.api.Status

object DefaultColorsProvider : ColorProvider2 {
   @JvmField
   val helper = DefaultHelper()

   @JvmStatic
   fun deliverResult(
      status: Status,
      result: Any?,
      callback: ResultCallback
   ) {
      // A Status whose m is zero or below counts as success; any positive m leads to an exception.
      if (status.m <= 0) {
         callback.listener.setResult(result)
         return
      }
      // A non-null o selects ResolutionStatusException; otherwise ResultStatusException is used.
      val throwable = if (status.o != null) {
         ResolutionStatusException(status)
      } else {
         ResultStatusException(status)
      }
      callback.listener.setException(throwable)
   }

   @JvmStatic
   fun conditionalModifier(
      conditionItem: Boolean,
      debugPermission: Boolean,
      logClickActionSupplier: ActionSupplier
   ): Modifier2 {
      val empty = Modifier2.Empty.INSTANCE
      // Both flags must be true; debugPermission only decides whether HelperModifier comes before
      // the logging modifier.
      if (conditionItem && FeatureFlags.filterDebug) {
         return (if (debugPermission) HelperModifier(helper) else empty)
            .then(ModifierLambda(logClickActionSupplier))
      }
      return empty
   }

   override fun resolveColors(composer: ComposerScope): ColorScheme2 {
      composer.startGroup(-1376394527)
      val key = LocalColorsEntryPoint.key
      val topContainerColor = (composer.consume(key) as ColorPalette).primaryColor
      val subContainerColor = ColorUtils.adjust((composer.consume(key) as ColorPalette).primaryColor, 0.74f)
      val scheme = ColorScheme2(
            topContainerColor = topContainerColor,
            subContainerColor = subContainerColor)
      // Closes the group opened at the top, so the start and end calls stay paired.
      composer.endGroup()
      return scheme
   }
}
