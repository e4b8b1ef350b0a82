/*
 * Converts a RelayAddress to and from a run of bytes in a ByteBuffer by handing each field to the
 * converter for its type. read rebuilds the object one field at a time. write emits the fields in
 * that same order. allocationSize adds up the per-field sizes so a buffer can be sized before
 * write runs. The three member sequences describe one layout and must be changed together.
 */
package mozilla.appservices.relay

import java.nio.ByteBuffer

public object FfiConverterTypeRelayAddress: FfiConverterRustBuffer<RelayAddress> {
    /**
     * Reads eighteen fields strictly in sequence, and each converter moves the buffer position
     * forward. If bytes arrive in a different order, or a field is added on one side only, every
     * later field reads bytes meant for another.
     */
    override fun read(buf: ByteBuffer): RelayAddress {
        return RelayAddress(
            maskType = FfiConverterString.read(buf),
            enabled = FfiConverterBoolean.read(buf),
            description = FfiConverterString.read(buf),
            generatedFor = FfiConverterString.read(buf),
            blockListEmails = FfiConverterBoolean.read(buf),
            usedOn = FfiConverterOptionalString.read(buf),
            id = FfiConverterLong.read(buf),
            address = FfiConverterString.read(buf),
            domain = FfiConverterLong.read(buf),
            fullAddress = FfiConverterString.read(buf),
            createdAt = FfiConverterString.read(buf),
            lastModifiedAt = FfiConverterString.read(buf),
            lastUsedAt = FfiConverterOptionalString.read(buf),
            numForwarded = FfiConverterLong.read(buf),
            numBlocked = FfiConverterLong.read(buf),
            numLevelOneTrackersBlocked = FfiConverterLong.read(buf),
            numReplied = FfiConverterLong.read(buf),
            numSpam = FfiConverterLong.read(buf),
        )
    }

    /**
     * The result depends on content, not just on the type, because each string field adds its own
     * encoded size. usedOn and lastUsedAt are the two fields sized, read and written with the
     * optional-string converter.
     */
    override fun allocationSize(value: RelayAddress) = (
            FfiConverterString.allocationSize(value.maskType) +
            FfiConverterBoolean.allocationSize(value.enabled) +
            FfiConverterString.allocationSize(value.description) +
            FfiConverterString.allocationSize(value.generatedFor) +
            FfiConverterBoolean.allocationSize(value.blockListEmails) +
            FfiConverterOptionalString.allocationSize(value.usedOn) +
            FfiConverterLong.allocationSize(value.id) +
            FfiConverterString.allocationSize(value.address) +
            FfiConverterLong.allocationSize(value.domain) +
            FfiConverterString.allocationSize(value.fullAddress) +
            FfiConverterString.allocationSize(value.createdAt) +
            FfiConverterString.allocationSize(value.lastModifiedAt) +
            FfiConverterOptionalString.allocationSize(value.lastUsedAt) +
            FfiConverterLong.allocationSize(value.numForwarded) +
            FfiConverterLong.allocationSize(value.numBlocked) +
            FfiConverterLong.allocationSize(value.numLevelOneTrackersBlocked) +
            FfiConverterLong.allocationSize(value.numReplied) +
            FfiConverterLong.allocationSize(value.numSpam)
    )

    /**
     * Keeps the same field order as read. The buffer must already have at least
     * allocationSize(value) bytes remaining, since nothing here grows it.
     */
    override fun write(value: RelayAddress, buf: ByteBuffer) {
        FfiConverterString.write(value.maskType, buf)
        FfiConverterBoolean.write(value.enabled, buf)
        FfiConverterString.write(value.description, buf)
        FfiConverterString.write(value.generatedFor, buf)
        FfiConverterBoolean.write(value.blockListEmails, buf)
        FfiConverterOptionalString.write(value.usedOn, buf)
        FfiConverterLong.write(value.id, buf)
        FfiConverterString.write(value.address, buf)
        // domain is a Long here, written with the same converter as id and the counters that
        // follow.
        FfiConverterLong.write(value.domain, buf)
        FfiConverterString.write(value.fullAddress, buf)
        FfiConverterString.write(value.createdAt, buf)
        FfiConverterString.write(value.lastModifiedAt, buf)
        FfiConverterOptionalString.write(value.lastUsedAt, buf)
        FfiConverterLong.write(value.numForwarded, buf)
        FfiConverterLong.write(value.numBlocked, buf)
        FfiConverterLong.write(value.numLevelOneTrackersBlocked, buf)
        FfiConverterLong.write(value.numReplied, buf)
        FfiConverterLong.write(value.numSpam, buf)
    }
}
