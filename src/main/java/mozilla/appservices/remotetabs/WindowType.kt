/*
 * Lists window kinds, each with a UByte value. NORMAL, with value 0, is the only entry.
 */
package mozilla.appservices.remotetabs

enum class WindowType(val value: UByte) {
    NORMAL(0u),
    ;

    companion object
}
