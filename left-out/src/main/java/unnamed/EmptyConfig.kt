/*
 * Declares a single internal BaseConfig instance that adds no members of its own.
 */
package unnamed

internal object EmptyConfig : BaseConfig()
