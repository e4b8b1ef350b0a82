/*
 * Carries lists of PendingCommand across the buffer: write puts the size as a 4-byte int and then
 * each command in order, and read takes the count and decodes that many commands.
 */
package mozilla.appservices.remotetabs

import java.nio.ByteBuffer

public object FfiConverterSequenceTypePendingCommand: FfiConverterRustBuffer<List<PendingCommand>> {
    override fun read(buf: ByteBuffer): List<PendingCommand> {
        return List<PendingCommand>(buf.getInt()) {
            FfiConverterTypePendingCommand.read(buf)
        }
    }

    override fun allocationSize(value: List<PendingCommand>): ULong {
        val spaceForArraySize = 4UL
        val spaceForChildren = value.map { FfiConverterTypePendingCommand.allocationSize(it) }.sum()
        return spaceForArraySize + spaceForChildren
    }

    override fun write(value: List<PendingCommand>, buf: ByteBuffer) {
        // The count must come first, because read uses it to know how many commands follow.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePendingCommand.write(it, buf)
        }
    }
}
