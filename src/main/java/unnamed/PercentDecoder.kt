package unnamed

import java.nio.ByteBuffer
import java.nio.charset.CharsetDecoder

/**
 * Decodes a matched run of percent escapes (a "%" and [hexDigits] hex digits each) as bytes through
 * [decoder]; a decoder that reports errors throws CharacterCodingException on bytes it cannot
 * decode.
 */
class PercentDecoder(private val decoder: CharsetDecoder, private val hexDigits: Int) : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence {
        val escapes = match.value
        val bytes = ByteBuffer.allocate(escapes.length / (hexDigits + 1))
        var i = 0
        while (i < escapes.length) {
            bytes.put(escapes.substring(i + 1, i + 1 + hexDigits).toInt(16).toByte())
            i += hexDigits + 1
        }
        bytes.flip()
        return decoder.decode(bytes).toString()
    }
}
