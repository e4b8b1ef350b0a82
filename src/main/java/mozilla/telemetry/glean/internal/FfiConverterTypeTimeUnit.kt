package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

/**
 * An enum crosses as a 4-byte variant number that counts from 1.
 */
public object FfiConverterTypeTimeUnit : FfiConverterRustBuffer<TimeUnit> {
    override fun read(buf: ByteBuffer) = try {
        TimeUnit.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: TimeUnit) = 4UL

    override fun write(value: TimeUnit, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
