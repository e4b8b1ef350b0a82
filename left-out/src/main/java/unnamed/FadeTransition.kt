/*
 * CrashDao subclass built from a byte tag, with a shared DEFAULT instance using tag 17.
 */
package unnamed

class FadeTransition(tag: Byte) : CrashDao(tag) {
    companion object {
        val DEFAULT = FadeTransition(17)
    }
}
