package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

/**
 * Each error is encoded as a 4-byte variant tag followed by its reason string. The tags 1 to 6
 * must match across read and write and the other side of the FFI.
 */
object FfiConverterTypePlacesApiError : FfiConverterRustBuffer<PlacesApiException> {
    override fun read(buf: ByteBuffer): PlacesApiException {
        
        // Tags start at 1, not 0. Any other value, including 0, throws, because the bytes after an
        // unknown tag cannot be interpreted.
        return when(buf.getInt()) {
            1 -> PlacesApiException.UnexpectedPlacesException(
                FfiConverterString.read(buf),
                )
            2 -> PlacesApiException.UrlParseFailed(
                FfiConverterString.read(buf),
                )
            3 -> PlacesApiException.PlacesConnectionBusy(
                FfiConverterString.read(buf),
                )
            4 -> PlacesApiException.OperationInterrupted(
                FfiConverterString.read(buf),
                )
            5 -> PlacesApiException.UnknownBookmarkItem(
                FfiConverterString.read(buf),
                )
            6 -> PlacesApiException.InvalidBookmarkOperation(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Every variant costs 4 bytes for the tag plus its encoded reason. This total must equal what
     * write emits, or a buffer sized from it overflows or is left with unread bytes.
     */
    override fun allocationSize(value: PlacesApiException): ULong {
        return when(value) {
            is PlacesApiException.UnexpectedPlacesException -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.`reason`)
            )
            is PlacesApiException.UrlParseFailed -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.`reason`)
            )
            is PlacesApiException.PlacesConnectionBusy -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.`reason`)
            )
            is PlacesApiException.OperationInterrupted -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.`reason`)
            )
            is PlacesApiException.UnknownBookmarkItem -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.`reason`)
            )
            is PlacesApiException.InvalidBookmarkOperation -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.`reason`)
            )
        }
    }

    /**
     * Tag numbers here must mirror those in read. Swapping two would still round-trip without
     * error but lift the wrong variant.
     */
    override fun write(value: PlacesApiException, buf: ByteBuffer) {
        when(value) {
            is PlacesApiException.UnexpectedPlacesException -> {
                // The tag goes first because read consumes the Int before choosing which
                // constructor reads the reason.
                buf.putInt(1)
                FfiConverterString.write(value.`reason`, buf)
            }
            is PlacesApiException.UrlParseFailed -> {
                buf.putInt(2)
                FfiConverterString.write(value.`reason`, buf)
            }
            is PlacesApiException.PlacesConnectionBusy -> {
                buf.putInt(3)
                FfiConverterString.write(value.`reason`, buf)
            }
            is PlacesApiException.OperationInterrupted -> {
                buf.putInt(4)
                FfiConverterString.write(value.`reason`, buf)
            }
            is PlacesApiException.UnknownBookmarkItem -> {
                buf.putInt(5)
                FfiConverterString.write(value.`reason`, buf)
            }
            is PlacesApiException.InvalidBookmarkOperation -> {
                buf.putInt(6)
                FfiConverterString.write(value.`reason`, buf)
            }
        }
    }

}
