/*
 * Serializes a history visit page plus two Long values into RustBuffer bytes and back: the visit
 * sequence comes first, then bound, then offset.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeHistoryVisitInfosWithBound: FfiConverterRustBuffer<HistoryVisitInfosWithBound> {
    override fun read(buf: ByteBuffer): HistoryVisitInfosWithBound {
        // Constructor arguments are positional, so the reads must follow the order that write
        // emits; swapping the two Long reads would silently exchange bound and offset.
        return HistoryVisitInfosWithBound(
            FfiConverterSequenceTypeHistoryVisitInfo.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
        )
    }

    override fun allocationSize(value: HistoryVisitInfosWithBound): ULong {
        return FfiConverterSequenceTypeHistoryVisitInfo.allocationSize(value.infos) +
            FfiConverterLong.allocationSize(value.bound) +
            FfiConverterLong.allocationSize(value.offset)
    }

    override fun write(value: HistoryVisitInfosWithBound, buf: ByteBuffer) {
        FfiConverterSequenceTypeHistoryVisitInfo.write(value.infos, buf)
        FfiConverterLong.write(value.bound, buf)
        FfiConverterLong.write(value.offset, buf)
    }
}
