/*
 * NoteHistoryMetadataObservationOptions has ifPageMissing as its only field, so each method
 * forwards to the HistoryMetadataPageMissingBehavior converter, and the encoded form is just that
 * field's encoding with no extra bytes.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeNoteHistoryMetadataObservationOptions: FfiConverterRustBuffer<NoteHistoryMetadataObservationOptions> {
    override fun read(buf: ByteBuffer): NoteHistoryMetadataObservationOptions {
        return NoteHistoryMetadataObservationOptions(
            FfiConverterTypeHistoryMetadataPageMissingBehavior.read(buf),
        )
    }

    override fun allocationSize(value: NoteHistoryMetadataObservationOptions): ULong {
        return FfiConverterTypeHistoryMetadataPageMissingBehavior.allocationSize(value.`ifPageMissing`)
    }

    override fun write(value: NoteHistoryMetadataObservationOptions, buf: ByteBuffer) {
        FfiConverterTypeHistoryMetadataPageMissingBehavior.write(value.`ifPageMissing`, buf)
    }
}
