/*
 * Turns a failed call's error buffer into the exception to throw.
 */
package org.mozilla.experiments.nimbus.internal

import org.json.JSONException

interface UniffiRustCallStatusErrorHandler<E> {
    @Throws(InternalException::class, JSONException::class)
    fun lift(error_buf: RustBuffer): E
}
