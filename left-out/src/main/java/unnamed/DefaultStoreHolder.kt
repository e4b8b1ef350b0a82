/*
 * Holds one shared ValueProvider built around a ConfigHolder created with 0.
 */
package unnamed

object DefaultStoreHolder {
    val defaultStore = ValueProvider(ConfigHolder(0))
}
