package mozilla.appservices.search

import java.nio.ByteBuffer

public object FfiConverterTypeSearchApiError : FfiConverterRustBuffer<SearchApiException> {

    override fun read(buf: ByteBuffer): SearchApiException {
        
            // The leading Int tags the variant. Only 1 (Other) is known, so any other tag throws
            // rather than guessing.
            return when(buf.getInt()) {
            1 -> SearchApiException.Other(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    override fun allocationSize(value: SearchApiException): ULong = when(value) {
        is SearchApiException.Other -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.reason)
                )
    }

    override fun write(value: SearchApiException, buf: ByteBuffer) {
        when(value) {
            is SearchApiException.Other -> {
                // This tag must match read(): 1 selects Other, and it is the 4 bytes counted in
                // allocationSize.
                buf.putInt(1)
                FfiConverterString.write(value.reason, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
