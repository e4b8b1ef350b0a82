/*
 * Converts lists of ClientRemoteTabs through the buffer as a 4-byte count followed by each
 * element's own encoding, in list order. read rebuilds the elements in the same order write
 * emitted them.
 */
package mozilla.appservices.remotetabs

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeClientRemoteTabs: FfiConverterRustBuffer<List<ClientRemoteTabs>> {
    override fun read(buf: ByteBuffer): List<ClientRemoteTabs> {
        return List<ClientRemoteTabs>(buf.getInt()) {
            FfiConverterTypeClientRemoteTabs.read(buf)
        }
    }

    override fun allocationSize(value: List<ClientRemoteTabs>): ULong {
        val spaceForArraySize = 4UL
        val spaceForChildren = value.map { FfiConverterTypeClientRemoteTabs.allocationSize(it) }.sum()
        // For an empty list this is 4, covering only the count.
        return spaceForArraySize + spaceForChildren
    }

    override fun write(value: List<ClientRemoteTabs>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeClientRemoteTabs.write(it, buf)
        }
    }
}
