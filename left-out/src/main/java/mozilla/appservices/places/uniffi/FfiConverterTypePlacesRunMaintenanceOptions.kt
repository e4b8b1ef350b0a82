/*
 * Serializes PlacesRunMaintenanceOptions to and from a ByteBuffer as two consecutive UInt values,
 * dbSizeLimit then pruneLimit, with read, allocationSize and write all visiting them in that
 * order.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypePlacesRunMaintenanceOptions: FfiConverterRustBuffer<PlacesRunMaintenanceOptions> {
    override fun read(buf: ByteBuffer): PlacesRunMaintenanceOptions {
        // The arguments are positional, so the first UInt read must be the one write emits first.
        return PlacesRunMaintenanceOptions(
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
        )
    }

    override fun allocationSize(value: PlacesRunMaintenanceOptions): ULong {
        return (FfiConverterUInt.allocationSize(value.`dbSizeLimit`)
        + FfiConverterUInt.allocationSize(value.`pruneLimit`)
        )
    }

    override fun write(value: PlacesRunMaintenanceOptions, buf: ByteBuffer) {
        FfiConverterUInt.write(value.`dbSizeLimit`, buf)
        FfiConverterUInt.write(value.`pruneLimit`, buf)
    }
}
