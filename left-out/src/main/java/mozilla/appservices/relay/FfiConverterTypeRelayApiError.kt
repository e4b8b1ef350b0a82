package mozilla.appservices.relay

import java.nio.ByteBuffer

public object FfiConverterTypeRelayApiError : FfiConverterRustBuffer<RelayApiException> {
    override fun read(buf: ByteBuffer): RelayApiException {
        
        // The leading 4-byte Int selects the variant, and 1, 2 and 3 must match the tags that
        // write emits. Any other value means the buffer is out of step, so reading stops with an
        // exception rather than guessing.
        return when(buf.getInt()) {
            1 -> RelayApiException.Network(
                FfiConverterString.read(buf),
                )
            // The Api fields come in the order status, code, detail, with status as a 2-byte
            // UShort.
            2 -> RelayApiException.Api(
                FfiConverterUShort.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            3 -> RelayApiException.Other(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Example: a Network value costs 4 bytes for the tag plus the encoded size of its reason
     * string.
     */
    override fun allocationSize(value: RelayApiException): Long {
        return when(value) {
            is RelayApiException.Network -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4
                + FfiConverterString.allocationSize(value.reason)
            )
            is RelayApiException.Api -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4
                + FfiConverterUShort.allocationSize(value.status)
                + FfiConverterString.allocationSize(value.code)
                + FfiConverterString.allocationSize(value.detail)
            )
            is RelayApiException.Other -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4
                + FfiConverterString.allocationSize(value.reason)
            )
        }
    }

    override fun write(value: RelayApiException, buf: ByteBuffer) {
        when(value) {
            is RelayApiException.Network -> {
                // The tag goes first so that read can pick the variant before touching any field.
                buf.putInt(1)
                FfiConverterString.write(value.reason, buf)
                Unit
            }
            is RelayApiException.Api -> {
                buf.putInt(2)
                FfiConverterUShort.write(value.status, buf)
                FfiConverterString.write(value.code, buf)
                FfiConverterString.write(value.detail, buf)
                Unit
            }
            is RelayApiException.Other -> {
                buf.putInt(3)
                FfiConverterString.write(value.reason, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
