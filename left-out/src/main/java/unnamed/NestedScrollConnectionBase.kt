/*
 * Abstract base that implements ScrollConnection and adds no members of its own.
 */
package unnamed

abstract class NestedScrollConnectionBase : ScrollConnection
