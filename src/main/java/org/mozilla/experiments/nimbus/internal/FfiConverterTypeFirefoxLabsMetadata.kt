/*
 * Serializes the metadata as six fields in a fixed order: slug, enrolled flag, title and
 * description string ids, restart flag, and optional feedback URL.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterTypeFirefoxLabsMetadata : FfiConverterRustBuffer<FirefoxLabsMetadata> {
    /**
     * The arguments are positional, so reordering them or the writes below would silently swap the
     * two Booleans or the three strings.
     */
    override fun read(buf: ByteBuffer): FirefoxLabsMetadata =
        FirefoxLabsMetadata(
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalString.read(buf),
        )

    /**
     * For slug "x", two empty string ids and no URL, this reserves 7 + 1 + 4 + 4 + 1 + 1 = 18
     * bytes.
     */
    override fun allocationSize(value: FirefoxLabsMetadata) =
        FfiConverterString.allocationSize(value.slug) +
            FfiConverterBoolean.allocationSize(value.enrolled) +
            FfiConverterString.allocationSize(value.titleStringId) +
            FfiConverterString.allocationSize(value.descriptionStringId) +
            FfiConverterBoolean.allocationSize(value.requiresRestart) +
            FfiConverterOptionalString.allocationSize(value.feedbackUrl)

    override fun write(value: FirefoxLabsMetadata, buf: ByteBuffer) {
        FfiConverterString.write(value.slug, buf)
        FfiConverterBoolean.write(value.enrolled, buf)
        FfiConverterString.write(value.titleStringId, buf)
        FfiConverterString.write(value.descriptionStringId, buf)
        FfiConverterBoolean.write(value.requiresRestart, buf)
        FfiConverterOptionalString.write(value.feedbackUrl, buf)
    }
}
