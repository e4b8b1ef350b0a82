/*
 * Serializes a VisitObservation as ten fields written back to back: a required url string, then
 * nine nullable values, each handled by its matching optional converter. read rebuilds the object
 * by consuming the fields in exactly the order write emits them. allocationSize sums each
 * converter's size so the buffer can be sized before writing.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeVisitObservation: FfiConverterRustBuffer<VisitObservation> {
    override fun read(buf: ByteBuffer): VisitObservation {
        // Several adjacent reads share a type, such as the three Booleans, so swapping the order
        // here or in write would not fail and would instead silently assign values to the wrong
        // fields.
        return VisitObservation(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeVisitType.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterOptionalTypePlacesTimestamp.read(buf),
            FfiConverterOptionalTypeUrl.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterOptionalTypeUrl.read(buf),
        )
    }

    /**
     * Sums the same ten converters in the same order as write, so the figure equals the number of
     * bytes write puts in the buffer.
     */
    override fun allocationSize(value: VisitObservation): ULong {
        return (FfiConverterString.allocationSize(value.`url`)
        + FfiConverterOptionalString.allocationSize(value.`title`)
        + FfiConverterOptionalTypeVisitType.allocationSize(value.`visitType`)
        + FfiConverterOptionalBoolean.allocationSize(value.`isError`)
        + FfiConverterOptionalBoolean.allocationSize(value.`isRedirectSource`)
        + FfiConverterOptionalBoolean.allocationSize(value.`isPermanentRedirectSource`)
        + FfiConverterOptionalTypePlacesTimestamp.allocationSize(value.`at`)
        + FfiConverterOptionalTypeUrl.allocationSize(value.`referrer`)
        + FfiConverterOptionalBoolean.allocationSize(value.`isRemote`)
        + FfiConverterOptionalTypeUrl.allocationSize(value.`previewImageUrl`)
        )
    }

    override fun write(value: VisitObservation, buf: ByteBuffer) {
        FfiConverterString.write(value.`url`, buf)
        FfiConverterOptionalString.write(value.`title`, buf)
        FfiConverterOptionalTypeVisitType.write(value.`visitType`, buf)
        FfiConverterOptionalBoolean.write(value.`isError`, buf)
        FfiConverterOptionalBoolean.write(value.`isRedirectSource`, buf)
        FfiConverterOptionalBoolean.write(value.`isPermanentRedirectSource`, buf)
        FfiConverterOptionalTypePlacesTimestamp.write(value.`at`, buf)
        FfiConverterOptionalTypeUrl.write(value.`referrer`, buf)
        FfiConverterOptionalBoolean.write(value.`isRemote`, buf)
        FfiConverterOptionalTypeUrl.write(value.`previewImageUrl`, buf)
    }
}
