/*
 * UptakeEventExtras has no fields, so it takes zero bytes: write does nothing and read returns a
 * new empty instance.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

public object FfiConverterTypeUptakeEventExtras : FfiConverterRustBuffer<UptakeEventExtras> {
    override fun read(buf: ByteBuffer): UptakeEventExtras = UptakeEventExtras()

    override fun allocationSize(value: UptakeEventExtras): ULong = 0UL

    override fun write(value: UptakeEventExtras, buf: ByteBuffer) {
    }
}
