package mozilla.appservices.remotesettings

import com.sun.jna.Callback
import com.sun.jna.Pointer

/**
 * A function the Rust side calls back, with the same one-buffer layout as the calls into Rust.
 */
internal interface UniffiCallbackFunction : Callback {
    fun callback(pointer: Pointer)
}
