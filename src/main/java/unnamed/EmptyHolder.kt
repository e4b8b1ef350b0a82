/*
 * Holds no state; the Int constructor ignores flags and delegates to the empty one.
 */
package unnamed

class EmptyHolder() {
    constructor(flags: Int) : this()
}
