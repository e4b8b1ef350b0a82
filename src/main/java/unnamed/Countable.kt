/*
 * Declares a single count() returning an Int for implementers to define.
 */
package unnamed

interface Countable {
    fun count(): Int
}
