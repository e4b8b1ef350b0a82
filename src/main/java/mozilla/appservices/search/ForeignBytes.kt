package mozilla.appservices.search

import com.sun.jna.Pointer
import com.sun.jna.Structure

/**
 * Bytes the Kotlin side owns and lends to a call: their length and where they start.
 */
@Structure.FieldOrder("len", "data")
internal open class ForeignBytes : Structure() {
    @JvmField var len: Int = 0

    @JvmField var data: Pointer? = null
}
