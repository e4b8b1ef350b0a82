/*
 * Pairs an androidx.work a value with a tag string; both are read-only.
 */
package unnamed

import androidx.work.a

class WorkerReference(
    val config: a,
    val tag: String,
)
