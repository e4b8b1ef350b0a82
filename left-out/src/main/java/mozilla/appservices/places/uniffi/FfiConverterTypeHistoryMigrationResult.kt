/*
 * Serializes HistoryMigrationResult, three unsigned int counters and an unsigned long duration, to
 * and from a ByteBuffer in the order numTotal, numSucceeded, numFailed, totalDuration.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeHistoryMigrationResult: FfiConverterRustBuffer<HistoryMigrationResult> {
    override fun read(buf: ByteBuffer): HistoryMigrationResult {
        // Nothing here relates the three counters to each other; each is copied exactly as read.
        return HistoryMigrationResult(
            numTotal = FfiConverterUInt.read(buf),
            numSucceeded = FfiConverterUInt.read(buf),
            numFailed = FfiConverterUInt.read(buf),
            totalDuration = FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: HistoryMigrationResult): ULong {
        return value.let {
        (
        FfiConverterUInt.allocationSize(value.numTotal) +
        FfiConverterUInt.allocationSize(value.numSucceeded) +
        FfiConverterUInt.allocationSize(value.numFailed) +
        FfiConverterULong.allocationSize(value.totalDuration)
        )
    }
}

/**
 * The write order mirrors read, so a round trip gives back equal fields.
 */
override fun write(value: HistoryMigrationResult, buf: ByteBuffer) {
                FfiConverterUInt.write(value.numTotal, buf)
                FfiConverterUInt.write(value.numSucceeded, buf)
                FfiConverterUInt.write(value.numFailed, buf)
                FfiConverterULong.write(value.totalDuration, buf)
    }
}
