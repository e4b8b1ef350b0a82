// Stand-in for the Kotlin standard library's DebugMetadata (kotlin.coroutines.jvm.internal), which Kotlin code may not name: where a coroutine's state machine stands in its source.
package unnamed

annotation class DebugMetadata(val c: String, val f: String, val l: IntArray, val m: String, val v: Int)
