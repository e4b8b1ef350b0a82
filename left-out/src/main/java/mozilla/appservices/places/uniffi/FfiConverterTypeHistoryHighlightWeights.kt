/*
 * Converts HistoryHighlightWeights, a pair of doubles, to and from a ByteBuffer, with viewTime
 * before frequency in read, write and the size computation.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeHistoryHighlightWeights: FfiConverterRustBuffer<HistoryHighlightWeights> {
    override fun read(buf: ByteBuffer): HistoryHighlightWeights {
        return HistoryHighlightWeights(
            viewTime = FfiConverterDouble.read(buf),
            frequency = FfiConverterDouble.read(buf),
        )
    }

    /**
     * The byte count is the sum of the two double sizes, so a caller can size the buffer before
     * calling write.
     */
    override fun allocationSize(value: HistoryHighlightWeights): ULong {
        return value.let {
        (
        FfiConverterDouble.allocationSize(value.viewTime) +
        FfiConverterDouble.allocationSize(value.frequency)
        )
    }
}

override fun write(value: HistoryHighlightWeights, buf: ByteBuffer) {
                FfiConverterDouble.write(value.viewTime, buf)
                FfiConverterDouble.write(value.frequency, buf)
    }
}
