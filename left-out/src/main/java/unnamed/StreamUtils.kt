/*
 * Decodes JSON from a file stream, either as a sequence of whitespace-separated values or as one
 * value, and wraps reflection checks so missing classes, methods or fields log and return false
 * instead of throwing.
 */
package unnamed

import android.util.Log

import java.io.FileInputStream

object StreamUtils {
    const val DEFAULT_SIZE_DP = 56f

    fun decodeSequenceFromStream(deserializer: JsonContext, defaultJsonState: DecodeOptions, fis: FileInputStream): SequenceHolder<Any>? {
        val reader = StreamReader(fis)
        val buffer = CharArray(16384)
        val lexer = ReaderLexer(reader, buffer, defaultJsonState.config)
        // The format is fixed, so the whitespace-separated branch is always taken
        val iterator = when (JsonFormat.WHITESPACE_SEPARATED) {
            JsonFormat.ARRAY_WRAPPED -> ArrayWrappedIterator(defaultJsonState, lexer, deserializer)
            JsonFormat.WHITESPACE_SEPARATED -> WhitespaceSeparatedIterator(defaultJsonState, lexer, deserializer)
            JsonFormat.RAW -> {
                NullCheckUtils.fail("AbstractJsonLexer.determineFormat must be called beforehand.")
                return null
            }
            else -> {
                Internal.fail()
                return null
            }
        }
        val sequence = IteratorSequence(iterator)

        return SequenceUtils.wrap(sequence)
    }

    val DEFAULT_CONFIG = StreamConfig(false)

    fun decodeFromStream(context: JsonContext, options: DecodeOptions, fis: FileInputStream): Any? {
        val reader = StreamReader(fis)
        try {
            return i74.a(options, context, reader)
        } finally {
            BufferPool.instance.release(reader.source.buffer.array())
        }
    }

    fun guardReflection(tag: String, block: ActionSupplier): Boolean {
        return try {
            // A non-Boolean result throws ClassCastException, which is not caught here, nor is any
            // exception type besides the three below.
            val result = block() as Boolean
            // A false result is logged under the bare tag, while the caught exceptions log a
            // prefixed tag.
            if (result != true) Log.e("ReflectionGuard", tag)
            result
        } catch (e: ClassNotFoundException) {
            Log.e("ReflectionGuard", "ClassNotFound: $tag")
            false
        } catch (e: NoSuchMethodException) {
            Log.e("ReflectionGuard", "NoSuchMethod: $tag")
            false
        } catch (e: NoSuchFieldException) {
            Log.e("ReflectionGuard", "NoSuchField: $tag")
            false
        }
    }
}
