package mozilla.appservices.init_rust_components

import com.sun.jna.Callback
import com.sun.jna.Pointer

/**
 * A function the Rust side calls back, with the same one-buffer layout as the calls into Rust.
 */
interface UniffiCallbackFunction : Callback {
    fun callback(pointer: Pointer)
}
