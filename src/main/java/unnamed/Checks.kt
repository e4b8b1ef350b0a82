/*
 * Helpers that throw IllegalArgumentException or IllegalStateException with the given text as the
 * message.
 */
package unnamed

fun throwIllegalArgument(paramName: String) {
    throw IllegalArgumentException(paramName)
}

fun throwIllegalState(incorrectContent: String) {
    throw IllegalStateException(incorrectContent)
}
