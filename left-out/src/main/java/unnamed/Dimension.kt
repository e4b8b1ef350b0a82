/*
 * Abstract base split into Fixed and Flexible families, each supplying resolve().
 */
package unnamed

abstract class Dimension {

    abstract fun resolve(): c84<*>

    abstract class Fixed: Dimension()

    abstract class Flexible: Dimension()
}
