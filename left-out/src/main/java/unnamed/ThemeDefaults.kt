/*
 * Holds the default theme composition key, built from DefaultValueFactory(2).
 */
package unnamed

object ThemeDefaults {
    @JvmField
    val defaultTheme = CompositionKey(DefaultValueFactory(2))
}
