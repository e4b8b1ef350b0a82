// Stand-in for the Kotlin standard library's error(), under the name the files use.
package unnamed

object Errors {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
